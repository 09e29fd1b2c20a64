package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.entity.Reminder;
import com.prilevex.international.shineday.model.vo.HabitReminder;
import com.prilevex.international.shineday.ui.page.RemindersPage;
import com.prilevex.international.shineday.viewmodel.RemindersViewModel;

import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The time the reminders page's TimePicker hands back for one habit's reminder: stored in t_reminder,
 * the reminder's NotifyWorker work rescheduled at that time when the reminder is on, and its row redrawn.
 */
public final class ReminderTimeCallback extends Lambda implements Function1 {
    public final HabitReminder habitReminder;
    public final RemindersPage page;
    public final int position;

    public ReminderTimeCallback(HabitReminder habitReminder, RemindersPage page, int position) {
        super(1);
        this.habitReminder = habitReminder;
        this.page = page;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalDateTime time = (LocalDateTime) obj;
        Reminder reminder = this.habitReminder.getReminder();
        reminder.setHour(time.getHour());
        reminder.setMinute(time.getMinute());
        RemindersViewModel viewModel = this.page.getViewModel();
        viewModel.reminderRepository.saveReminder(reminder);
        if (reminder.getEnable()) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, reminder.getHour());
            calendar.set(Calendar.MINUTE, reminder.getMinute());
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
            viewModel.scheduleReminder(this.habitReminder.getHabitName(), viewModel.application.getString(R.string.start_your_shiny_habit), 2, UUID.fromString(reminder.getId()), calendar.getTimeInMillis());
        }
        RecyclerView.Adapter adapter = this.page.getBinding().recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(this.position);
        }
        return Unit.INSTANCE;
    }
}
