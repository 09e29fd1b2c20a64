package app.databinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_period. */
public final class ItemPeriodBinding {
    public final MaterialTextView root;

    /** The root is the name text. */
    public final MaterialTextView name;

    public ItemPeriodBinding(MaterialTextView root) {
        this.root = root;
        this.name = root;
    }
}
