package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.CardItemBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import v0.l0_2;
*/

/**
 * 周期列表项的 ViewHolder，绑定 CardItemBinding。
 */
public final class PeriodViewHolder extends RecyclerView.ViewHolder {

    public final CardItemBinding binding;

    public PeriodViewHolder(CardItemBinding binding) {
        // The root must be a ConstraintLayout; it becomes the item view for the period row.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
