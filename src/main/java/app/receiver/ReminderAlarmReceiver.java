package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Target of the habit reminders' alarm intents. Reminders now run as WorkManager NotifyWorker work;
 * the app only looks these alarms up to cancel them when a reminder's time changes.
 */
public final class ReminderAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
