/*
 * Seeds a habit and an enabled 07:30 reminder through the application's generated component, then
 * opens the reminders page. It taps the reminder row to open a time picker, sets a time three
 * hours ahead and confirms. It then checks two results: t_reminder holds the new hour and minute,
 * and WorkManager holds a daily request under the reminder's id whose initial delay matches the
 * next occurrence of that time within two minutes. count reads one integer from a query. waitFor
 * polls up to 500 times at 20 ms, idling the main looper between tries.
 */
package com.prilevex.international.shineday.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.dao.HabitDao2;
import app.navigation.AppComponent;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.page.RemindersPage;

import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A reminder's time set through the reminders page's time picker is stored and its daily NotifyWorker request delayed to it. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTimeTest {
    private final ShinedayApplication app = ApplicationProvider.getApplicationContext();
    /**
     * The component and database come from the running application, so the rows written here are
     * in the same database the activity reads.
     */
    private final AppComponent component = (AppComponent) app.generatedComponent();
    private final AppDatabase db = (AppDatabase) component.appDatabaseProvider.get();

    @Test
    public void aTimeSetInThePickerIsStoredAndScheduled() throws Exception {
        ((HabitDao2) component.habitRepositoryProvider.get()).insertHabit(new Habit("h1", "Read", "book.png", "#F5D76E", "ANYTIME_PERIOD_ID",
                LocalDateTime.now(), null, false, true, true, true, true, true, true, true, true, 0, false, 0, 1, 1, "", 1, false, 1));
        // Kept as a string because it is both the t_reminder id and, parsed back with
        // UUID.fromString, the id the work request is looked up by.
        String reminderId = UUID.randomUUID().toString();
        // A raw insert on Room's writable handle. The 7:30 time and enable 1 are starting values
        // that the picker later replaces.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO t_reminder (id, habitId, hour, minute, enable, createTimestamp) VALUES (?, 'h1', 7, 30, 1, 0)", new Object[]{reminderId});
        // The habit insert may finish on another thread, so this polls until t_habit has the row.
        waitFor(() -> count("SELECT COUNT(*) FROM t_habit") == 1);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.remindersPage);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        RemindersPage page = (RemindersPage) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = (RecyclerView) page.getBinding().recyclerView;
        // Waits until the page's adapter shows the single seeded reminder.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // Tapping the row (ClickHandler kind 4) opens the time picker.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Lays the list out so the row at position 0 has a view holder to click.
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The picker is a DialogFragment tagged "timePicker" in the page's parent fragment
        // manager, and its dialog is a TimePickerDialog.
        TimePickerDialog picker = (TimePickerDialog) ((DialogFragment) page.getParentFragmentManager().findFragmentByTag("timePicker")).getDialog();
        // Three hours ahead can wrap past midnight. For example, 22:15 gives 01:15, which is why
        // the expected time below may move to the next day.
        LocalDateTime at = LocalDateTime.now().plusHours(3);
        picker.updateTime(at.getHour(), at.getMinute());
        // The positive button commits the chosen time to the page.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Built from the chosen time. For example, hour 1 and minute 15 gives "... WHERE hour = 1
        // AND minute = 15".
        String stored = "SELECT COUNT(*) FROM t_reminder WHERE hour = " + at.getHour() + " AND minute = " + at.getMinute();
        waitFor(() -> count(stored) == 1);
        assertEquals(1, count(stored));
        // Today at the chosen hour and minute. Seconds and milliseconds stay at the current
        // values, so this can differ from the exact minute by under a minute.
        Calendar expected = Calendar.getInstance();
        expected.set(Calendar.HOUR_OF_DAY, at.getHour());
        expected.set(Calendar.MINUTE, at.getMinute());
        // If that moment has already passed today, the reminder is due tomorrow. For example, at
        // 22:15 a time of 01:15 today is in the past, so one day is added.
        if (expected.getTimeInMillis() < System.currentTimeMillis()) {
            expected.add(Calendar.DAY_OF_YEAR, 1);
        }
        WorkInfo work = WorkManager.getInstance(app).getWorkInfoById(UUID.fromString(reminderId)).get();
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        // The work must repeat every 86,400,000 ms, that is, one day.
        assertEquals(java.util.concurrent.TimeUnit.DAYS.toMillis(1), work.getPeriodicityInfo().getRepeatIntervalMillis());
        long delay = work.getInitialDelayMillis();
        long wanted = expected.getTimeInMillis() - System.currentTimeMillis();
        // Allows 120,000 ms of slack. This covers the seconds kept in expected and the time
        // between scheduling and this check.
        assertTrue("delay " + delay + " wanted " + wanted, Math.abs(delay - wanted) < 120_000L);
    }

    private int count(String sql) {
        // try-with-resources closes the cursor after the single value is read.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
            // A COUNT(*) query always returns one row, so moveToFirst lands on it.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Returns without failing after 500 tries with 20 ms sleeps, roughly ten seconds. Any
        // timeout shows up only in the checks that follow.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
