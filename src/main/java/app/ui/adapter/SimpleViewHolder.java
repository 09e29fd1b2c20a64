package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemPeriodWeekBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final ItemPeriodWeekBinding binding;

    /**
     * The root must be a ConstraintLayout, or this cast throws.
     */
    public SimpleViewHolder(ItemPeriodWeekBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
