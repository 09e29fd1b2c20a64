/*
 * Holds an ItemIconPackBinding for one row, with its root ConstraintLayout as item view, and keeps
 * the root view's Context so binding code can reach resources.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.iconpack.ItemIconPackBinding;

public final class ContextBindingHolder extends RecyclerView.ViewHolder {
    public final ItemIconPackBinding binding;
    public final Context context;

    public ContextBindingHolder(ItemIconPackBinding itemIconPackBinding) {
        super((ConstraintLayout) itemIconPackBinding.root);
        this.binding = itemIconPackBinding;
        this.context = ((ConstraintLayout) itemIconPackBinding.root).getContext();
    }
}
