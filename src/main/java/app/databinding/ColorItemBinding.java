/*
 * Holds the item_icon_color root text view and its colorView text view, both fixed at
 * construction.
 */
package app.databinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_icon_color. */
public final class ColorItemBinding {
    public final MaterialTextView root;
    public final MaterialTextView colorView;

    public ColorItemBinding(MaterialTextView root, MaterialTextView colorView) {
        this.root = root;
        this.colorView = colorView;
    }
}
