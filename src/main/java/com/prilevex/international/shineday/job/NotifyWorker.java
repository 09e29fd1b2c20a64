/*
 * Posts one notification whose title, text and channel come from the work request's input data;
 * tapping it opens the main activity. The worker returns success in every case, including when the
 * notification permission is missing and nothing is posted, so WorkManager does not retry it.
 */
package com.prilevex.international.shineday.job;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.work.Data;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import D.G_2;
import D.J_2;
import D.K;
import D.s_2;
import N0.h;
import N0.p;
import android.os.BaseBundle;
*/

public final class NotifyWorker extends Worker {
  public NotifyWorker(final Context context, final WorkerParameters params) {
    super(context, params);
  }

  @Override
  public Result doWork() {
    final Data inputData = getInputData();
    Log.d("NotifyWorker", "going to notify: " + inputData);
    // getString returns null for a missing key, and each value is passed on as it is.
    final String title = inputData.getString("title");
    final String content = inputData.getString("content");
    final String channelId = inputData.getString("channelId");
    final Context applicationContext = getApplicationContext();
    final Intent intent = new Intent(applicationContext, MainActivity.class);
    // NEW_TASK together with CLEAR_TASK starts the activity in a fresh task and clears any
    // activities already in it.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
        Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // Request code 0 with the same intent means every notification from this worker shares one
    // PendingIntent.
    final PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent,
        PendingIntent.FLAG_IMMUTABLE);
    final NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(applicationContext);
    final NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, channelId);
    builder.setSmallIcon(R.drawable.notification_24);
    builder.setContentTitle(title);
    builder.setContentText(content);
    // default priority
    builder.setPriority(0);
    builder.setContentIntent(pendingIntent);
    // the notification stays after it is tapped
    builder.setAutoCancel(false);
    final Notification notification = builder.build();
    // The permission is checked on every run; when it is not granted, the built notification is
    // dropped without any error.
    if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS)
        == PackageManager.PERMISSION_GRANTED) {
      // The id is the current time in milliseconds truncated to int, so notifications posted at
      // different moments get different ids and stack instead of replacing each other.
      final int id = (int) System.currentTimeMillis();
      notificationHelper.notify(id, notification);
    }
    return Result.success();
  }
}
