package app.databinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_icon_color. */
public final class ItemIconColorBinding {
    public final MaterialTextView root;
    public final MaterialTextView colorView;

    public ItemIconColorBinding(MaterialTextView root, MaterialTextView colorView) {
        this.root = root;
        this.colorView = colorView;
    }
}
