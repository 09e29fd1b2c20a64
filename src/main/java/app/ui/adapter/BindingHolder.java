/*
 * Holds an ItemHabitBinding for one RecyclerView row, using the binding's root ConstraintLayout as
 * the row's item view.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.ItemHabitBinding;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public final ItemHabitBinding binding;

    public BindingHolder(ItemHabitBinding itemHabitBinding) {
        super((ConstraintLayout) itemHabitBinding.root);
        this.binding = itemHabitBinding;
    }
}
