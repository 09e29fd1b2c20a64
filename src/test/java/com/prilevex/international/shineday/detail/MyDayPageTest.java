/*
 * Tests My Day with one sample habit, one record today and two on a neighbouring day of the same
 * month. The record list must first show today's single record. The calendar must show the other
 * day with its badge, and its week columns must start on the weekday the first header label names.
 * Clicking that day must list its two records and show its year.
 */
package com.prilevex.international.shineday.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.vo.MyDayRecordInfo;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** My Day: the month calendar, its weeks starting on the first labelled day, starts on today's records; a day with records shows its badge; picking it lists that day's records, not today's. */
@RunWith(RobolectricTestRunner.class)
public class MyDayPageTest extends DetailPages {

    @Test
    public void pickingADayListsItsRecords() throws Exception {
        MainActivity activity = startWithOneHabit();
        LocalDate today = LocalDate.now();
        // The other day stays in the current month: yesterday, unless today is the 1st, in which
        // case tomorrow.
        LocalDate other = today.getDayOfMonth() > 1 ? today.minusDays(1) : today.plusDays(1);
        // Today: one record; the other day: two.
        LocalDate[] days = {today, other, other};
        for (int n = 0; n < days.length; n++) {
            // LocalDate prints as an ISO date, and n gives hours 00 to 02, so ids r0 to r2 are
            // distinct and every checkDate stays valid.
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO t_record (id, habitId, checkDate, checkedState, content, value) "
                    + "SELECT 'r" + n + "', id, '" + days[n] + "T0" + n + ":00:00', 0, NULL, 0 FROM t_habit");
        }
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.myDayPage);
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.record_list);
        // records returns an empty list until the adapter is set, so the wait never dereferences
        // null.
        waitFor(() -> records(list).size() == 1);
        assertEquals(1, records(list).size());
        assertEquals(today, records(list).get(0).getRecord().getCheckDate().toLocalDate());

        View calendar = layout(activity.findViewById(R.id.calendar_view));
        // The calendar is laid out first so that the day cells exist for the recursive search.
        View cell = cellOf(calendar, other.getDayOfMonth());
        assertNotNull(cell);
        // The weeks start on the day the first header label names: the 1st sits in its weekday's column.
        View column = cellOf(calendar, 1);
        while (((ViewGroup) column.getParent()).getChildCount() != 7) column = (View) column.getParent();
        // The cell's index in its row counts the days back to the row's first column; for example,
        // if the 1st sits at index 3, the date three days earlier gives the weekday of the first
        // column.
        DayOfWeek firstColumn = today.withDayOfMonth(1).minusDays(((ViewGroup) column.getParent()).indexOfChild(column)).getDayOfWeek();
        // The label is compared in the default locale's short form, the same form getDisplayName
        // produces here.
        assertEquals(firstColumn.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                ((TextView) ((ViewGroup) activity.findViewById(R.id.calendar_title)).getChildAt(0)).getText().toString());
        // The day's badge: it has records with checkedState 0 (MyDayPageUncheckedCounter).
        waitFor(() -> cell.findViewById(R.id.indicator).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.indicator).getVisibility());
        // The badge appeared before this click, so it reflects the stored records and not the
        // selection.
        cell.performClick();
        waitFor(() -> records(list).size() == 2);
        assertEquals(2, records(list).size());
        // Every listed record must fall on the picked day, so none of today's remain.
        for (MyDayRecordInfo info : records(list)) assertEquals(other, info.getRecord().getCheckDate().toLocalDate());
        // The year shown is the picked day's year.
        assertEquals(String.valueOf(other.getYear()), ((TextView) activity.findViewById(R.id.year_view)).getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static List<MyDayRecordInfo> records(RecyclerView list) {
        // A null adapter yields an empty list; otherwise the adapter's data list is cast unchecked
        // to record infos.
        return list.getAdapter() == null ? List.of() : (List<MyDayRecordInfo>) ((MultiTypeAdapter) list.getAdapter()).getDataList();
    }

    /** The visible day cell (this month's) whose number is the given day. */
    private static View cellOf(View view, int day) {
        // Only visible cells count, so hidden cells of other months never match; the search is
        // depth-first and returns the first match.
        if (view.getId() == R.id.cell && view.getVisibility() == View.VISIBLE
                && String.valueOf(day).contentEquals(((TextView) view.findViewById(R.id.day_text)).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cellOf(((ViewGroup) view).getChildAt(i), day);
                if (found != null) return found;
            }
        }
        // null means no visible cell shows that day number.
        return null;
    }
}
