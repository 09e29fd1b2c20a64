/*
 * A one-argument Kotlin function object whose kind selects how a value delivered to a
 * HabitDetailPage is applied. Kinds 0 and 1 take a picked LocalDateTime, show it in the reminder
 * time text with the page's timeFormatter, and store it on the view model. Kind 2 redraws the
 * whole reminder row from a Reminder or from null. Any other kind takes a CalendarMonth, publishes
 * the formatted month and launches a coroutine that loads stats for it. HabitDetailClickListener's
 * default branch passes kind 1 as the TimePicker callback.
 */
package app.ui.handlers;

import app.habit.dialog.CheckedChangeListener;
import app.ui.feedback.RoutingClickListener;
import app.view.HabitDetailBinding;
import app.viewmodel.jobs.HabitDetailStatsLoader;
import com.prilevex.international.shineday.model.entity.Reminder;
import com.prilevex.international.shineday.ui.page.HabitDetailPage;
import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel;

import com.kizitonwose.calendar.core.CalendarMonth;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.LocalDateTime;
import java.time.YearMonth;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import O5.MonthInfo;
*/

public final class HabitDetailChangeHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke. Kind 3 and any value other than 0, 1 and 2 lead to the month
     * branch.
     */
    public final int kind;
    public final HabitDetailPage page;

    public HabitDetailChangeHandler(HabitDetailPage page, int kind) {
        // Arity 1 is passed to the Kotlin Lambda base to match Function1.
        super(1);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                LocalDateTime it = (LocalDateTime) p0;
                // A null time throws here, before the label or the view model is touched.
                Intrinsics.checkNotNullParameter(it, "it");
                HabitDetailPage fragment = page;
                HabitDetailBinding binding = fragment.getBinding();
                // The label and the view model receive the same value, so the shown text and the
                // stored reminder time stay in step.
                String text = it.format(fragment.timeFormatter);
                binding.reminderTimeText.setText(text);
                fragment.getViewModel().setReminderTime(it);
                return Unit.INSTANCE;
            }
            case 1: {
                LocalDateTime it1 = (LocalDateTime) p0;
                // These are the same steps as kind 0: the text is set first, then the stored time.
                Intrinsics.checkNotNullParameter(it1, "it");
                HabitDetailPage fragment = page;
                HabitDetailBinding binding = fragment.getBinding();
                String text = it1.format(fragment.timeFormatter);
                binding.reminderTimeText.setText(text);
                fragment.getViewModel().setReminderTime(it1);
                return Unit.INSTANCE;
            }
            case 2: {
                Reminder reminder = (Reminder) p0;
                HabitDetailPage fragment = page;
                // A null reminder means none exists. The switch is unchecked and made unclickable,
                // and a row tap goes to HabitDetailClickListener kind 5. That kind falls to its
                // default branch and shows a TimePicker set to the current time.
                if (reminder != null) {
                    HabitDetailBinding binding = fragment.getBinding();
                    String text = reminder.getTime().format(fragment.timeFormatter);
                    binding.reminderTimeText.setText(text);
                    // The switch mirrors the reminder's enable flag and is made clickable again,
                    // reversing what the null branch sets.
                    fragment.getBinding().reminderSwitch.setChecked(reminder.getEnable());
                    fragment.getBinding().reminderSwitch.setClickable(true);
                    // Both listeners are set again on each call. This replaces whatever an earlier
                    // call to this branch attached.
                    fragment.getBinding().reminderRow.setOnClickListener(new RoutingClickListener(18, reminder, fragment));
                    fragment.getBinding().reminderSwitch.setOnCheckedChangeListener(new CheckedChangeListener(fragment, 1));
                } else {
                    // The int overload of setText takes a string resource id.
                    fragment.getBinding().reminderTimeText.setText(2131886488);
                    fragment.getBinding().reminderSwitch.setChecked(false);
                    fragment.getBinding().reminderSwitch.setClickable(false);
                    fragment.getBinding().reminderRow.setOnClickListener(new HabitDetailClickListener(fragment, 5));
                }

                return Unit.INSTANCE;
            }
            default: {
                CalendarMonth monthInfo = (CalendarMonth) p0;
                // A null month throws before the month state or the coroutine is touched.
                Intrinsics.checkNotNullParameter(monthInfo, "monthInfo");
                HabitDetailViewModel model = this.page.getViewModel();
                YearMonth newValue = monthInfo.getYearMonth();
                Intrinsics.checkNotNullParameter(newValue, "newValue");
                // The month text is set on monthState before the launch. The header therefore
                // changes at once, while stats load asynchronously.
                String text = newValue.format(model.monthFormatter);
                model.getMonthState().setValue(text);
                // The coroutine runs in the view model's viewModelScope, so it is cancelled when
                // that view model is cleared. The work itself is delegated to
                // HabitDetailStatsLoader for newValue.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new HabitDetailStatsLoader(model, newValue).load(c));
                return Unit.INSTANCE;
            }
        }
    }
}
