/*
 * Holds the chip_period root text view and the chip text view, both fixed at construction.
 */
package app.databinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout chip_period. */
public final class ChipPeriodBinding {
    public final MaterialTextView root;
    public final MaterialTextView chip;

    public ChipPeriodBinding(MaterialTextView root, MaterialTextView chip) {
        this.root = root;
        this.chip = chip;
    }
}
