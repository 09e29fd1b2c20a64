/*
 * Binds each month-calendar day cell: the day number, the cell's visibility and the today marker.
 * It then launches habitDetailLifecycleStarter in the page's view lifecycle scope with the day,
 * the cell's own background drawable, the habit colour and the holder. The job is kept on the
 * holder so that a rebind cancels the previous day's job first.
 */
package binders;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.handlers.HabitDetailLifecycleStarterKt;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.view.MonthDayBinder;
import com.prilevex.international.shineday.ui.page.HabitDetailPage;

import holder.RecordHolder;

import java.time.LocalDate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Day binder of the habit detail page's month calendar: day number, today mark, and the habit's record of that day. */
public final class DayClickListener implements MonthDayBinder<RecordHolder> {
    public final HabitDetailPage page;
    public final int habitColor;

    public DayClickListener(HabitDetailPage page, int habitColor) {
        this.page = page;
        this.habitColor = habitColor;
    }

    @Override
    public RecordHolder create(View view) {
        return new RecordHolder(view);
    }

    @Override
    public void bind(RecordHolder holder, CalendarDay day) {
        LocalDate date = day.getDate();
        holder.dayText.setText(String.valueOf(date.getDayOfMonth()));
        // INVISIBLE rather than GONE, so days of the neighbouring months still take up their grid
        // slots.
        holder.getView().setVisibility(day.getPosition() == DayPosition.MonthDate ? View.VISIBLE : View.INVISIBLE);
        holder.todayMarker.setVisibility(date.equals(LocalDate.now()) ? View.VISIBLE : View.GONE);
        // mutate gives this cell its own drawable state, so colouring one day does not recolour
        // other cells that share the background.
        GradientDrawable drawable = (GradientDrawable) holder.dayText.getBackground().mutate();
        // A reused cell stops following the day it showed before.
        if (holder.job != null) {
            holder.job.cancel(null);
        }
        // The job is tied to the view lifecycle, so it also ends when the page's view is
        // destroyed.
        holder.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(page.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> HabitDetailLifecycleStarterKt.habitDetailLifecycleStarter(page, day, drawable, habitColor, holder, c));
    }
}
