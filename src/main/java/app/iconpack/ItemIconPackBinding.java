/*
 * Holds the views of one icon-pack row, a name text and a plain View icon, under the row's
 * ConstraintLayout root; there is no rootView alias.
 */
package app.iconpack;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_icon_pack. */
public final class ItemIconPackBinding {
    public final ConstraintLayout root;
    public final MaterialTextView name;
    public final View icon;

    public ItemIconPackBinding(ConstraintLayout root, MaterialTextView name, View icon) {
        this.root = root;
        this.name = name;
        this.icon = icon;
    }
}
