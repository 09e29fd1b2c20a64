/*
 * One-argument callback for the habit edit page. Its kind, fixed at construction, decides what the
 * input is and which views it updates. Kind 0 switches the title from a Boolean. Kinds 1 and 2
 * both show a LocalDateTime in the schedule text and push it into the view model. Any other kind
 * rebuilds the reminder row from a nullable Reminder. Each call returns Unit and works on the
 * page's current binding.
 */
package app.ui.handlers;

import app.ui.feedback.RoutingClickListener;
import app.habit.dialog.CheckedChangeListener;
import app.view.HabitSettingsBinding;

import com.prilevex.international.shineday.model.entity.Reminder;
import com.prilevex.international.shineday.ui.page.HabitEditPage;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HabitEditLambda2 extends Lambda implements Function1 {
    public final int kind;
    public final HabitEditPage page;

    public HabitEditLambda2(HabitEditPage habitEditPage, int kind) {
        super(1);
        this.kind = kind;
        this.page = habitEditPage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                // The Boolean is unboxed, so the input for kind 0 must be non-null.
                Boolean enableCounter = (Boolean) input;
                HabitSettingsBinding binding = this.page.getBinding();
                int title = enableCounter.booleanValue() ? 2131886254 : 2131886243;
                binding.titleText.setText(title);
                return Unit.INSTANCE;
            }
            case 1: {
                LocalDateTime time = (LocalDateTime) input;
                HabitEditPage habitEditPage = this.page;
                HabitSettingsBinding binding = habitEditPage.getBinding();
                // The page's timeFormatter is used here and for reminders as well, so the schedule
                // text keeps one format across all three branches.
                String text = time.format(habitEditPage.timeFormatter);
                binding.scheduleText.setText(text);
                // The view model receives the same LocalDateTime that was just formatted, so the
                // shown time and the stored time match.
                habitEditPage.getViewModel().setTime(time);
                return Unit.INSTANCE;
            }
            case 2: {
                LocalDateTime time = (LocalDateTime) input;
                HabitEditPage habitEditPage = this.page;
                HabitSettingsBinding binding = habitEditPage.getBinding();
                String text = time.format(habitEditPage.timeFormatter);
                binding.scheduleText.setText(text);
                habitEditPage.getViewModel().setTime(time);
                return Unit.INSTANCE;
            }
            default: {
                Reminder reminder = (Reminder) input;
                HabitEditPage habitEditPage = this.page;
                if (reminder != null) {
                    HabitSettingsBinding binding = habitEditPage.getBinding();
                    String text = reminder.getTime().format(habitEditPage.timeFormatter);
                    binding.scheduleText.setText(text);
                    // The switch's checked state is set before the new checked-change listener is
                    // attached below, so the listener added in this call does not react to this
                    // initial state.
                    habitEditPage.getBinding().reminderSwitch.setChecked(reminder.getEnable());
                    habitEditPage.getBinding().reminderSwitch.setClickable(true);
                    HabitSettingsBinding binding2 = habitEditPage.getBinding();
                    // With a reminder, tapping the options row goes through RoutingClickListener
                    // and carries the reminder itself. Without one, HabitEditClickListener kind 5
                    // handles the tap instead.
                    RoutingClickListener clickListener = new RoutingClickListener(19, reminder, habitEditPage);
                    binding2.optionsLayout.setOnClickListener(clickListener);
                    HabitSettingsBinding binding3 = habitEditPage.getBinding();
                    CheckedChangeListener checkedChangeListener = new CheckedChangeListener(habitEditPage, 2);
                    binding3.reminderSwitch.setOnCheckedChangeListener(checkedChangeListener);
                } else {
                    // No reminder yet: show the placeholder and disable the switch
                    habitEditPage.getBinding().scheduleText.setText(2131886488);
                    habitEditPage.getBinding().reminderSwitch.setChecked(false);
                    habitEditPage.getBinding().reminderSwitch.setClickable(false);
                    HabitSettingsBinding binding = habitEditPage.getBinding();
                    HabitEditClickListener clickListener = new HabitEditClickListener(habitEditPage, 5);
                    binding.optionsLayout.setOnClickListener(clickListener);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
