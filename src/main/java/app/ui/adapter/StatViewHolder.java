package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.SampleBinding;

import v0.l0_2;

/**
 * 绑定 SampleBinding 的 ViewHolder。
 */
public final class StatViewHolder extends l0_2 {

    public final SampleBinding binding;

    public StatViewHolder(SampleBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
