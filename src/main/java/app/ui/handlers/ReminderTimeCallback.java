package app.ui.handlers;

import com.prilevex.international.shineday.model.vo.HabitReminder;
import com.prilevex.international.shineday.ui.page.RemindersPage;

/** SampleAndReminderAction's reminder-time kind, under the name the reminders list builds it by. */
public final class ReminderTimeCallback extends SampleAndReminderAction {
    public ReminderTimeCallback(HabitReminder habitReminder, RemindersPage remindersPage, int position) {
        super(habitReminder, remindersPage, position);
    }
}
