package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemPeriodWeekBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import v0.l0_2;
*/

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final ItemPeriodWeekBinding binding;

    /**
     * The root must be a ConstraintLayout, or this cast throws.
     */
    public SimpleViewHolder(ItemPeriodWeekBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
