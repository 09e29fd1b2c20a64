/*
 * Holds a ColorItemBinding for one RecyclerView row, using the binding's root view as the item
 * view.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ColorItemBinding;

public final class FrameBindingHolder extends RecyclerView.ViewHolder {
    public final ColorItemBinding binding;

    public FrameBindingHolder(ColorItemBinding colorItemBinding) {
        super((View) colorItemBinding.root);
        this.binding = colorItemBinding;
    }
}
