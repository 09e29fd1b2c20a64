/*
 * Handles a checked-state change for several switches, picking the action by an int kind fixed at
 * construction and casting one stored target to the page or dialog that kind expects. Kind 0 sets
 * a habit's counter flag and hands it to the previous navigation entry. Kinds 1 and 2 toggle a
 * habit reminder, and kind 3 toggles one fixed daily reminder. Kind 4 marks a task complete or
 * not. Only kinds 1 and 3 go on to the view model's repository or to WorkManager; kinds 0, 2 and 4
 * change only in-memory objects or saved state.
 */
package app.habit.dialog;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.ui.handlers.HabitDetailActionFunction;
import app.ui.handlers.HabitEditLambda;
import app.viewmodel.jobs.ReminderRescheduler;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.entity.Reminder;
import com.prilevex.international.shineday.ui.dialog.HabitCounterDialog;
import com.prilevex.international.shineday.ui.page.HabitDetailPage;
import com.prilevex.international.shineday.ui.page.HabitEditPage;
import com.prilevex.international.shineday.ui.page.RemindersPage;
import com.prilevex.international.shineday.ui.page.TaskEditPage;
import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel;
import com.prilevex.international.shineday.viewmodel.RemindersViewModel;
import com.google.android.material.chip.Chip;

import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.work.WorkManager;


import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import permission.PermissionState;
import permission.SampleHolder;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import l7.y_2;
import navigation.BackStackEntry;
import navigation.Destination;
import navigation.EventChannel;
*/

