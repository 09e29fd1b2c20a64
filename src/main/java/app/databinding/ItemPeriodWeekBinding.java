/*
 * Holds one item_period_week row: the root layout and five swatch views numbered 0 to 4, in
 * constructor order.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout item_period_week. */
public final class ItemPeriodWeekBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final View swatch0;
    public final View swatch1;
    public final View swatch2;
    public final View swatch3;
    public final View swatch4;

    public ItemPeriodWeekBinding(ConstraintLayout root, View swatch0, View swatch1, View swatch2, View swatch3, View swatch4) {
        this.root = root;
        // rootView and root refer to the same layout; there is no separate inner root view.
        this.rootView = root;
        this.swatch0 = swatch0;
        this.swatch1 = swatch1;
        this.swatch2 = swatch2;
        this.swatch3 = swatch3;
        this.swatch4 = swatch4;
    }
}
