package app.ui.adapter;

import app.viewbinding.SettingOptionBinding;

/** The task row holder of HabitWishTaskAdapter, under the name the adapter uses. */
public final class TaskItemHolder extends DateViewHolder {

    public TaskItemHolder(SettingOptionBinding binding) {
        super(binding);
    }
}
