/*
 * Holds the views of one theme row, two swatch views, a background image, a title and a badge,
 * stored exactly as passed in.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_theme. */
public final class ItemThemeBinding {
    /**
     * There is no rootView alias here, so callers reach the row's layout only through root.
     */
    public final ConstraintLayout root;
    public final View secondaryView;
    public final ShapeableImageView backgroundView;
    public final View primaryView;
    public final MaterialTextView title;
    public final MaterialTextView badge;

    public ItemThemeBinding(ConstraintLayout root, View secondaryView, ShapeableImageView backgroundView, View primaryView, MaterialTextView title, MaterialTextView badge) {
        this.root = root;
        this.secondaryView = secondaryView;
        this.backgroundView = backgroundView;
        this.primaryView = primaryView;
        this.title = title;
        this.badge = badge;
    }
}
