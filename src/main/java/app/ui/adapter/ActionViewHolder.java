package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.SampleBinding;

import v0.l0_2;

public final class ActionViewHolder extends l0_2 {
    public final SampleBinding binding;

    /**
     * The root must be a ConstraintLayout, or this cast throws.
     */
    public ActionViewHolder(SampleBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
