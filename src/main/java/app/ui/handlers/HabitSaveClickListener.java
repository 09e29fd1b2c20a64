/*
 * Handles three buttons of the habit edit page, chosen by kind. Kinds 0 and 1 navigate to icon and
 * counter editing with the Habit. Kind 2, the value set by the two-argument constructor, saves the
 * habit. Saving first checks the name, then writes the habit and any reminder through the view
 * model's repositories. It then reschedules or cancels the reminder's daily WorkManager job and
 * finally pops the back stack.
 */
package app.ui.handlers;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import android.text.TextUtils;
import android.view.View;

import app.dao.HabitDao2;
import app.dao.InsertHabitJob;
import app.dao.InsertReminderJob;
import app.dao.ReminderRepository;
import app.dao.SaveHabitContinuationKt;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.job.NotifyWorker;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.Reminder;
import com.prilevex.international.shineday.ui.page.HabitEditPage;
import com.prilevex.international.shineday.viewmodel.HabitEditViewModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.dao.HabitRepository;
*/

public final class HabitSaveClickListener implements View.OnClickListener {
    /**
     * 0 and 1 navigate; any other value saves.
     */
    public final int kind;
    public final Habit habit;
    public final HabitEditPage page;

    /**
     * This constructor always yields the save behaviour.
     */
    public HabitSaveClickListener(Habit habit, HabitEditPage habitEditPage) {
        this.kind = 2;
        this.habit = habit;
        this.page = habitEditPage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HabitEditPage habitEditPage = this.page;
                Intrinsics.checkNotNullParameter(habitEditPage, "this$0");
                Habit habit2 = this.habit;
                Intrinsics.checkNotNullParameter(habit2, "$habitInfo");
                habitEditPage.getEntryState().navigate(new EditIconArgs(habit2));
                return;
            case 1:
                HabitEditPage habitEditPage2 = this.page;
                Intrinsics.checkNotNullParameter(habitEditPage2, "this$0");
                Habit habit3 = this.habit;
                Intrinsics.checkNotNullParameter(habit3, "$habitInfo");
                habitEditPage2.getEntryState().navigate(new EditCounterArgs(habit3));
                return;
            default:
                Habit habit4 = this.habit;
                Intrinsics.checkNotNullParameter(habit4, "$habitInfo");
                HabitEditPage habitEditPage3 = this.page;
                Intrinsics.checkNotNullParameter(habitEditPage3, "this$0");
                // TextUtils.isEmpty treats null and "" alike. Either only shows a snackbar:
                // nothing is written and the page stays open.
                if (TextUtils.isEmpty(habit4.getName())) {
                    habitEditPage3.showSnackbar(R.string.bad_habit_name);
                } else {
                    HabitEditViewModel viewModel = habitEditPage3.getViewModel();
                    // isEditing chooses between updating an existing habit through saveHabit and
                    // inserting a new one through InsertHabitJob.
                    boolean editing = viewModel.isEditing;
                    HabitDao2 habitRepository = viewModel.habitRepository;
                    if (editing) {
                        // GlobalScope ties the write to no lifecycle, so it keeps running after
                        // the page is popped below; the click never waits for it.
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SaveHabitContinuationKt.saveHabit(habitRepository, habit4, c));
                    } else {
                        // getClass serves as a null check on the repository before the job is
                        // built.
                        habitRepository.getClass();
                        InsertHabitJob insertHabitJob = new InsertHabitJob(habitRepository, habit4, null);
                        // Launches the insert on the default dispatcher unless the context already has an interceptor
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> insertHabitJob.execute(c));
                    }
                    // A habit without a reminder skips all reminder storage and scheduling.
                    Reminder reminder = viewModel.reminder;
                    if (reminder != null) {
                        boolean reminderExists = viewModel.reminderExists;
                        ReminderRepository reminderRepository = viewModel.reminderRepository;
                        // reminderExists chooses between updating the stored reminder directly and
                        // inserting it in a coroutine, as is done for the habit.
                        if (reminderExists) {
                            reminderRepository.saveReminder(reminder);
                        } else {
                            reminderRepository.getClass();
                            InsertReminderJob insertReminderJob = new InsertReminderJob(reminderRepository, reminder, null);
                            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> insertReminderJob.execute(c));
                        }
                        // A disabled reminder is persisted above and its scheduled work is cancelled.
                        if (reminder.getEnable()) {
                            // The reminder id doubles as the WorkManager work id. Any job already
                            // queued for this reminder is therefore cancelled before the new one
                            // is built.
                            UUID uuid = UUID.fromString(reminder.getId());
                            Intrinsics.checkNotNullExpressionValue(uuid, "fromString(it.id)");
                            Lazy workManagerLazy = viewModel.workManager;
                            ((WorkManager) workManagerLazy.getValue()).cancelWorkById(uuid);
                            Calendar calendar = Calendar.getInstance();
                            // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE.
                            // Seconds and milliseconds (13 and 14) are cleared.
                            calendar.set(11, reminder.getHour());
                            calendar.set(12, reminder.getMinute());
                            calendar.set(13, 0);
                            calendar.set(14, 0);
                            // A time already passed today is moved to tomorrow
                            if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                                calendar.add(6, 1);
                            }
                            // The notification title is the habit name at save time, so a later
                            // rename reaches the worker only after another save.
                            String name = habit4.getName();
                            String string = viewModel.application.getString(R.string.start_your_shiny_habit);
                            Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.\u2026g.start_your_shiny_habit)");
                            UUID workId = UUID.fromString(reminder.getId());
                            Intrinsics.checkNotNullExpressionValue(workId, "fromString(it.id)");
                            long timeInMillis = calendar.getTimeInMillis();
                            HashMap map = new HashMap<>();
                            map.put("title", name);
                            map.put("content", string);
                            map.put("channelId", "habit_remind");
                            Data data = new Data.Builder().putAll(map).build();
                            Class workerClass = NotifyWorker.class;
                            TimeUnit unit = TimeUnit.DAYS;
                            // Worked example: at 18:30, a reminder set to 08:00 first gives today
                            // 08:00. That is already past, so the target becomes 08:00 tomorrow
                            // and the initial delay is 13.5 hours (48,600,000 ms). After that the
                            // job repeats every day.
                            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(workerClass, 1, unit)
                                    .setInitialDelay(timeInMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
                            builder.setInputData(data);
                            // setId makes the request id equal the reminder id, which the
                            // cancelWorkById calls here and in the reminders list rely on.
                            PeriodicWorkRequest request = builder.setId(workId).build();
                            // Unique work named by the id: WorkManager drops a new request whose id
                            // it still holds (the one cancelled above), so it is replaced instead.
                            ((WorkManager) workManagerLazy.getValue()).enqueueUniquePeriodicWork(workId.toString(), ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request);
                        } else {
                            ((WorkManager) viewModel.workManager.getValue()).cancelWorkById(UUID.fromString(reminder.getId()));
                        }
                    }
                    // The page is left only after a valid name, and right after the writes are
                    // launched rather than after they finish.
                    habitEditPage3.getEntryState().popBackStack();
                }
                return;
        }
    }

    public HabitSaveClickListener(HabitEditPage habitEditPage, Habit habit, int kind) {
        this.kind = kind;
        this.page = habitEditPage;
        this.habit = habit;
    }
}
