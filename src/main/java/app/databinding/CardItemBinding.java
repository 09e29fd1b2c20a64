/*
 * Holds the three views of a card_item row (the root layout, an image and a name text), each set
 * once in the constructor.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout card_item. */
public final class CardItemBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView folded;
    public final MaterialTextView periodName;

    public CardItemBinding(ConstraintLayout root, ShapeableImageView folded, MaterialTextView periodName) {
        this.root = root;
        this.folded = folded;
        this.periodName = periodName;
    }
}
