/*
 * Holds a SettingOptionBinding for one setting row. SettingOptionAdapter creates and casts to this
 * holder, and its root ConstraintLayout is the item view.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SettingOptionBinding;

public final class SettingOptionHolder extends RecyclerView.ViewHolder {
    public final SettingOptionBinding binding;

    public SettingOptionHolder(SettingOptionBinding settingOptionBinding) {
        super((ConstraintLayout) settingOptionBinding.root);
        this.binding = settingOptionBinding;
    }
}
