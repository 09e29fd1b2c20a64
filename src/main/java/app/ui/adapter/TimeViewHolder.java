package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.time.format.DateTimeFormatter;

import app.billing.PeriodDao2;

import v0.l0_2;

public final class TimeViewHolder extends l0_2 {
    public final PeriodDao2 binding;

    /**
     * 24-hour clock with two-digit fields, e.g. 9:05 PM shows as 21:05.
     */
    public final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");

    public TimeViewHolder(PeriodDao2 binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
