package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.PeriodDao2;

import v0.l0_2;

/**
 * 简单的 ViewBinding 包装 ViewHolder，绑定 PeriodDao2。
 */
public final class BindingViewHolder extends l0_2 {

    public final PeriodDao2 binding;

    public BindingViewHolder(PeriodDao2 binding) {
        // The binding's root must be a ConstraintLayout; it becomes the holder's item view.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
