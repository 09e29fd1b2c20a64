/*
 * Drives the task editor in MainActivity to check the due-date default and the date picker. Each
 * test sets HAS_INIT and opens the editor from the task list page. Before acting, it waits on
 * TaskEditPage.firstLoad or on the text of detail_view. Saves are confirmed by polling t_task with
 * waitFor, and idle pairs a 20 ms sleep with a looper pass so that background work can post back.
 */
package com.prilevex.international.shineday.lists;

import static com.prilevex.international.shineday.AppDb.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ui.page.TaskEditPage;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The task editor's "due date defaults to today" row (DataStore due_date_to_today, off by default). */
@RunWith(RobolectricTestRunner.class)
public class TaskDueDateTest {

    /** Off: a new task has no due date. Turned on from the editor: the next new task starts on today and is saved with it. */
    @Test
    public void dueDateToTodayFillsTodayForANewTask() throws Exception {
        ApplicationProvider.getApplicationContext().getSharedPreferences("SHINEDAY_INTERNATIONAL", 0).edit().putBoolean("HAS_INIT", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.taskListPage);
        ShadowLooper.idleMainLooper();
        // LocalDate.toString gives yyyy-MM-dd, the form that is compared with the text of
        // detail_view and with the saved dueDate.
        String today = LocalDate.now().toString();

        activity.findViewById(R.id.task_list_image_2ac).performClick();
        ShadowLooper.idleMainLooper();
        TaskEditPage page = editor(activity);
        // Waits for firstLoad to turn false before reading the editor's state.
        for (int i = 0; i < 500 && page.firstLoad; i++) idle();
        assertEquals(false, page.firstLoad);
        // With the setting off, the due-date row is hidden, so the first task gets no date.
        assertEquals(View.GONE, activity.findViewById(R.id.detail_layout).getVisibility());
        // Tapping content_layout turns the setting on. firstLoad turning true again is the sign
        // the test waits for that the click took effect.
        activity.findViewById(R.id.content_layout).performClick();
        for (int i = 0; i < 500 && !page.firstLoad; i++) idle();
        assertTrue(page.firstLoad);
        ((EditText) activity.findViewById(R.id.name)).setText("Pay rent");
        activity.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // The task saved in this editor still has a null dueDate, because the setting was off when
        // the editor opened.
        assertEquals(1, waitFor("select count(*) from t_task where name = 'Pay rent' and dueDate is null", 1));

        // A second new task now opens with today's date shown and the due-date row visible.
        activity.findViewById(R.id.task_list_image_2ac).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.taskEditPage, nav.getCurrentDestination().getId());
        TextView date = activity.findViewById(R.id.detail_view);
        for (int i = 0; i < 500 && !today.equals(date.getText().toString()); i++) idle();
        assertEquals(today, date.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.detail_layout).getVisibility());
        ((EditText) activity.findViewById(R.id.name)).setText("Call home");
        activity.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, waitFor("select count(*) from t_task where name = 'Call home' and dueDate = '" + today + "'", 1));
    }

    /** A shown due date opens the date picker; the picked date replaces it and is saved with the task. */
    @Test
    public void pickedDueDateIsSaved() throws Exception {
        ApplicationProvider.getApplicationContext().getSharedPreferences("SHINEDAY_INTERNATIONAL", 0).edit().putBoolean("HAS_INIT", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.taskListPage);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.task_list_image_2ac).performClick();
        ShadowLooper.idleMainLooper();
        TaskEditPage page = editor(activity);
        for (int i = 0; i < 500 && page.firstLoad; i++) idle();
        activity.findViewById(R.id.content_layout).performClick();
        TextView date = activity.findViewById(R.id.detail_view);
        // Waits until a date is shown before tapping the date row.
        for (int i = 0; i < 500 && date.getText().length() == 0; i++) idle();

        // The date row opens the picker once the shown date has been bound to it.
        for (int i = 0; i < 50 && org.robolectric.shadows.ShadowDialog.getLatestDialog() == null; i++) {
            date.performClick();
            idle();
        }
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 0 is January and the expected text is 2030-01-15.
        picker.updateDate(2030, 0, 15);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 500 && !"2030-01-15".equals(date.getText().toString()); i++) idle();
        assertEquals("2030-01-15", date.getText().toString());
        ((EditText) activity.findViewById(R.id.name)).setText("Renew passport");
        activity.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, waitFor("select count(*) from t_task where name = 'Renew passport' and dueDate = '2030-01-15'", 1));
    }

    /**
     * The nav host's primary child fragment is the destination on top of the stack, which here is
     * the task editor.
     */
    private static TaskEditPage editor(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (TaskEditPage) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Checks the count once before waiting, so a condition that is already met returns at once.
     * Otherwise it polls for at most 500 idle rounds, about 10 s, and returns the last count so
     * the assertion shows the actual number.
     */
    private static int waitFor(String sql, int expected) throws InterruptedException {
        int n = count(sql);
        for (int i = 0; i < 500 && n != expected; i++) {
            idle();
            n = count(sql);
        }
        return n;
    }
}
