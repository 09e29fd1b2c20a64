/*
 * Theme list row holder: its item view is binding.root, and the binding stays reachable for later
 * binds.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemThemeBinding;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ItemThemeBinding binding;

    public ThemeViewHolder(ItemThemeBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
