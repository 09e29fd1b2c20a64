package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemSampleBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final ItemSampleBinding binding;

    /**
     * The root must be a ConstraintLayout, or this cast throws.
     */
    public ActionViewHolder(ItemSampleBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
