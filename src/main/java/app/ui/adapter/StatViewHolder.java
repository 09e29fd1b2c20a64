package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.SampleBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 绑定 SampleBinding 的 ViewHolder。
 */
public final class StatViewHolder extends RecyclerView.ViewHolder {

    public final SampleBinding binding;

    public StatViewHolder(SampleBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
