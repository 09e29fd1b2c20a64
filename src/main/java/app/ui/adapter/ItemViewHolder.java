package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.DatabaseHolder;

import v0.l0_2;

public final class ItemViewHolder extends l0_2 {
    public final DatabaseHolder binding;

    /**
     * The root must be a ConstraintLayout, or this cast throws.
     */
    public ItemViewHolder(DatabaseHolder binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
