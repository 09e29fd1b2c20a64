package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.TaskDao;

import v0.l0_2;

public final class GoalViewHolder extends l0_2 {
    public final TaskDao binding;

    /**
     * The root must be a ConstraintLayout, or this cast throws.
     */
    public GoalViewHolder(TaskDao binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
