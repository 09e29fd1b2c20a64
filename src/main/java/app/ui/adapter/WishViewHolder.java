package app.ui.adapter;

import app.databinding.ItemShineWishBinding;

/** The wish row holder of HabitWishTaskAdapter, under the name the adapter uses. */
public final class WishViewHolder extends BindingViewHolder {

    public WishViewHolder(ItemShineWishBinding binding) {
        super(binding);
    }
}
