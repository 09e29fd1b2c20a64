package app.ui.adapter;

import app.databinding.ItemTaskBinding;

/** The task row holder of HabitWishTaskAdapter, under the name the adapter uses. */
public final class TaskItemHolder extends DateViewHolder {

    public TaskItemHolder(ItemTaskBinding binding) {
        super(binding);
    }
}
