package app.ui.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.DarkModePageBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import pagebindings.DarkModePageBinding;
import v0.l0_2;
*/

/**
 * 绑定 DarkModePageBinding 的 ViewHolder，缓存根视图的上下文。
 */
public final class ShapeViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final DarkModePageBinding binding;

    public ShapeViewHolder(DarkModePageBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        // The context is read once from the root view, which must be a ConstraintLayout.
        this.context = ((ConstraintLayout) binding.root).getContext();
    }
}
