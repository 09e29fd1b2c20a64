package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemIconColorBinding;

/**
 * The binding's root view becomes the item view.
 */
public final class FrameBindingHolder extends RecyclerView.ViewHolder {
    public final ItemIconColorBinding binding;

    public FrameBindingHolder(ItemIconColorBinding colorItemBinding) {
        super((View) colorItemBinding.root);
        this.binding = colorItemBinding;
    }
}
