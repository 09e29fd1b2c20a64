package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemReportGoalBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class GoalViewHolder extends RecyclerView.ViewHolder {
    public final ItemReportGoalBinding binding;

    /**
     * The root must be a ConstraintLayout, or this cast throws.
     */
    public GoalViewHolder(ItemReportGoalBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
