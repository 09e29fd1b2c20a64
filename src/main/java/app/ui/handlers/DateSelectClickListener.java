/*
 * Handles a tap on one calendar day. It moves the shared selection to that day, asks the calendar
 * to redraw the old and the new day, and then passes the new date to the callback. The selection
 * lives in a Ref.ObjectRef shared with whoever built this listener, so updating its element here
 * is visible to them.
 */
package app.ui.handlers;

import android.view.View;

import com.prilevex.international.shineday.ui.page.MyDayPage;
import com.kizitonwose.calendar.view.CalendarView;

import java.time.LocalDate;

/* Shrunk library names; the code below uses the real classes instead:
import a7.ItemListener;
import b7.Intrinsics;
import b7.ObjectRef;
import O5.DateSelection;
*/
import com.kizitonwose.calendar.core.CalendarDay;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DateSelectClickListener implements View.OnClickListener {
    public final Ref.ObjectRef selectedDate;
    public final CalendarDay data;
    public final MyDayPage page;
    public final Function1 onItemClick;

    public DateSelectClickListener(Ref.ObjectRef selectedDate, CalendarDay data, MyDayPage page, MyDayPageLambda onItemClick) {
        super();
        this.selectedDate = selectedDate;
        this.data = data;
        this.page = page;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef selectedDate = this.selectedDate;
        Intrinsics.checkNotNullParameter(selectedDate, "$selectedDate");
        CalendarDay data = this.data;
        Intrinsics.checkNotNullParameter(data, "$data");
        MyDayPage myDayPage = this.page;
        Intrinsics.checkNotNullParameter(myDayPage, "this$0");
        Function1 onItemClick = this.onItemClick;
        Intrinsics.checkNotNullParameter(onItemClick, "$onItemClick");
        // Read before it is overwritten; after the assignment the ref holds only the new date.
        LocalDate previousSelectedDate = (LocalDate) selectedDate.element;
        LocalDate date = (LocalDate) (selectedDate.element = data.getDate());
        // Redraw both the previously and the newly selected day
        CalendarView calendar = (CalendarView) myDayPage.getBinding().calendar;
        Intrinsics.checkNotNullExpressionValue(calendar, "binding.calendar");
        // Throws if the ref held null, so a selection must already exist before the first tap.
        Intrinsics.checkNotNullExpressionValue(previousSelectedDate, "previousSelectedDate");
        calendar.notifyDateChanged(previousSelectedDate);
        CalendarView calendar2 = (CalendarView) myDayPage.getBinding().calendar;
        Intrinsics.checkNotNullExpressionValue(calendar2, "binding.calendar");
        Object current = selectedDate.element;
        Intrinsics.checkNotNullExpressionValue(current, "selectedDate");
        // If the tapped day was already selected, both redraw calls name the same date.
        calendar2.notifyDateChanged((LocalDate) current);
        // Runs last, after both days are redrawn, with the date taken from the tapped day.
        onItemClick.invoke(date);
    }
}
