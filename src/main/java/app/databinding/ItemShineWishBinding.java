/*
 * Holds the views of one wish row, the redeem and sun texts, an inner item layout and the name,
 * each kept under its own name and under a positional alias.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_shine_wish. */
public final class ItemShineWishBinding {
    public final ConstraintLayout root;
    public final MaterialTextView redeemView;
    public final MaterialTextView sunView;
    public final ConstraintLayout itemLayout;
    public final MaterialTextView nameView;
    /** The same views, under the names HabitWishTaskAdapter reads. */
    public final View firstView, secondView, thirdView, fourthView;

    public ItemShineWishBinding(ConstraintLayout root, MaterialTextView redeemView, MaterialTextView sunView, ConstraintLayout itemLayout, MaterialTextView nameView) {
        this.root = root;
        this.redeemView = redeemView;
        this.sunView = sunView;
        this.itemLayout = itemLayout;
        this.nameView = nameView;
        // The aliases follow constructor order, so thirdView is the inner layout and not a text
        // view; through the aliases callers get only View methods unless they cast.
        this.firstView = redeemView;
        this.secondView = sunView;
        this.thirdView = itemLayout;
        this.fourthView = nameView;
    }
}
