/*
 * Two tests on the reminders page opened from MainActivity. The first seeds a habit and an enabled
 * reminder and schedules that reminder's work through the page's view model, so there is work to
 * cancel. It then taps the row's switch off and on, checking t_reminder's enable column and the
 * WorkInfo state under the reminder's id. The second taps the page's everyday switch on and off,
 * checking the work under a fixed id and the enableEverydayReminder value in the settings store.
 * state, count and waitFor are the shared helpers; each poll idles the main looper.
 */
package com.prilevex.international.shineday.cards;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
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
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The reminders page from MainActivity: it lists a habit's reminder; switching it off stores that and cancels its work, on again schedules it again. */
@RunWith(RobolectricTestRunner.class)
public class RemindersPageTest {
    private final ShinedayApplication app = ApplicationProvider.getApplicationContext();
    /**
     * Read from the running application's component, so the database and settings store are the
     * instances the page uses.
     */
    private final AppComponent component = (AppComponent) app.generatedComponent();
    private final AppDatabase db = (AppDatabase) component.appDatabaseProvider.get();

    @Test
    public void listsTheReminderAndItsSwitchCancelsAndReschedulesItsWork() throws Exception {
        ((HabitDao2) component.habitRepositoryProvider.get()).insertHabit(new Habit("h1", "Read", "book.png", "#F5D76E", "ANYTIME_PERIOD_ID",
                LocalDateTime.now(), null, false, true, true, true, true, true, true, true, true, 0, false, 0, 1, 1, "", 1, false, 1));
        // Shared as the row id and, through UUID.fromString, as the work id.
        String reminderId = UUID.randomUUID().toString();
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO t_reminder (id, habitId, hour, minute, enable, createTimestamp) VALUES (?, 'h1', 7, 30, 1, 0)", new Object[]{reminderId});
        // The habit insert may finish off the main thread, so this polls until t_habit holds it.
        waitFor(() -> count("SELECT COUNT(*) FROM t_habit") == 1);

        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.remindersPage);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The reminders page fragment is taken from the nav host after navigation, so its view
        // model and binding can be reached.
        RemindersPage page = (RemindersPage) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Enqueues work for the reminder one hour (3,600,000 ms) ahead under the reminder's UUID,
        // so the switch taps below have a request to cancel and enqueue again. The title, content
        // and 2 are passed as they are.
        page.getViewModel().scheduleReminder("Read", "Time to read", 2, UUID.fromString(reminderId), System.currentTimeMillis() + 3_600_000L);
        RecyclerView list = (RecyclerView) page.getBinding().recyclerView;
        // Waits only for an adapter, not for a count; the row at position 0 is read after layout.
        waitFor(() -> list.getAdapter() != null);

        // Without measure and layout the RecyclerView binds no rows and position 0 has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the habit's name taken from t_habit, "Read".
        assertEquals("Read", ((TextView) row.findViewById(R.id.habit_name)).getText().toString());

        ((android.widget.CompoundButton) row.findViewById(R.id.reminder_switch)).performClick();
        // The off tap must be stored as enable = 0 on the single reminder row.
        waitFor(() -> count("SELECT COUNT(*) FROM t_reminder WHERE enable = 0") == 1);
        assertEquals(1, count("SELECT COUNT(*) FROM t_reminder WHERE enable = 0"));
        // Turning the switch off must also cancel the work under the reminder's id.
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(app).getWorkInfoById(UUID.fromString(reminderId)).get().getState());
        ((android.widget.CompoundButton) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reminder_switch)).performClick();
        // The holder is looked up again for the second tap, since the list may rebind after the
        // data change. The wait ends once the work under the same id is enqueued again.
        waitFor(() -> state(WorkManager.getInstance(app), UUID.fromString(reminderId)) == WorkInfo.State.ENQUEUED);
        assertEquals(WorkInfo.State.ENQUEUED, state(WorkManager.getInstance(app), UUID.fromString(reminderId)));
    }

    /** The page's everyday switch stores enable_everyday_reminder and schedules the daily reminder under its fixed id; off cancels it. */
    @Test
    public void everydaySwitchSchedulesAndCancelsTheDailyReminder() throws Exception {
        // No habit or reminder rows are needed here; only the page's everyday switch is used.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.remindersPage);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        RemindersPage page = (RemindersPage) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The page's collector sets the switch from the store first; a tap before that would be undone.
        for (int i = 0; i < 15; i++) {
            // Fifteen rounds of 20 ms give the collector about 300 ms, since there is no condition
            // to poll on.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The everyday reminder's work is looked up by this literal UUID, which the test expects
        // the page to use.
        UUID daily = UUID.fromString("550e8400-e29b-41d4-a716-446655440000");
        WorkManager work = WorkManager.getInstance(app);

        // The first tap is expected to turn the everyday reminder on, so work under the fixed id
        // becomes enqueued.
        page.getBinding().reminderSwitch.performClick();
        waitFor(() -> state(work, daily) == WorkInfo.State.ENQUEUED);
        assertEquals(WorkInfo.State.ENQUEUED, state(work, daily));
        // Each call blocks on the settings store flow and returns its first value. runBlocking's
        // InterruptedException is turned into an AssertionError because a BooleanSupplier cannot
        // throw checked exceptions.
        java.util.function.BooleanSupplier stored = () -> {
            try {
                return Boolean.TRUE.equals(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, c) -> kotlinx.coroutines.flow.FlowKt.first(((app.dao.SettingsStore) component.settingsRepositoryProvider.get()).enableEverydayReminder, c)));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        };
        waitFor(stored);
        // The stored flag must read true after the on tap.
        assertEquals(true, stored.getAsBoolean());
        // The second tap turns it off, and the same fixed id must end up cancelled.
        page.getBinding().reminderSwitch.performClick();
        waitFor(() -> state(work, daily) == WorkInfo.State.CANCELLED);
        assertEquals(WorkInfo.State.CANCELLED, state(work, daily));
    }

    private static WorkInfo.State state(WorkManager work, UUID id) {
        try {
            WorkInfo info = work.getWorkInfoById(id).get();
            // Returns null when WorkManager has no record for the id, so a comparison inside
            // waitFor stays false instead of throwing.
            return info == null ? null : info.getState();
        } catch (Exception e) {
            // Any failure of the future becomes an AssertionError, because the callers are lambdas
            // that cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    private int count(String sql) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
            c.moveToFirst();
            // COUNT(*) yields one row, so the first column of the first row is the count.
            return c.getInt(0);
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 500 tries at 20 ms; it returns quietly on timeout and leaves the failure to the
        // following assertion.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
