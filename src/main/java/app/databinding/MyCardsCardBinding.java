/*
 * Holds the views of one card tile, the card image, its count, a description and a rate text,
 * under a MaterialCardView root. No rootView alias exists, so root is the only handle for the
 * whole card.
 */
package app.databinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout my_cards_card. */
public final class MyCardsCardBinding {
    public final MaterialCardView root;
    public final MaterialTextView cardCount;
    public final ShapeableImageView cardImage;
    public final MaterialTextView itemDesc;
    public final MaterialTextView rate;

    public MyCardsCardBinding(MaterialCardView root, MaterialTextView cardCount, ShapeableImageView cardImage, MaterialTextView itemDesc, MaterialTextView rate) {
        this.root = root;
        this.cardCount = cardCount;
        this.cardImage = cardImage;
        this.itemDesc = itemDesc;
        this.rate = rate;
    }
}
