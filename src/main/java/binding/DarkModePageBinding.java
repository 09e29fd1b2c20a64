/*
 * Holds the views of the my-day page: the calendar, its title row, the day, label and year texts,
 * the record list and the toolbar. The constructor stores each view under its layout name and then
 * again under the name the page's handlers use. Each field in such a pair points at the same
 * object.
 */
package binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendar.view.CalendarView;

/** View binding of fragment_my_day (MyDayPage). */
public final class DarkModePageBinding {
    public final ConstraintLayout root;
    public final CalendarView calendarView;
    public final LinearLayoutCompat calendarTitle;
    public final MaterialTextView dayView;
    public final MaterialTextView labelView;
    public final RecyclerView listView;
    public final MaterialToolbar toolbar;
    public final MaterialTextView yearView;
    /** The same views under the names the page's handlers read. */
    public final CalendarView calendar;
    public final MaterialTextView yearText;
    public final MaterialTextView dateText;
    public final MaterialTextView monthText;
    public final RecyclerView recordList;

    public DarkModePageBinding(ConstraintLayout root, CalendarView calendarView, LinearLayoutCompat calendarTitle, MaterialTextView dayView, MaterialTextView labelView, RecyclerView listView, MaterialToolbar toolbar, MaterialTextView yearView) {
        this.root = root;
        this.calendarView = calendarView;
        this.calendarTitle = calendarTitle;
        this.dayView = dayView;
        this.labelView = labelView;
        this.listView = listView;
        this.toolbar = toolbar;
        this.yearView = yearView;
        // Each alias pair is one object. For example, setting text through monthText changes
        // labelView, and setting it through yearText changes yearView.
        this.calendar = calendarView;
        this.yearText = yearView;
        this.dateText = dayView;
        this.monthText = labelView;
        this.recordList = listView;
    }
}
