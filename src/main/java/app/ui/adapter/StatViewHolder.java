package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.SampleBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import bindings.SampleBinding;
import v0.l0_2;
*/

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
