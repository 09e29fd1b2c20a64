/*
 * Starts with one sample habit and inserts three records, only two of which have remark text. It
 * opens the habit's detail page from the Habits tab, then the logs page through the logs row. The
 * logs list must show the two remarks, and typing "river" into the search view must leave only the
 * matching remark.
 */
package com.prilevex.international.shineday.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The habit's logs page, opened from the detail page's logs row: its remarks, searched by keyword. */
@RunWith(RobolectricTestRunner.class)
public class LogsPageTest extends DetailPages {

    @Test
    public void listsTheHabitsRemarksAndSearchesThem() throws Exception {
        MainActivity activity = startWithOneHabit();
        // Two remarks and one record without content, which the page leaves out.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO t_record (id, habitId, checkDate, checkedState, content, value) "
                + "SELECT 'r' || n, id, '2024-05-0' || n || 'T00:00:00', 0, CASE n WHEN 1 THEN 'ran by the river' WHEN 2 THEN 'read a book' END, 0 "
                + "FROM t_habit, (SELECT 1 AS n UNION SELECT 2 UNION SELECT 3)");
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.habitsPage);
        ShadowLooper.idleMainLooper();
        RecyclerView habits = activity.findViewById(R.id.second_recycler_view);
        // The Habits list loads asynchronously, so the test waits for a row before tapping.
        waitFor(() -> habits.getAdapter() != null && habits.getAdapter().getItemCount() > 0);
        // The layout pass binds the holder at position 0 so it can be clicked.
        layout(habits).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.second_option_layout).performClick();
        ShadowLooper.idleMainLooper();
        // This confirms that the option row navigated to the logs page before the list is checked.
        assertEquals(R.id.logsPage, nav.getCurrentDestination().getId());

        RecyclerView logs = activity.findViewById(R.id.recycler);
        // Exactly two items are expected, which shows that the record without content is left out.
        waitFor(() -> logs.getAdapter() != null && logs.getAdapter().getItemCount() == 2);
        assertEquals(2, logs.getAdapter().getItemCount());

        ((SearchView) activity.findViewById(R.id.search)).setQuery("river", false);
        waitFor(() -> logs.getAdapter().getItemCount() == 1);
        assertEquals(1, logs.getAdapter().getItemCount());
        ArrayList<View> found = new ArrayList<>();
        // The list is laid out so item views exist and findViewsWithText can match the shown
        // remark.
        layout(logs).findViewsWithText(found, "ran by the river", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.clear();
        // The other remark must not appear anywhere in the list.
        logs.findViewsWithText(found, "read a book", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.isEmpty());
    }
}
