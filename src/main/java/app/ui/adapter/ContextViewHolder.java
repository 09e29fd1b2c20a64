package app.ui.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.TaskDao;

import v0.l0_2;

public final class ContextViewHolder extends l0_2 {
    public final TaskDao binding;
    public final Context context;

    public ContextViewHolder(TaskDao binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        // Context is taken once from the root so bind code can resolve resources without querying
        // the view.
        this.context = ((ConstraintLayout) binding.rootView).getContext();
    }
}
