/*
 * Provides the start-up and polling helpers the Today tests share, and tests the page's main
 * controls. Each test starts MainActivity, picks two sample habits on the first-run screen and
 * confirms, which lands on Today. Lists are then laid out by hand at a fixed size so there are
 * view holders to click. Database state is read or changed through the app component's own
 * AppDatabase.
 */
package com.prilevex.international.shineday.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.navigation.AppComponent;
import app.ui.adapter.ListableAdapter;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Habit;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The Today page driven from MainActivity after a first run that saved two sample habits (HAS_INIT set). */
@RunWith(RobolectricTestRunner.class)
public class TodayPageTest {

    /** Starts MainActivity on Today (the new database holds the default periods). */
    static MainActivity startOnToday() throws Exception {
        // setup runs the activity through create, start and resume, so its views exist.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.setup().get();
        // The first-run sample list must be laid out before its first two view holders can be
        // found and clicked.
        RecyclerView samples = layout(activity.findViewById(R.id.gallery_list));
        samples.findViewHolderForAdapterPosition(0).itemView.performClick();
        samples.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // Asserting the destination here makes a failed confirm show up at its cause, not later
        // when Today's views are missing.
        assertEquals(R.id.todayPage, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        return activity;
    }

    /**
     * Measures and lays out the view at exactly 1080 by 1920. A RecyclerView binds no view holders
     * until it is laid out, and findViewHolderForAdapterPosition returns null for rows it has not
     * bound.
     */
    static <T extends View> T layout(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The Today list once it shows at least n rows (periods and habits). */
    static RecyclerView todayList(MainActivity activity, int n) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.task_list);
        // Polls up to 500 times, 20 ms apart, and returns the list even if it never reaches n
        // rows.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() < n; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return layout(list);
    }

    /**
     * Returns the first position whose view type matches; as used here, type 0 is a habit row and
     * type 1 a period row.
     */
    static int firstOfType(RecyclerView list, int type) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (list.getAdapter().getItemViewType(i) == type) return i;
        throw new AssertionError("no row of type " + type);
    }

    static AppComponent component() {
        return (AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent();
    }

    /**
     * Repeats the query until its first column is nonzero, up to 500 times, 20 ms apart, so a row
     * saved in the background has time to land. A count that stays 0 returns 0 after about 10 s.
     * Each cursor is closed by the try-with-resources block.
     */
    static int count(String sql) throws InterruptedException {
        AppDatabase db = (AppDatabase) component().appDatabaseProvider.get();
        int n = 0;
        for (int i = 0; i < 500 && n == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
                c.moveToFirst();
                n = c.getInt(0);
            }
        }
        return n;
    }

    /** With remarks off, tapping a habit row on Today saves a done record (checkedState 0) for today in t_record; the row and the header show it without a reload. */
    @Test
    public void tappingAHabitChecksItIn() throws Exception {
        MainActivity activity = startOnToday();
        todayList(activity, 3);
        ((AppDatabase) component().appDatabaseProvider.get()).getOpenHelper().getWritableDatabase().execSQL("UPDATE t_habit SET enableRemark = 0");
        // Reloads the shown day so the rows pick up enableRemark = 0.
        activity.findViewById(R.id.first_link).performClick();
        RecyclerView list = todayList(activity, 3);
        ListableAdapter adapter = (ListableAdapter) list.getAdapter();
        int row = firstOfType(list, 0);
        // Waits until the row object itself shows the update, since the reload replaces the list
        // asynchronously.
        for (int i = 0; i < 500 && ((Habit) adapter.getCurrentList().get(row)).getEnableRemark(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        layout(list).findViewHolderForAdapterPosition(row).itemView.performClick();
        // count runs the looper itself while waiting, so it can be called before the idle below.
        assertEquals(1, count("SELECT COUNT(*) FROM t_record WHERE checkedState = 0 AND date(checkDate) = '" + LocalDate.now() + "'"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((Habit) adapter.getCurrentList().get(row)).getRecord().getCheckedState());
        // Two sample habits, one of them done, give "1 /2".
        assertEquals("1 /2", activity.<TextView>findViewById(R.id.footer_text).getText().toString());
    }

    /** Previous day, then back to today: the date label (MM/dd) follows. */
    @Test
    public void stepsToYesterdayAndBack() throws Exception {
        MainActivity activity = startOnToday();
        todayList(activity, 1);
        TextView date = activity.findViewById(R.id.date);
        DateTimeFormatter mmdd = DateTimeFormatter.ofPattern("MM/dd");
        assertEquals(LocalDate.now().format(mmdd), date.getText().toString());
        // third_card moves back one day, and first_link returns to today.
        activity.findViewById(R.id.third_card).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LocalDate.now().minusDays(1).format(mmdd), date.getText().toString());
        activity.findViewById(R.id.first_link).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LocalDate.now().format(mmdd), date.getText().toString());
    }

    /** The task shortcut under the header opens the task list. */
    @Test
    public void taskShortcutOpensTheTaskList() throws Exception {
        MainActivity activity = startOnToday();
        activity.findViewById(R.id.second_link).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.taskListPage, androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    /** Tapping a period row folds it: its habits leave the list; a second tap brings them back. */
    @Test
    public void tappingAPeriodFoldsIt() throws Exception {
        MainActivity activity = startOnToday();
        RecyclerView list = todayList(activity, 3);
        // Today may still reload right after start; a reload after the tap would list the period's habits again.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        layout(list);
        // Row count before folding, to compare against after each tap.
        int rows = list.getAdapter().getItemCount();
        // View type 1 is a period row.
        int period = firstOfType(list, 1);
        list.findViewHolderForAdapterPosition(period).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Folding removes the period's habit rows, so the count changes.
        assertNotEquals(rows, list.getAdapter().getItemCount());
        layout(list).findViewHolderForAdapterPosition(period).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Unfolding restores exactly as many rows as before.
        assertEquals(rows, list.getAdapter().getItemCount());
    }
}
