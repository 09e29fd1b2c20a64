/*
 * Drives the task pages end to end under Robolectric. It starts MainActivity, navigates to the
 * task list, adds tasks through the editor, and checks both the stored rows and the shown list.
 * Database writes and list loads land asynchronously, so every check goes through a bounded poll
 * that alternates short sleeps with draining the main looper. rows, firstName and waitFor are
 * those polls. They return the last value seen rather than failing, which leaves the assertion to
 * report it.
 */
package com.prilevex.international.shineday.lists;

import static com.prilevex.international.shineday.AppDb.count;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Task list and task editor, driven from MainActivity through the nav graph's taskListPage. */
@RunWith(RobolectricTestRunner.class)
public class TaskPagesTest {

    /** An empty name saves nothing; named tasks show under To do; a checked one moves to Done; the tabs switch both ways. */
    @Test
    public void createCompleteAndSwitchTabs() throws Exception {
        // start() runs the full lifecycle, so the nav host exists before its controller is looked
        // up.
        MainActivity activity = start();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.taskListPage);
        // Draining the main looper lets the navigation's fragment work finish, so the list page's
        // views can be found.
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.task_list_image_2ac).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.taskEditPage, nav.getCurrentDestination().getId());
        // Confirming with the name field untouched goes back to the list, and the table must still
        // be empty.
        activity.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.taskListPage, nav.getCurrentDestination().getId());
        assertEquals(0, count("select count(*) from t_task"));

        activity.findViewById(R.id.task_list_image_2ac).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.name)).setText("Buy milk");
        activity.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // waitFor polls up to 500 times at 20 ms, about ten seconds, and returns the last count,
        // so a timeout shows the real number.
        assertEquals(1, waitFor("select count(*) from t_task where name = 'Buy milk' and completeDate is null", 1));

        activity.findViewById(R.id.task_list_image_2ac).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.name)).setText("Walk dog");
        activity.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, waitFor("select count(*) from t_task where completeDate is null", 2));

        // Waiting for two rows also lays the list out, so view holders exist; this same
        // RecyclerView instance is then read through all the tab switches below.
        RecyclerView list = rows(activity, 2);
        // Row 0 of To do is Buy milk, the first added, as the Done tab showing only Buy milk
        // confirms next.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_box).performClick();
        assertEquals(1, waitFor("select count(*) from t_task where completeDate is not null", 1));
        // leading_button shows Done and trailing_button shows To do: after one check, Done holds
        // Buy milk and To do holds Walk dog.
        activity.findViewById(R.id.leading_button).performClick();
        assertEquals("Buy milk", firstName(activity, "Buy milk"));
        activity.findViewById(R.id.trailing_button).performClick();
        assertEquals("Walk dog", firstName(activity, "Walk dog"));
        assertEquals(1, rows(activity, 1).getAdapter().getItemCount());
        // Checking the remaining To do row leaves To do empty and both tasks done, so Done should
        // now show two rows.
        rows(activity, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_box).performClick();
        assertEquals(2, waitFor("select count(*) from t_task where completeDate is not null", 2));
        // Quick To do -> Done taps: the Done list shows, never the To do load that started first.
        for (int k = 0; k < 10; k++) {
            activity.findViewById(R.id.trailing_button).performClick();
            activity.findViewById(R.id.leading_button).performClick();
            // Wait for the Done list (a slow machine takes a while), then give a late To do load time to land.
            for (int j = 0; j < 500 && list.getAdapter().getItemCount() != 2; j++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // A further 20 polls of 10 ms, about 200 ms, so the count is checked only after a load
            // that finishes late has had time to show.
            for (int j = 0; j < 20; j++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(2, list.getAdapter().getItemCount());
        }
    }

    /**
     * Polls up to 400 times at 20 ms for the adapter to exist and hold exactly expected rows, then
     * measures and lays the list out at 1080 by 1920 so RecyclerView creates view holders; without
     * layout findViewHolderForAdapterPosition returns null. If the count never matches, the list
     * is still returned and the caller's assertion reports it.
     */
    private static RecyclerView rows(MainActivity activity, int expected) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.task_list_list_3b5);
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() != expected); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The name on the shown list's only row, waiting until it is the expected one. */
    private static String firstName(MainActivity activity, String expected) throws InterruptedException {
        String name = null;
        for (int i = 0; i < 500 && !expected.equals(name); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            // Each pass calls rows, which can itself wait up to eight seconds for a single row; a
            // null holder leaves name null and keeps the loop going.
            RecyclerView.ViewHolder row = rows(activity, 1).findViewHolderForAdapterPosition(0);
            name = row == null ? null : ((TextView) row.itemView.findViewById(R.id.name)).getText().toString();
        }
        // After 500 misses this is the last name read, possibly null, which the caller's
        // assertEquals then reports.
        return name;
    }

    /**
     * Counts once before waiting, so a result already in place returns without sleeping.
     */
    private static int waitFor(String sql, int expected) throws InterruptedException {
        int n = count(sql);
        for (int i = 0; i < 500 && n != expected; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            n = count(sql);
        }
        return n;
    }

    /** Starts MainActivity; pages still left out of the build open as empty fragments. */
    private static MainActivity start() {
        // setup() takes the activity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        return controller.setup().get();
    }
}
