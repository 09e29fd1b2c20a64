package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemHabitCardBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import v0.l0_2;
*/

/**
 * 绑定 RequestState 的 ViewHolder。
 */
public final class ReminderViewHolder extends RecyclerView.ViewHolder {

    public final ItemHabitCardBinding binding;

    public ReminderViewHolder(ItemHabitCardBinding binding) {
        // Requires a ConstraintLayout root, which becomes the holder's item view.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
