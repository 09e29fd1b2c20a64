package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemShineWishBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.PeriodDao2;
import v0.l0_2;
*/

/**
 * 简单的 ViewBinding 包装 ViewHolder，绑定 PeriodDao2。
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ItemShineWishBinding binding;

    public BindingViewHolder(ItemShineWishBinding binding) {
        // The binding's root must be a ConstraintLayout; it becomes the holder's item view.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
