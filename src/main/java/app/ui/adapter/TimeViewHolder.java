package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.time.format.DateTimeFormatter;

import app.databinding.ItemMyDayBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.PeriodDao2;
import v0.l0_2;
*/

public final class TimeViewHolder extends RecyclerView.ViewHolder {
    public final ItemMyDayBinding binding;

    /**
     * 24-hour clock with two-digit fields, e.g. 9:05 PM shows as 21:05.
     */
    public final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");

    public TimeViewHolder(ItemMyDayBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
