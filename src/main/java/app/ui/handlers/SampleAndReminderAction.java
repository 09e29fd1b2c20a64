/*
 * Serves as the one-argument callback for two list screens, and which constructor runs fixes the
 * kind. For the gallery (kind 0), a tapped sample opens either the membership screen or habit
 * creation prefilled with that sample, depending on the habit count and membership. For reminders
 * (kind 1), a picked time is written into the reminder and saved. If the reminder is enabled, its
 * alarm is replaced, and then the list row is refreshed. The number field holds the habit count in
 * the first case and the adapter position in the second.
 */
package app.ui.handlers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.AddHabitArgs;
import app.receiver.ReminderAlarmReceiver;

import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.entity.Reminder;
import com.prilevex.international.shineday.model.vo.HabitReminder;
import com.prilevex.international.shineday.model.vo.Sample;
import com.prilevex.international.shineday.ui.page.BasePage;
import com.prilevex.international.shineday.ui.page.GalleryPage;
import com.prilevex.international.shineday.ui.page.RemindersPage;
import com.prilevex.international.shineday.viewmodel.RemindersViewModel;

import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class SampleAndReminderAction extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final int number;
    public final Object item;
    public final BasePage page;

    public SampleAndReminderAction(int n, LocalUser localUser, GalleryPage galleryPage) {
        super(1);
        this.kind = 0;
        this.number = n;
        this.item = localUser;
        this.page = galleryPage;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Sample sampleInfo = (Sample) object;
                Intrinsics.checkNotNullParameter(sampleInfo, "it");
                GalleryPage galleryPage = (GalleryPage) this.page;
                // A user who is not advanced hits the limit at five habits. With number 4 the
                // sample opens habit creation, and with number 5 the membership screen opens
                // instead. Advanced users always get habit creation.
                if (this.number >= 5 && !((LocalUser) this.item).isAdvanceUser()) {
                    ((androidx.navigation.NavController) galleryPage.navControllerLazy.getValue()).navigate(com.prilevex.international.shineday.R.id.membership);
                } else {
                    androidx.navigation.NavController navController = (androidx.navigation.NavController) galleryPage.navControllerLazy.getValue();
                    AddHabitArgs addHabitArgs = new AddHabitArgs();
                    addHabitArgs.arguments.put("sampleInfo", sampleInfo);
                    navController.navigate(addHabitArgs);
                }
                return Unit.INSTANCE;
            }
            default: {
                LocalDateTime it = (LocalDateTime) object;
                Intrinsics.checkNotNullParameter(it, "it");
                HabitReminder habitReminder = (HabitReminder) this.item;
                // Only the hour and minute are copied from the picked time; its date is ignored,
                // and the reminder object is changed in place.
                habitReminder.getReminder().setHour(it.getHour());
                habitReminder.getReminder().setMinute(it.getMinute());
                RemindersPage remindersPage = (RemindersPage) this.page;
                RemindersViewModel remindersViewModel = remindersPage.getViewModel();
                // The reminder is saved before any alarm work, so the stored time changes even
                // when the reminder is disabled and no alarm is touched.
                remindersViewModel.reminderRepository.update(habitReminder.getReminder());
                Reminder reminder = habitReminder.getReminder();
                if (reminder.getEnable()) {
                    // The creation timestamp is narrowed to int, which keeps its low 32 bits. That
                    // value is both the request code and the last URI segment used to look up the
                    // existing alarm.
                    int n = (int) reminder.getCreateTimestamp();
                    Context context = remindersViewModel.application;
                    Intent intent = new Intent(context, ReminderAlarmReceiver.class);
                    intent.addCategory("com.prilevex.international.shineday.notification.category");
                    intent.setAction("com.prilevex.international.shineday.notification.action");
                    intent.setDataAndType(Uri.parse("content://com.prilevex.international.shineday/alarms/" + n),
                            "com.prilevex.international.shineday.notification.dataType");
                    // FLAG_NO_CREATE | FLAG_IMMUTABLE: only looks up an alarm that is already scheduled
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, n, intent, 603979776);
                    // A null result means no matching broadcast is pending, so there is nothing to
                    // cancel.
                    if (pendingIntent != null) {
                        pendingIntent.cancel();
                        ((AlarmManager) remindersViewModel.alarmManagerLazy.getValue()).cancel(pendingIntent);
                    }
                    // The trigger starts from the current date with the reminder's hour and minute
                    // and zero seconds and milliseconds. If that moment has already passed, it
                    // moves one day ahead: picking 07:00 at 21:00 fires at 07:00 the next day.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(11, reminder.getHour());
                    calendar.set(12, reminder.getMinute());
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                        calendar.add(6, 1);
                    }
                    String habitName = habitReminder.getHabitName();
                    String string = context.getString(2131886640);
                    Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.\u2026g.start_your_shiny_habit)");
                    // UUID.fromString throws IllegalArgumentException if the stored id is not in
                    // UUID form. That stops this callback before scheduling and before the row
                    // refresh.
                    UUID uUID = UUID.fromString(reminder.getId());
                    Intrinsics.checkNotNullExpressionValue(uUID, "fromString(reminder.id)");
                    remindersViewModel.scheduleReminder(habitName, string, 2, uUID, calendar.getTimeInMillis());
                }
                // The adapter can be null when none is set, and then no row is refreshed.
                RecyclerView.Adapter adapter = ((RecyclerView) remindersPage.getBinding().recyclerView).getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(this.number);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public SampleAndReminderAction(HabitReminder habitReminder, RemindersPage remindersPage, int n) {
        super(1);
        this.kind = 1;
        this.item = habitReminder;
        this.page = remindersPage;
        this.number = n;
    }
}
