/*
 * Builds a RemindersViewModel by hand from the application's settings store, reminder repository
 * and the application itself, and exercises it without any UI. The first test checks the
 * notification channels' importance, that scheduleReminder enqueues NotifyWorker work under the
 * given id with the requested delay, and that the work can be cancelled. The second runs
 * ReminderRescheduler with true and reads the stored flag back. The third schedules a reminder due
 * now and waits for WorkManager to run NotifyWorker and post its notification.
 */
package com.prilevex.international.shineday.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.dao.ReminderRepository;
import app.dao.SettingsStore;
import app.navigation.AppComponent;
import app.viewmodel.jobs.ReminderRescheduler;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.job.NotifyWorker;
import com.prilevex.international.shineday.viewmodel.RemindersViewModel;

import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Reminders through RemindersViewModel and NotifyWorker under the app's WorkManager configuration. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    private final ShinedayApplication app = ApplicationProvider.getApplicationContext();
    private final AppComponent component = (AppComponent) app.generatedComponent();
    private final SettingsStore store = (SettingsStore) component.settingsRepositoryProvider.get();
    /**
     * A new view model per test instance, sharing the application's store and repository, with no
     * activity or fragment around it.
     */
    private final RemindersViewModel viewModel = new RemindersViewModel(store, (ReminderRepository) component.reminderRepositoryProvider.get(), app);

    /** A habit reminder is a daily NotifyWorker request under the reminder's id, delayed to its time; switching it off cancels it. */
    @Test
    public void aHabitReminderIsDelayedNotifyWorkUnderItsId() throws Exception {
        viewModel.createNotificationChannels();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT and 4 is IMPORTANCE_HIGH, so
        // habit reminders rank above the daily one.
        assertEquals(3, manager.getNotificationChannel("daily_remind").getImportance());
        assertEquals(4, manager.getNotificationChannel("habit_remind").getImportance());
        UUID id = UUID.randomUUID();
        // Target time one hour, 3,600,000 ms, from now, under the test's own random id.
        viewModel.scheduleReminder("Read", "Time to read", 2, id, System.currentTimeMillis() + 3_600_000L);
        WorkInfo info = WorkManager.getInstance(app).getWorkInfoById(id).get();
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        // WorkManager tags each request with its worker class name, so this checks that the work
        // runs NotifyWorker.
        assertTrue(info.getTags().contains(NotifyWorker.class.getName()));
        // The delay must exceed 3,500,000 ms, leaving 100,000 ms for the time between computing
        // the target and enqueueing.
        assertTrue(info.getInitialDelayMillis() > 3_500_000L);
        // getResult().get() waits for the cancel operation to finish before the state is read.
        WorkManager.getInstance(app).cancelWorkById(id).getResult().get();
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(app).getWorkInfoById(id).get().getState());
    }

    /** The everyday-reminder switch is stored under enable_everyday_reminder. */
    @Test
    public void theEverydayReminderSwitchIsStored() throws Exception {
        // Runs the rescheduler's suspend run inside runBlocking. The true passed here is what the
        // next line expects to find stored.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ReminderRescheduler(viewModel, true, null).run(c));
        // first takes the flow's current value and returns, so the check does not wait for later
        // changes.
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(store.enableEverydayReminder, c)));
    }

    /** A reminder due now runs NotifyWorker through the app's WorkManager: it posts the title and content on its channel, and the tap opens MainActivity. */
    @Test
    public void aDueReminderPostsItsNotification() throws Exception {
        viewModel.createNotificationChannels();
        // Granted so that posting is not refused for lack of the runtime notification permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        UUID id = UUID.randomUUID();
        // A target of now gives no initial delay, so WorkManager can run the worker at once.
        viewModel.scheduleReminder("Read", "Time to read", 2, id, System.currentTimeMillis());
        // The daily work goes back to ENQUEUED after a run, so the posted notification marks it.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Polls up to 500 times with 50 ms sleeps, about 25 seconds, until the shadow manager
        // records any notification.
        for (int i = 0; i < 500 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // If nothing was posted in time, get(0) throws and the test fails here.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("habit_remind", posted.getChannelId());
        assertEquals("Read", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification's content intent must target MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
