package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.time.format.DateTimeFormatter;

import app.billing.RequestState;

import v0.l0_2;

public final class HabitViewHolder extends l0_2 {
    public final RequestState binding;

    /**
     * One formatter per holder; 24-hour, so 7:05 PM shows as 19:05.
     */
    public final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");

    public HabitViewHolder(RequestState binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
