/*
 * Wraps one inflated calendar day cell for the calendar view library. It looks up the day text,
 * today marker and indicator views once, when the container is created, so later binds reuse them.
 */
package holder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendar.view.ViewContainer;

/** The day cell of MyDayPage's calendar (layout calendar_day): its binding, and the badge showing the day's unchecked records. */
public final class CountBadgeHolder extends ViewContainer {
    public final Binding binding;

    public CountBadgeHolder(View view) {
        super(view);
        // The cast requires the cell's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here. The three ids must exist in the layout, or the binding holds
        // nulls for them.
        this.binding = new Binding((ConstraintLayout) view, view.findViewById(com.prilevex.international.shineday.R.id.day_text), view.findViewById(com.prilevex.international.shineday.R.id.today_marker), view.findViewById(com.prilevex.international.shineday.R.id.indicator));
    }

    /** View binding of calendar_day. */
    public static final class Binding {
        public final ConstraintLayout cell;
        public final MaterialTextView dayText;
        public final View todayMarker;
        public final View indicator;

        public Binding(ConstraintLayout cell, MaterialTextView dayText, View todayMarker, View indicator) {
            this.cell = cell;
            this.dayText = dayText;
            this.todayMarker = todayMarker;
            this.indicator = indicator;
        }
    }
}
