/*
 * Drives the habit detail page through MainActivity. openDetail starts with one sample habit, adds
 * two records and any extra SQL, then opens the habit from the Habits tab. Each test presses a
 * control on the page and polls the database through count until the expected state appears. The
 * tests cover archive and important with snackbar undo, delete after a confirm dialog, checking in
 * today from the calendar, the month stats, and setting a reminder whose WorkManager request is
 * enqueued and then replaced.
 */
package com.prilevex.international.shineday.detail;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The habit detail page, opened from the Habits tab: archive, important (both with undo) and delete. */
@RunWith(RobolectricTestRunner.class)
public class HabitDetailPageTest extends DetailPages {
    @org.junit.Rule
    public final com.prilevex.international.shineday.SnackbarReset snackbars = new com.prilevex.international.shineday.SnackbarReset();

    /** Picks one sample habit on the start page, gives it two records, then taps it in the Habits tab. */
    private MainActivity openDetail() throws Exception {
        // An empty string means no extra SQL.
        return openDetail("");
    }

    private MainActivity openDetail(String extraSql) throws Exception {
        MainActivity activity = startWithOneHabit();
        // The cross join with the two-row table gives one record per n for each habit: with one
        // habit, records r1 and r2 on 2024-05-01 and 2024-05-02, both with checkedState 0.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO t_record (id, habitId, checkDate, checkedState, content, value) "
                + "SELECT 'r' || n, id, '2024-05-0' || n || 'T00:00:00', 0, NULL, 0 FROM t_habit, (SELECT 1 AS n UNION SELECT 2)");
        // The extra SQL runs before the page opens, so the page's first load already sees the
        // change.
        if (!extraSql.isEmpty()) db.getOpenHelper().getWritableDatabase().execSQL(extraSql);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.habitsPage);
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.second_recycler_view);
        // This waits until the Habits list has at least one row to tap.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list is laid out first so that the holder at position 0 exists.
        layout(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.habitDetailPage, nav.getCurrentDestination().getId());
        return activity;
    }

    @Test
    public void archiveThenUndo() throws Exception {
        MainActivity activity = openDetail();
        // The Undo button is fetched right after the click, while the snackbar is still showing.
        activity.findViewById(R.id.third_option_layout).performClick();
        View undo = undoButton(activity);
        // count returns the first column of the first row; with one habit, that is the habit's
        // archive flag.
        waitFor(() -> count("SELECT archive FROM t_habit") == 1);
        assertEquals(1, count("SELECT archive FROM t_habit"));
        undo.performClick();
        waitFor(() -> count("SELECT archive FROM t_habit") == 0);
        assertEquals(0, count("SELECT archive FROM t_habit"));
    }

    @Test
    public void importantThenUndo() throws Exception {
        MainActivity activity = openDetail();
        // The flag is read before the tap, so the test holds whatever the sample starts with; 1 -
        // before is the toggled value, for example 0 becomes 1.
        int before = count("SELECT important FROM t_habit");
        activity.findViewById(R.id.important_icon_236).performClick();
        View undo = undoButton(activity);
        waitFor(() -> count("SELECT important FROM t_habit") != before);
        assertEquals(1 - before, count("SELECT important FROM t_habit"));
        undo.performClick();
        waitFor(() -> count("SELECT important FROM t_habit") == before);
        assertEquals(before, count("SELECT important FROM t_habit"));
    }

    @Test
    public void deleteAfterConfirmRemovesTheHabitAndItsRecords() throws Exception {
        MainActivity activity = openDetail();
        assertEquals(2, count("SELECT COUNT(*) FROM t_record"));
        // This option opens a confirm dialog; idling lets it show before the latest dialog is
        // taken.
        activity.findViewById(R.id.fourth_option_layout).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The sum is 0 only once both the habit and its two records are gone.
        waitFor(() -> count("SELECT COUNT(*) FROM t_habit") + count("SELECT COUNT(*) FROM t_record") == 0);
        assertEquals(0, count("SELECT COUNT(*) FROM t_habit"));
        assertEquals(0, count("SELECT COUNT(*) FROM t_record"));
        // After the delete, the page has returned to the Habits tab.
        assertEquals(R.id.habitsPage, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void tappingTodayInTheCalendarChecksItIn() throws Exception {
        // The habit's enableRemark is cleared before the page opens; the test then expects a plain
        // tap on today to write a record.
        MainActivity activity = openDetail("UPDATE t_habit SET enableRemark = 0");
        View calendar = layout(activity.findViewById(R.id.calendar_view));
        ShadowLooper.idleMainLooper();
        // Cells from neighbouring months can show the same number, so the loop below keeps the one
        // whose today_marker is visible.
        String today = String.valueOf(java.time.LocalDate.now().getDayOfMonth());
        java.util.ArrayList<View> cells = new java.util.ArrayList<>();
        calendar.findViewsWithText(cells, today, View.FIND_VIEWS_WITH_TEXT);
        View cell = null;
        // The number's text view sits inside the cell, so its parent is the clickable cell.
        for (View v : cells) if (((View) v.getParent()).findViewById(R.id.today_marker).getVisibility() == View.VISIBLE) cell = (View) v.getParent();
        cell.performClick();
        // SQLite's date() on both sides compares calendar days, ignoring the time of the stored
        // checkDate.
        waitFor(() -> count("SELECT COUNT(*) FROM t_record WHERE date(checkDate) = date('now', 'localtime') AND checkedState = 0") == 1);
        assertEquals(1, count("SELECT COUNT(*) FROM t_record WHERE date(checkDate) = date('now', 'localtime') AND checkedState = 0"));
    }

    /** The month stats count this month's done (state 0) and failed (state 2) records apart; scrolling to May 2024 shows that month's. */
    @Test
    public void monthStatsCountDoneAndFailedApart() throws Exception {
        // YearMonth prints as YYYY-MM, so appending "-1" and then n gives days 11, 12 and 13 of
        // this month; n = 3 gets state 2 (failed) and the others state 0.
        String month = java.time.YearMonth.now() + "-1";
        MainActivity activity = openDetail("INSERT INTO t_record (id, habitId, checkDate, checkedState, content, value) SELECT 'm' || n, id, '"
                + month + "' || n || 'T00:00:00', CASE n WHEN 3 THEN 2 ELSE 0 END, NULL, 0 FROM t_habit, (SELECT 1 AS n UNION SELECT 2 UNION SELECT 3)");
        android.widget.TextView check = activity.findViewById(R.id.fourth_info_text), fail = activity.findViewById(R.id.fifth_info_text);
        // This month has two done records (days 11 and 12) and one failed record (day 13).
        waitFor(() -> "2".contentEquals(check.getText()));
        assertEquals("2", check.getText().toString());
        assertEquals(activity.getString(R.string.title_days_fail, 1), fail.getText().toString());
        // The "4" matches the total of state-0 records inserted: two from openDetail in May 2024
        // plus two this month.
        assertEquals("4", ((android.widget.TextView) activity.findViewById(R.id.first_info_text)).getText().toString());
        com.kizitonwose.calendar.view.CalendarView calendar = activity.findViewById(R.id.calendar_view);
        // May 2024 holds only openDetail's two done records; the second layout pass applies the
        // scroll.
        layout(calendar).scrollToMonth(java.time.YearMonth.of(2024, 5));
        layout(calendar);
        // The wait checks both texts because they may update at different moments after the
        // scroll.
        waitFor(() -> "0".contentEquals(fail.getText().subSequence(0, 1)) && "2".contentEquals(check.getText()));
        assertEquals(activity.getString(R.string.title_days_fail, 0), fail.getText().toString());
        assertEquals("2", check.getText().toString());
    }

    /** Reminder row without a reminder: the picked time is stored in t_reminder; switching it on enqueues its NotifyWorker request; a new time replaces it. */
    @Test
    public void reminderSetFromThePageIsStoredAndScheduled() throws Exception {
        MainActivity activity = openDetail();
        // The tap shows a DialogFragment tagged "timePicker" in the nav host's child fragment
        // manager, not the activity's own manager.
        activity.findViewById(R.id.time_view).performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.FragmentManager fm = ((androidx.navigation.fragment.NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager();
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) ((androidx.fragment.app.DialogFragment) fm.findFragmentByTag("timePicker")).getDialog();
        picker.updateTime(7, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> count("SELECT COUNT(*) FROM t_reminder WHERE hour = 7 AND minute = 45") == 1);
        // The picked time is stored with enable = 0, so the reminder is not switched on yet.
        assertEquals(1, count("SELECT COUNT(*) FROM t_reminder WHERE hour = 7 AND minute = 45 AND enable = 0"));
        android.widget.CompoundButton toggle = activity.findViewById(R.id.habit_switch);
        // The switch becomes clickable only after the page has loaded the stored reminder.
        waitFor(toggle::isClickable);
        toggle.performClick();
        waitFor(() -> count("SELECT enable FROM t_reminder") == 1);
        assertEquals(1, count("SELECT enable FROM t_reminder"));
        String id;
        // The reminder's id is parsed below as the WorkManager request UUID.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT id FROM t_reminder")) {
            c.moveToFirst();
            id = c.getString(0);
        }
        // Each call fetches a fresh WorkInfo; the future's get blocks, and its checked exceptions
        // are rethrown as AssertionError so the lambda fits Supplier.
        java.util.function.Supplier<androidx.work.WorkInfo> info = () -> {
            try {
                return androidx.work.WorkManager.getInstance(activity).getWorkInfoById(java.util.UUID.fromString(id)).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        };
        androidx.work.WorkInfo work = info.get();
        assertEquals(androidx.work.WorkInfo.State.ENQUEUED, work.getState());

        activity.findViewById(R.id.time_view).performClick();
        ShadowLooper.idleMainLooper();
        picker = (android.app.TimePickerDialog) ((androidx.fragment.app.DialogFragment) fm.findFragmentByTag("timePicker")).getDialog();
        // A new time gives a different initial delay, which the wait below detects under the same
        // id.
        picker.updateTime(21, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The new time replaces the work: still live under the reminder's id, with the new delay.
        waitFor(() -> info.get().getInitialDelayMillis() != work.getInitialDelayMillis());
        assertEquals(androidx.work.WorkInfo.State.ENQUEUED, info.get().getState());
    }

    /** The snackbar's Undo, taken while the snackbar is up. */
    private static View undoButton(MainActivity activity) {
        // Idling attaches the snackbar view first; findViewById returns null if no snackbar is
        // showing.
        ShadowLooper.idleMainLooper();
        return activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
    }
}
