package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemShineWishBinding;

import androidx.recyclerview.widget.RecyclerView;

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
