package app.ui.handlers;

import android.view.View;

import com.prilevex.international.shineday.ui.page.MyDayPage;
import com.kizitonwose.calendar.view.CalendarView;

import java.time.LocalDate;

import a7.ItemListener;
import b7.Intrinsics;
import b7.ObjectRef;
import O5.DateSelection;

/**
 * Click on a calendar day. It stores the day as the selection in the shared ObjectRef, redraws the
 * old and new days, then passes the new date to the callback.
 */
public final class DateSelectClickListener implements View.OnClickListener {
    public final ObjectRef selectedDate;
    public final DateSelection data;
    public final MyDayPage page;
    public final ItemListener onItemClick;

    /**
     * selectedDate is a shared mutable holder. It must already hold a non-null date before the
     * first click.
     */
    public DateSelectClickListener(ObjectRef selectedDate, DateSelection data, MyDayPage page, MyDayPageLambda onItemClick) {
        super();
        this.selectedDate = selectedDate;
        this.data = data;
        this.page = page;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onClick(View view) {
        ObjectRef selectedDate = this.selectedDate;
        Intrinsics.checkNotNullParameter(selectedDate, "$selectedDate");
        DateSelection data = this.data;
        Intrinsics.checkNotNullParameter(data, "$data");
        MyDayPage myDayPage = this.page;
        Intrinsics.checkNotNullParameter(myDayPage, "this$0");
        ItemListener onItemClick = this.onItemClick;
        Intrinsics.checkNotNullParameter(onItemClick, "$onItemClick");
        // The old date is read before the holder is overwritten; reading it afterwards would
        // redraw the new day twice.
        LocalDate previousSelectedDate = (LocalDate) selectedDate.element;
        LocalDate date = (LocalDate) (selectedDate.element = data.date);
        // Redraw both the previously and the newly selected day
        CalendarView calendar = (CalendarView) myDayPage.getBinding().calendar;
        Intrinsics.checkNotNullExpressionValue(calendar, "binding.calendar");
        Intrinsics.checkNotNullExpressionValue(previousSelectedDate, "previousSelectedDate");
        CalendarView.q0(calendar, previousSelectedDate);
        CalendarView calendar2 = (CalendarView) myDayPage.getBinding().calendar;
        Intrinsics.checkNotNullExpressionValue(calendar2, "binding.calendar");
        Object current = selectedDate.element;
        Intrinsics.checkNotNullExpressionValue(current, "selectedDate");
        CalendarView.q0(calendar2, (LocalDate) current);
        // The callback runs after both redraws and receives the newly selected date.
        onItemClick.invoke(date);
    }
}
