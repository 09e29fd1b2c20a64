package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMoreOptionBinding;

/**
 * The setting option binding's root layout becomes the item view.
 */
public final class SettingOptionHolder extends RecyclerView.ViewHolder {
    public final ItemMoreOptionBinding binding;

    public SettingOptionHolder(ItemMoreOptionBinding settingOptionBinding) {
        super((ConstraintLayout) settingOptionBinding.root);
        this.binding = settingOptionBinding;
    }
}
