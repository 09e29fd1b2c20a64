/*
 * Drives the record dialog from a live Today page: a tap on a habit row opens it, and its buttons
 * set a state and a remark. The results are read back both from t_record through SQL and from the
 * Habit objects in the list adapter. The second test moves to the previous day between two dialogs
 * to check that each record keeps its own day.
 */
package com.prilevex.international.shineday.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.dialog.HabitRecordDialog;

import app.ui.adapter.ListableAdapter;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The habit record dialog opened from Today (the sample habits have remarks on, so a tap opens it). */
@RunWith(RobolectricTestRunner.class)
public class HabitRecordDialogTest {

    /**
     * Taps the given row and returns the record dialog it opened, looked up among the nav host's
     * child fragments. The row must be laid out first, or findViewHolderForAdapterPosition returns
     * null.
     */
    static HabitRecordDialog openDialog(MainActivity activity, RecyclerView list, int row) {
        TodayPageTest.layout(list).findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
            if (f instanceof HabitRecordDialog) return (HabitRecordDialog) f;
        }
        // Failing here names the missing dialog instead of leaving a null to fail later.
        throw new AssertionError("no record dialog");
    }

    /** Failed with a remark: the record is stored with checkedState 2 and the remark, and Today's row gets it back with its done count unchanged. */
    @Test
    public void recordsAFailedStateWithARemark() throws Exception {
        MainActivity activity = TodayPageTest.startOnToday();
        RecyclerView list = TodayPageTest.todayList(activity, 3);
        // View type 0 is a habit row; casting the same row to Habit further down relies on this.
        int row = TodayPageTest.firstOfType(list, 0);
        HabitRecordDialog dialog = openDialog(activity, list, row);
        // Per the query below, this button leaves the state as failed, stored as checkedState 2.
        dialog.getBinding().checkButton.performClick();
        dialog.getBinding().contentInput.setText("too tired");
        dialog.getBinding().recordButton.performClick();
        ShadowLooper.idleMainLooper();
        // count polls until the query gives a nonzero number, so this both waits for the save and
        // checks it.
        assertEquals(1, TodayPageTest.count("SELECT COUNT(*) FROM t_record WHERE checkedState = 2 AND content = 'too tired'"));
        Habit habit = (Habit) ((ListableAdapter) list.getAdapter()).getCurrentList().get(row);
        // The row's record is filled in asynchronously after the save, so the test waits for it
        // before reading it.
        TodayHeaderTest.waitFor(() -> habit.getRecord() != null);
        assertNotNull(habit.getRecord());
        assertEquals(2, habit.getRecord().getCheckedState());
        // A failed record adds nothing to the done count, which stays 0.
        assertEquals(0, habit.getRecordCount());
    }

    /** Done today, then failed on the previous day: the failed record is that day's, and today's stays done. */
    @Test
    public void aRecordMadeOnThePreviousDayIsThatDays() throws Exception {
        MainActivity activity = TodayPageTest.startOnToday();
        RecyclerView list = TodayPageTest.todayList(activity, 3);
        int row = TodayPageTest.firstOfType(list, 0);
        HabitRecordDialog today = openDialog(activity, list, row);
        // This button followed by record saves today's state as done (checkedState 0), as the last
        // query expects.
        today.getBinding().decreaseButton.performClick();
        today.getBinding().recordButton.performClick();
        ShadowLooper.idleMainLooper();
        // third_card moves the page back one day.
        activity.findViewById(R.id.third_card).performClick();
        // The previous day's list: new objects, with no record.
        TodayHeaderTest.waitFor(() -> ((Habit) ((ListableAdapter) list.getAdapter()).getCurrentList().get(row)).getRecord() == null);
        HabitRecordDialog yesterday = openDialog(activity, list, row);
        yesterday.getBinding().checkButton.performClick();
        yesterday.getBinding().recordButton.performClick();
        ShadowLooper.idleMainLooper();
        // date(checkDate) yields yyyy-MM-dd, the same form LocalDate.toString gives, so the two
        // compare as plain strings.
        assertEquals(1, TodayPageTest.count("SELECT COUNT(*) FROM t_record WHERE checkedState = 2 AND date(checkDate) = '" + LocalDate.now().minusDays(1) + "'"));
        assertEquals(1, TodayPageTest.count("SELECT COUNT(*) FROM t_record WHERE checkedState = 0 AND date(checkDate) = '" + LocalDate.now() + "'"));
    }
}
