package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.RecordDao;

import v0.l0_2;

public final class SimpleViewHolder extends l0_2 {
    public final RecordDao binding;

    /**
     * The root must be a ConstraintLayout, or this cast throws.
     */
    public SimpleViewHolder(RecordDao binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
