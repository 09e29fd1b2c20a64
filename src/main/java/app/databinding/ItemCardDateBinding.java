/*
 * Holds the item_card_date row views (the root layout plus a date text and a year text), set once
 * when the binding is built.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_card_date. */
public final class ItemCardDateBinding {
    public final ConstraintLayout root;
    public final MaterialTextView dateText;
    public final MaterialTextView yearText;

    public ItemCardDateBinding(ConstraintLayout root, MaterialTextView dateText, MaterialTextView yearText) {
        this.root = root;
        this.dateText = dateText;
        this.yearText = yearText;
    }
}
