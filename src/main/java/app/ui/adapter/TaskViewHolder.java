package app.ui.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemReportBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import v0.l0_2;
*/

public final class TaskViewHolder extends RecyclerView.ViewHolder {
    public final ItemReportBinding binding;

    public final Context context;

    public TaskViewHolder(ItemReportBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        // Context is taken once from the root so bind code needn't query the view for it.
        this.context = ((ConstraintLayout) binding.rootView).getContext();
    }
}
