/*
 * Maps a weekday radio selection to a number and stores it on the shared Habit through setSun.
 */
package app.ui.handlers;

import android.widget.RadioGroup;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.entity.Habit;

import kotlin.jvm.internal.Intrinsics;

public final class HabitWeekdayListener implements RadioGroup.OnCheckedChangeListener {
    public final Habit habit;

    public HabitWeekdayListener(Habit habit) {
        this.habit = habit;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int day;
        Habit habit = this.habit;
        Intrinsics.checkNotNullParameter(habit, "$habitInfo");
        // rb_sun through rb_thu give 1 to 5 and rb_sat gives 0; any other id returns early and
        // leaves the Habit unchanged. For example, checking rb_wed stores 4.
        if (i == R.id.rb_sun) {
            day = 1;
        } else if (i == R.id.rb_mon) {
            day = 2;
        } else {
            if (i == R.id.rb_tue) {
                day = 3;
            } else if (i == R.id.rb_wed) {
                day = 4;
            } else if (i == R.id.rb_thu) {
                day = 5;
            } else if (i != R.id.rb_sat) {
                return;
            } else {
                day = 0;
            }
        }
        habit.setSun(day);
    }
}
