package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.time.format.DateTimeFormatter;

import app.databinding.ItemReminderBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import v0.l0_2;
*/

public final class HabitViewHolder extends RecyclerView.ViewHolder {
    public final ItemReminderBinding binding;

    /**
     * One formatter per holder; 24-hour, so 7:05 PM shows as 19:05.
     */
    public final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");

    public HabitViewHolder(ItemReminderBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
