package app.ui.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemRecoverDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ContextViewHolder extends RecyclerView.ViewHolder {
    public final ItemRecoverDataBinding binding;
    public final Context context;

    public ContextViewHolder(ItemRecoverDataBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        // Context is taken once from the root so bind code can resolve resources without querying
        // the view.
        this.context = ((ConstraintLayout) binding.rootView).getContext();
    }
}
