/*
 * Inflates the item_sample layout and finds its background, icon and name views. It returns them
 * as one binding, or it fails with the resource name of the first missing view. The constructor
 * stores root twice, as root and rootView, and name twice, as name and nameText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_sample. */
public final class SampleBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final ConstraintLayout background;
    public final View icon;
    public final MaterialTextView name;
    /** name under the name the multi-type adapter reads. */
    public final MaterialTextView nameText;

    public SampleBinding(ConstraintLayout root, ConstraintLayout background, View icon, MaterialTextView name) {
        this.root = root;
        this.rootView = root;
        this.background = background;
        this.icon = icon;
        this.name = name;
        this.nameText = name;
    }

    /**
     * Inflates without attaching to parent, because attachToRoot is false, so the caller or a
     * RecyclerView adds the view; parent still supplies the layout params.
     */
    public static SampleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(com.prilevex.international.shineday.R.layout.item_sample, parent, false);
        // id is updated before each lookup so that a failure names the view that was missing; for
        // example, a null icon leaves id at R.id.icon for the exception message.
        int id = com.prilevex.international.shineday.R.id.background;
        ConstraintLayout background = ViewBindings.findChildViewById(view, id);
        if (background != null) {
            id = com.prilevex.international.shineday.R.id.icon;
            View icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = com.prilevex.international.shineday.R.id.name;
                MaterialTextView name = ViewBindings.findChildViewById(view, id);
                if (name != null) {
                    return new SampleBinding((ConstraintLayout) view, background, icon, name);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
