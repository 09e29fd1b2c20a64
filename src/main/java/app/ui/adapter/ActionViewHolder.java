package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.SampleBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final SampleBinding binding;

    /**
     * The root must be a ConstraintLayout, or this cast throws.
     */
    public ActionViewHolder(SampleBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
