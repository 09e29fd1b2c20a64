package com.prilevex.international.shineday.job;

import D.G_2;
import D.J_2;
import androidx.core.app.NotificationManagerCompat;
import D.s_2;

import N0.h;
import N0.p;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;

/**
 * Posts one notification built from the input keys title, content and channelId. Tapping it opens
 * MainActivity.
 */
public final class NotifyWorker extends Worker {
  public NotifyWorker(final Context context, final WorkerParameters params) {
    super(context, params);
  }

  @Override
  public p g() {
    final h inputData = this.b.b;
    Log.d("NotifyWorker", "going to notify: " + inputData);
    final String title = inputData.b("title");
    final String content = inputData.b("content");
    final String channelId = inputData.b("channelId");
    final Context applicationContext = this.a;
    final Intent intent = new Intent(applicationContext, MainActivity.class);
    // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK replaces any
    // task already running.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
        Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // The request code is always 0 and the intent is always the same, so every notification from
    // this worker shares one PendingIntent.
    final PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent,
        PendingIntent.FLAG_IMMUTABLE);
    final K notificationHelper = new K(applicationContext);
    final s_2 builder = new s_2(applicationContext, channelId);
    builder.o.icon = R.drawable.notification_24;
    builder.e = s_2.b(title);
    builder.f = s_2.b(content);
    // default priority
    builder.h = 0;
    builder.g = pendingIntent;
    // the notification stays after it is tapped
    builder.o.flags &= ~Notification.FLAG_AUTO_CANCEL;
    final Notification notification = builder.a();
    // Without the notification permission nothing is posted, but the worker still returns the same
    // result.
    if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS)
        == PackageManager.PERMISSION_GRANTED) {
      // The id is the current time in milliseconds cut to an int, so each run gets a new id and
      // does not replace earlier notifications. Two posts in the same millisecond would share an
      // id.
      final int id = (int) System.currentTimeMillis();
      final BaseBundle extras = notification.extras;
      if (extras != null
          && extras.getBoolean("android.support.useSideChannel")) {
        // delivered through the side channel instead of the system notification manager
        final G_2 task = new G_2(applicationContext.getPackageName(), id,
            notification);
        // The shared handler is created under the K.e lock, so at most one is ever made.
        synchronized (K.e) {
          if (K.f == null) {
            K.f = new J_2(applicationContext.getApplicationContext());
          }
          K.f.b_3.obtainMessage(0, task).sendToTarget();
        }
        // The notification is sent through the side channel, so any copy with this id is cancelled
        // in the notification manager.
        notificationHelper.a.cancel(null, id);
      } else {
        notificationHelper.a.notify(null, id, notification);
      }
    }
    return new p(h.c);
  }
}
