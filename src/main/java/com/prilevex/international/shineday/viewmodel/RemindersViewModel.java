package com.prilevex.international.shineday.viewmodel;

import androidx.core.app.NotificationManagerCompat;

import repository.PreferenceFlow;
import app.dao.ReminderRepository;
import app.dao.SettingsStore;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import kotlin.LazyKt;


import android.app.Application;
import android.app.NotificationChannel;
import android.os.Build;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.prilevex.international.shineday.job.NotifyWorker;

import app.viewmodel.jobs.ReminderSystemServiceProvider;

import java.util.HashMap;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import permission.PermissionState;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import D.F_2;
import D.K;
import N0.A_2;
import N0.B_2;
import N0.C_2;
import N0.h;
import N0.z_2;
import O6.j_2;
import W0.m_2;
*/

/**
 * Creates the reminder notification channels and schedules daily reminder work.
 */
public final class RemindersViewModel extends ViewModel {

    public final Application application;

    public final kotlin.Lazy dailyChannelLazy;
    /** The same lazy AlarmManager, under the name SampleAndReminderAction reads. */
    public final kotlin.Lazy alarmManagerLazy;

    public final kotlin.Lazy habitChannelLazy;

    public final SettingsStore newPreferencesRepository;

    public final ReminderRepository reminderRepository;

    public final kotlin.Lazy workManagerLazy;

    public final PreferenceFlow reminderPreference;

    public final MutableStateFlow<PermissionState> permissionState;

    public RemindersViewModel(SettingsStore newPreferencesRepository, ReminderRepository reminderRepository, Application application) {
        Intrinsics.checkNotNullParameter(newPreferencesRepository, "newPreferencesRepository");
        Intrinsics.checkNotNullParameter(reminderRepository, "reminderRepository");
        this.newPreferencesRepository = newPreferencesRepository;
        this.reminderRepository = reminderRepository;
        this.application = application;
        this.reminderPreference = newPreferencesRepository.enableEverydayReminder;
        // The three providers are told apart only by their second argument (0, 1, 2), and each
        // field depends on that number.
        this.dailyChannelLazy = LazyKt.lazy(new ReminderSystemServiceProvider(this, 0));
        this.alarmManagerLazy = this.dailyChannelLazy;
        this.habitChannelLazy = LazyKt.lazy(new ReminderSystemServiceProvider(this, 1));
        this.workManagerLazy = LazyKt.lazy(new ReminderSystemServiceProvider(this, 2));
        this.permissionState = StateFlowKt.MutableStateFlow(new PermissionState(NotificationManagerCompat.from(application).areNotificationsEnabled()));
    }

    /**
     * The channel ids "daily_remind" and "habit_remind" must match the ids that scheduleReminder
     * puts under "channelId".
     */
    public final void createNotificationChannels() {
        String string = this.application.getString(2131886226);
        Intrinsics.checkNotNullExpressionValue(string, "application.getString(Ch…Type.DailyRemind.nameRes)");
        // Importance 3 is the platform's default level. The habit channel below uses 4, the high
        // level, so it can interrupt more.
        NotificationChannel channel = new NotificationChannel("daily_remind", string, 3);
        channel.setShowBadge(true);
        NotificationManagerCompat k = (NotificationManagerCompat) this.habitChannelLazy.getValue();
        // Channels are registered only on API 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            k.createNotificationChannel(channel);
        }
        String string2 = this.application.getString(2131886315);
        Intrinsics.checkNotNullExpressionValue(string2, "application.getString(Ch…Type.HabitRemind.nameRes)");
        NotificationChannel channel2 = new NotificationChannel("habit_remind", string2, 4);
        channel2.setShowBadge(true);
        NotificationManagerCompat k2 = (NotificationManagerCompat) this.habitChannelLazy.getValue();
        if (Build.VERSION.SDK_INT >= 26) {
            k2.createNotificationChannel(channel2);
        }
    }

    /**
     * The delay is timestamp minus the current time. For example, a timestamp 90,000 ms ahead
     * fires after 90 s.
     */
    public final void scheduleReminder(final String title, final String content, int channelType, UUID uuid, long timestamp) {
        HashMap hashMap = new HashMap();
        hashMap.put("title", title);
        String str;
        // channelType 1 selects the daily channel and 2 the habit channel. Any other value throws
        // a NullPointerException before anything is queued.
        switch (channelType) {
            case 1:
                str = "daily_remind";
                break;
            case 2:
                str = "habit_remind";
                break;
            default: {
                throw null;
            }
        }
        hashMap.put("channelId", str);
        hashMap.put("content", content);
        // The work input carries exactly three keys: "title", "channelId" and "content".
        Data inputData = new Data(hashMap);
        inputData.toByteArray();

        // Daily work that first fires at the given timestamp
        final PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(NotifyWorker.class, 1, TimeUnit.DAYS).setInitialDelay(timestamp - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        builder.setInputData(inputData);

        // The caller's uuid is attached to the request, so the same id identifies this reminder
        // afterwards.
        final PeriodicWorkRequest request = builder.setId(uuid).build();
        // Unique work named by the id: WorkManager drops a new request whose id it still holds
        // (a cancelled one too), so the reminder's earlier work is replaced instead.
        ((WorkManager) this.workManagerLazy.getValue()).enqueueUniquePeriodicWork(uuid.toString(), ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request);
    }

    /** Re-reads whether notifications may be posted (after the permission request answers). */
    public final void refresh() {
        this.permissionState.setValue(new PermissionState(NotificationManagerCompat.from(this.application).areNotificationsEnabled()));
    }

    /** The permission request answered "granted": re-read the permission and make the channels. */
    public final void onPermissionGranted() {
        refresh();
        createNotificationChannels();
    }
}
