package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemPickHabitBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.DatabaseHolder;
import v0.l0_2;
*/

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemPickHabitBinding binding;

    /**
     * The root must be a ConstraintLayout, or this cast throws.
     */
    public ItemViewHolder(ItemPickHabitBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
