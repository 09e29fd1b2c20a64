/*
 * Drives the report page of an app started with one habit: seeds five t_record rows around the
 * current week, opens the report, then steps to the previous week and to the current month,
 * checking the first row's count of dates and the range labels after each step, and finally opens
 * the habit from that row. Each step waits because the list and labels fill in after the click.
 * doneDays is the shared probe that reads the adapter's first item.
 */
package com.prilevex.international.shineday.detail;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ReportItemAdapter;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The report: this week's done days per habit, the previous week's, the month's; a row opens the habit. */
@RunWith(RobolectricTestRunner.class)
public class ReportPageTest extends DetailPages {

    @Test
    public void weeklyPreviousAndMonthlyReports() throws Exception {
        MainActivity activity = startWithOneHabit();
        // The Monday on or before today, so this week's range always contains today, and index 3
        // can lie later in the week than today.
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        // This week: three done days and one failed; last week: one done day.
        LocalDate[] days = {monday, monday.plusDays(1), monday.plusDays(2), monday.plusDays(3), monday.minusDays(7)};
        for (int n = 0; n < days.length; n++) {
            // The INSERT copies each t_habit id, so every habit gets one record per date, with ids
            // r0 to r4 at 08:00; index 3 gets checkedState 2 and the rest 0.
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO t_record (id, habitId, checkDate, checkedState, content, value) "
                    + "SELECT 'r" + n + "', id, '" + days[n] + "T08:00:00', " + (n == 3 ? 2 : 0) + ", NULL, 0 FROM t_habit");
        }
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.reportPage);
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.record_list_121);
        TextView start = activity.findViewById(R.id.lifetime_days);
        // The adapter is filled after navigation, so this polls instead of asserting at once; -1
        // from doneDays keeps the wait going while the list is empty.
        waitFor(() -> doneDays(list) == 3);
        assertEquals(3, doneDays(list));
        assertEquals(monday.toString(), start.getText().toString());
        assertEquals(monday.plusDays(6).toString(), ((TextView) activity.findViewById(R.id.title)).getText().toString());

        // This control steps the report back one week, as the range start then reading last week's
        // Monday shows.
        activity.findViewById(R.id.membership_terms_accent).performClick();
        waitFor(() -> doneDays(list) == 1);
        assertEquals(1, doneDays(list));
        assertEquals(monday.minusDays(7).toString(), start.getText().toString());

        // Switches the report to the current month, whose start label becomes the 1st.
        activity.findViewById(R.id.sub_button).performClick();
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        int inMonth = 0;
        for (int n = 0; n < days.length; n++) {
            // Counts records inside the current month, skipping index 3 because it is failed. If
            // this Monday is the 30th of a 31-day month and today is already in the next month,
            // days 0 and 1 and last week's Monday fall before the 1st, day 2 is the 1st, and
            // expected is 1.
            if (n != 3 && !days[n].isBefore(first) && !days[n].isAfter(first.withDayOfMonth(first.lengthOfMonth()))) inMonth++;
        }
        int expected = inMonth;
        // Waits on the label as well as the count: when the month holds one done day, the previous
        // week's count of 1 would already match before the switch lands.
        waitFor(() -> first.toString().contentEquals(start.getText()) && doneDays(list) == expected);
        assertEquals(first.toString(), start.getText().toString());
        assertEquals(expected, doneDays(list));

        // Tapping the first row must open that habit's detail page.
        layout(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.habitDetailPage, nav.getCurrentDestination().getId());
    }

    private static int doneDays(RecyclerView list) {
        ReportItemAdapter adapter = (ReportItemAdapter) list.getAdapter();
        // -1 for a missing or empty adapter never equals a real count, so the waits keep polling
        // until the first row exists; its checkDateList size is the number of dates the report
        // lists for it.
        return adapter == null || adapter.items.isEmpty() ? -1 : adapter.items.get(0).getCheckDateList().size();
    }
}