/* Shrunk name the first commit imports here; nothing below uses it:
import work.WorkScheduler;
*/

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged and must match the runtime type of target, or the
     * cast in that branch throws ClassCastException; values above 4 fall to the default branch.
     */
    public final int kind;
    /**
     * The owning dialog or page, kept as Object and cast per kind; a null target fails the
     * checkNotNullParameter call in kinds 0 to 4.
     */
    public final Object target;

    public CheckedChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                HabitCounterDialog habitCounterDialog = (HabitCounterDialog) this.target;
                Intrinsics.checkNotNullParameter(habitCounterDialog, "this$0");
                // The habit object is changed in place; nothing in this branch saves it.
                habitCounterDialog.getHabit().setEnableCount(z);
                Lazy argsLazy = habitCounterDialog.argsLazy;
                // argsLazy is read as a NavController here; when there is no previous entry the
                // flag is set on the habit but not handed back to any screen.
                NavBackStackEntry entry = ((NavController) argsLazy.getValue()).getPreviousBackStackEntry();
                if (entry != null) {
                    NavDestination destination = entry.getDestination();
                    // hand the flag back to the previous screen's saved state
                    if (destination != null && destination.getId() == 2131231190) {
                        NavBackStackEntry previousEntry = ((NavController) argsLazy.getValue()).getPreviousBackStackEntry();
                        if (previousEntry != null) {
                            SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
                            if (savedStateHandle != null) {
                                // Stored as a boxed Boolean under ENABLE_COUNTER, so the receiving
                                // screen reads it from its own SavedStateHandle under that same
                                // key.
                                savedStateHandle.set("ENABLE_COUNTER", Boolean.valueOf(z));
                            }
                        }
                    }
                }
                return;
            case 1:
                HabitDetailPage habitDetailPage = (HabitDetailPage) this.target;
                Intrinsics.checkNotNullParameter(habitDetailPage, "this$0");
                // When the permission state is not granted a request is launched, but the branch
                // does not wait for the answer: the reminder is still toggled and scheduled below
                // whatever the user chooses.
                if (!SampleHolder.isGranted(((PermissionState) habitDetailPage.getViewModel().permissionState.getValue()).status)) {
                    HabitDetailActionFunction action = new HabitDetailActionFunction(habitDetailPage, 3);
                    habitDetailPage.requestPermission(habitDetailPage.launcher, action);
                }
                // Both reads go through the same field; if it is null the toggle does nothing
                // beyond the permission request.
                HabitDetailViewModel viewModel = habitDetailPage.getViewModel();
                Reminder reminder = viewModel.reminder;
                if (reminder != null) {
                    reminder.setEnable(z);
                }
                Reminder reminder2 = viewModel.reminder;
                if (reminder2 != null) {
                    // The new enable flag goes to the repository first, then the scheduled work is
                    // brought in line with it.
                    viewModel.reminderRepository.updateReminder(reminder2);
                    if (reminder2.getEnable()) {
                        // Calendar fields 11, 12 and 6 are HOUR_OF_DAY, MINUTE and DAY_OF_YEAR.
                        // Seconds and milliseconds (13 and 14) are cleared. A time already past
                        // moves to tomorrow: 07:30 set at 09:00 fires at 07:30 the next day.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        calendar.set(11, reminder2.getHour());
                        calendar.set(12, reminder2.getMinute());
                        calendar.set(13, 0);
                        calendar.set(14, 0);
                        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                            calendar.add(6, 1);
                        }
                        String name = viewModel.habit.getName();
                        // The notification title is the habit's name and the body a fixed string
                        // resource.
                        String string = viewModel.application.getString(R.string.start_your_shiny_habit);
                        Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.…g.start_your_shiny_habit)");
                        // The reminder id doubles as the work id, so the cancel in the else branch
                        // targets the same request; an id not in UUID form makes UUID.fromString
                        // throw IllegalArgumentException.
                        UUID fromString = UUID.fromString(reminder2.getId());
                        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(it.id)");
                        viewModel.enqueueNotification(name, string, fromString, calendar.getTimeInMillis());
                    } else {
                        UUID fromString2 = UUID.fromString(reminder2.getId());
                        Intrinsics.checkNotNullExpressionValue(fromString2, "fromString(it.id)");
                        ((WorkManager) viewModel.workManager.getValue()).cancelWorkById(fromString2);
                    }
                }
                return;
            case 2:
                HabitEditPage habitEditPage = (HabitEditPage) this.target;
                Intrinsics.checkNotNullParameter(habitEditPage, "this$0");
                // Same permission request as kind 1, again not awaited before the toggle.
                if (!SampleHolder.isGranted(((PermissionState) habitEditPage.getViewModel().permissionState.getValue()).status)) {
                    HabitEditLambda editAction = new HabitEditLambda(habitEditPage, 1);
                    habitEditPage.requestPermission(habitEditPage.activityLauncher, editAction);
                }
                // Only the in-memory reminder changes here; unlike kind 1 nothing is sent to a
                // repository or to WorkManager.
                Reminder reminder3 = habitEditPage.getViewModel().reminder;
                if (reminder3 != null) {
                    reminder3.setEnable(z);
                }
                return;
            case 3:
                RemindersPage remindersPage = (RemindersPage) this.target;
                Intrinsics.checkNotNullParameter(remindersPage, "this$0");
                RemindersViewModel viewModel2 = remindersPage.getViewModel();
                // ReminderRescheduler runs with the new flag in the view model scope, so it is
                // cancelled when the view model is cleared; the scheduling below does not wait for
                // it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ReminderRescheduler(viewModel2, z, null).run(c));
                if (z) {
                    // Calendar.getInstance already holds the current time, so only the clock
                    // fields are set to 21:18:00.000 today, moved a day ahead if past: turning it
                    // on at 22:00 gives 21:18 tomorrow, at 20:00 it gives 21:18 today.
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.set(11, 21);
                    calendar2.set(12, 18);
                    calendar2.set(13, 0);
                    calendar2.set(14, 0);
                    if (calendar2.getTimeInMillis() < System.currentTimeMillis()) {
                        calendar2.add(6, 1);
                    }
                    Context context = viewModel2.application;
                    String string2 = context.getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(string2, "application.getString(R.string.app_name)");
                    String string3 = context.getString(2131886666);
                    Intrinsics.checkNotNullExpressionValue(string3, "application.getString(R.…g_what_you_have_achieved)");
                    // Scheduling and cancelling both use this one fixed UUID, so turning the
                    // switch off cancels the request that turning it on scheduled.
                    UUID fromString3 = UUID.fromString("550e8400-e29b-41d4-a716-446655440000");
                    Intrinsics.checkNotNullExpressionValue(fromString3, "fromString(DAILY_REMINDER_ID)");
                    viewModel2.scheduleReminder(string2, string3, 1, fromString3, calendar2.getTimeInMillis());
                    return;
                }
                UUID fromString4 = UUID.fromString("550e8400-e29b-41d4-a716-446655440000");
                Intrinsics.checkNotNullExpressionValue(fromString4, "fromString(DAILY_REMINDER_ID)");
                ((WorkManager) viewModel2.workManagerLazy.getValue()).cancelWorkById(fromString4);
                return;
            case 4:
                TaskEditPage taskEditPage = (TaskEditPage) this.target;
                Intrinsics.checkNotNullParameter(taskEditPage, "this$0");
                // Checking stamps the completion time with now and unchecking clears it to null,
                // so toggling off and on again records a new time, not the first one.
                taskEditPage.getViewModel().task.setCompleteDate(z ? LocalDateTime.now() : null);
                return;
            // Any other kind ignores the change.
            default:
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) this.target).o;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                }
                */
                return;
        }
    }
}
