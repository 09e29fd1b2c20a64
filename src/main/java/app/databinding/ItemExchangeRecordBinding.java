/*
 * Holds one item_exchange_record row: the root layout and four text views for date, name, sun and
 * time. All four share one type, so callers must pass them in exactly that order.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_exchange_record. */
public final class ItemExchangeRecordBinding {
    public final ConstraintLayout root;
    public final MaterialTextView dateText;
    public final MaterialTextView nameText;
    public final MaterialTextView sunText;
    public final MaterialTextView timeText;

    public ItemExchangeRecordBinding(ConstraintLayout root, MaterialTextView dateText, MaterialTextView nameText, MaterialTextView sunText, MaterialTextView timeText) {
        this.root = root;
        this.dateText = dateText;
        this.nameText = nameText;
        this.sunText = sunText;
        this.timeText = timeText;
    }
}
