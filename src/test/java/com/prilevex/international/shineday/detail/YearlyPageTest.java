/*
 * Seeds four January records in the current year and one in the previous year for the single
 * habit, opens the habit from the Habits tab, then its yearly page, and checks the page's counters
 * before stepping back a year and checking them again. The expected sun totals are built from the
 * habit's own sun column, read before seeding. Each check waits for the done count first because
 * the page fills in asynchronously.
 */
package com.prilevex.international.shineday.detail;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;

import java.time.YearMonth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The habit's yearly page, opened from the detail page's yearly row: the year's counts, and the previous year's. */
@RunWith(RobolectricTestRunner.class)
public class YearlyPageTest extends DetailPages {

    @Test
    public void countsTheYearsRecordsAndStepsToThePreviousYear() throws Exception {
        MainActivity activity = startWithOneHabit();
        int year = YearMonth.now().getYear();
        // The INSERT below cross-joins each habit with n from 1 to 5, so n is the January day:
        // days 1 to 3 are done, day 4 has checkedState 2, and day 5 is moved to the previous year.
        int sun = count("SELECT sun FROM t_habit");
        // This year: three done days and one failed; last year: one done day.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO t_record (id, habitId, checkDate, checkedState, content, value) "
                + "SELECT 'r' || n, id, CASE n WHEN 5 THEN '" + (year - 1) + "' ELSE '" + year + "' END || '-01-0' || n || 'T00:00:00', "
                + "CASE n WHEN 4 THEN 2 ELSE 0 END, NULL, 0 "
                + "FROM t_habit, (SELECT 1 AS n UNION SELECT 2 UNION SELECT 3 UNION SELECT 4 UNION SELECT 5)");
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.habitsPage);
        ShadowLooper.idleMainLooper();
        RecyclerView habits = activity.findViewById(R.id.second_recycler_view);
        waitFor(() -> habits.getAdapter() != null && habits.getAdapter().getItemCount() > 0);
        // The first habit row opens its detail page, whose first_option_layout leads to the yearly
        // page asserted next.
        layout(habits).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.first_option_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.yearlyPage, nav.getCurrentDestination().getId());

        TextView done = activity.findViewById(R.id.first_info_text);
        TextView sunTotal = activity.findViewById(R.id.eighth_info_text);
        TextView yearText = activity.findViewById(R.id.sub_text);
        // The counters are filled after navigation, so the done count is awaited before any field
        // is read.
        waitFor(() -> "3".contentEquals(done.getText()));
        assertEquals(String.valueOf(year), yearText.getText().toString());
        assertEquals("3", done.getText().toString());
        // The values 1 and 4 equal this year's one record with checkedState 2 and its four records
        // in all.
        assertEquals("1", ((TextView) activity.findViewById(R.id.second_text)).getText().toString());
        assertEquals("4", ((TextView) activity.findViewById(R.id.third_text)).getText().toString());
        // This year's sun total is twice the habit's sun value, and last year's, with its single
        // done record, equals it.
        assertEquals(String.valueOf(2 * sun), sunTotal.getText().toString());
        RecyclerView grid = activity.findViewById(R.id.record_list);
        assertEquals(372, grid.getAdapter().getItemCount());

        // Steps to the previous year, as the year label asserted next shows.
        activity.findViewById(R.id.share_button).performClick();
        waitFor(() -> "1".contentEquals(done.getText()));
        assertEquals(String.valueOf(year - 1), yearText.getText().toString());
        assertEquals("1", done.getText().toString());
        // The previous year has no record with checkedState 2, so this counter drops to 0.
        assertEquals("0", ((TextView) activity.findViewById(R.id.second_text)).getText().toString());
        assertEquals(String.valueOf(sun), sunTotal.getText().toString());
    }
}
