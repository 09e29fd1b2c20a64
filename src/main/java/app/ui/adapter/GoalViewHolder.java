package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemReportGoalBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.TaskDao;
import v0.l0_2;
*/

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
