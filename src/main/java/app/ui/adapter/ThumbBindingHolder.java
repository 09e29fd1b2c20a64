/*
 * Holds an ItemImageBinding, using the binding's image view rather than a root layout as the row's
 * item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ItemImageBinding;

public final class ThumbBindingHolder extends RecyclerView.ViewHolder {
    public final ItemImageBinding binding;

    public ThumbBindingHolder(ItemImageBinding itemImageBinding) {
        super(itemImageBinding.image);
        this.binding = itemImageBinding;
    }
}
