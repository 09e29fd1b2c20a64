package app.ui.handlers;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.entity.Reminder;
import com.prilevex.international.shineday.model.vo.HabitReminder;
import com.prilevex.international.shineday.ui.dialog.TimePicker;
import com.prilevex.international.shineday.ui.page.RemindersPage;
import com.prilevex.international.shineday.viewmodel.RemindersViewModel;

import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.UUID;
import kotlin.Unit;
import androidx.work.WorkManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kinds 0 and 1 expect a RemindersPage as target. Any other kind expects a p7.l_2 and reads its b
 * field.
 */
public final class RemindersCallback extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    public RemindersCallback(Object obj, int kind) {
        super(2);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                HabitReminder habitReminder = (HabitReminder) obj;
                int position = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(habitReminder, "habitReminder");
                // Kind 0 opens the picker at today's date with the reminder's hour and minute.
                // Seconds and nanoseconds keep their current values.
                LocalDateTime reminderTime = LocalDateTime.now().withHour(habitReminder.getReminder().getHour())
                        .withMinute(habitReminder.getReminder().getMinute());
                Intrinsics.checkNotNullExpressionValue(reminderTime, "now().withHour(habitRemi…Reminder.reminder.minute)");
                RemindersPage remindersPage = (RemindersPage) this.target;
                ReminderTimeCallback timeCallback = new ReminderTimeCallback(habitReminder, remindersPage, position);
                TimePicker timePicker = new TimePicker(reminderTime, timeCallback);
                timePicker.show(remindersPage.getParentFragmentManager(), "timePicker");
                return Unit.INSTANCE;
            case 1:
                HabitReminder habitReminder3 = (HabitReminder) obj;
                boolean enabled = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(habitReminder3, "habitReminder");
                // Kind 1 persists the new enabled flag first, then schedules or cancels work for
                // the same reminder id.
                habitReminder3.getReminder().setEnable(enabled);
                RemindersViewModel viewModel = ((RemindersPage) this.target).getViewModel();
                viewModel.reminderRepository.saveReminder(habitReminder3.getReminder());
                Reminder reminder = habitReminder3.getReminder();
                if (reminder.getEnable()) {
                    Calendar calendar = Calendar.getInstance();
                    // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, as in the habit save path.
                    calendar.set(11, reminder.getHour());
                    calendar.set(12, reminder.getMinute());
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    // A time already passed today is moved to tomorrow
                    if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                        // Field 6 is DAY_OF_YEAR. For example, 06:00 switched on at 20:00 targets
                        // 06:00 the next day.
                        calendar.add(6, 1);
                    }
                    String habitName = habitReminder3.getHabitName();
                    String string = viewModel.application.getString(R.string.start_your_shiny_habit);
                    Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.…g.start_your_shiny_habit)");
                    UUID uuidFromString = UUID.fromString(reminder.getId());
                    Intrinsics.checkNotNullExpressionValue(uuidFromString, "fromString(reminder.id)");
                    // Passes the absolute target time in epoch milliseconds, not a delay.
                    viewModel.scheduleReminder(habitName, string, 2, uuidFromString, calendar.getTimeInMillis());
                } else {
                    UUID uuidFromString2 = UUID.fromString(reminder.getId());
                    Intrinsics.checkNotNullExpressionValue(uuidFromString2, "fromString(reminder.id)");
                    ((WorkManager) viewModel.workManagerLazy.getValue()).cancelWorkById(uuidFromString2);
                }
                return Unit.INSTANCE;
            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            default:
                // Counts context elements and checks that emissions come from the collecting coroutine
                int count = ((Number) obj).intValue();
                S6.g_2 element = (S6.g_2) obj2;
                S6.h key = element.getKey();
                S6.g_2 collectElement = ((p7.l_2) this.target).b.l0(key);
                if (key == l7.v_2.b) {
                    l7.a0 collectJob = (l7.a0) collectElement;
                    l7.a0 emissionJob = (l7.a0) element;
                    // Climbs from the emitting job through q7.s_2 jobs via their parent handles.
                    // It stops at the collector's job, at a job of another type, or at a missing
                    // parent.
                    while (true) {
                        l7.a0 parentJob = null;
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        if (emissionJob == collectJob || !(emissionJob instanceof q7.s_2)) {
                            break;
                        }
                        l7.k0_2 scopeJob = (l7.k0_2) emissionJob;
                        l7.j_2 parentHandle = (l7.j_2) l7.k0_2.b.get(scopeJob);
                        if (parentHandle != null) {
                            parentJob = parentHandle.getParent();
                        }
                        emissionJob = parentJob;
                    }
                    // Reaching anything other than the collector's job means the emission came
                    // from another coroutine, and this throws.
                    if (emissionJob != collectJob) {
                        String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString();
                        throw new IllegalStateException(message);
                    }
                    // With no job in the collector's context, the Job element is not counted.
                    return collectJob != null ? count + 1 : count;
                }
                // A mismatched element yields Integer.MIN_VALUE, so later +1 steps keep the total
                // negative for any realistic element count.
                return element != collectElement ? Integer.MIN_VALUE : count + 1;
            */
        }
        return null;
    }
}
