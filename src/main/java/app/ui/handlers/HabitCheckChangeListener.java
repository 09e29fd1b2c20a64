/*
 * Turns a radio selection on the habit edit page into a check type on the shared Habit, then asks
 * the page to redraw for that habit.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.widget.RadioGroup;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.page.HabitEditPage;

public final class HabitCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final Habit habit;
    public final HabitEditPage page;

    public HabitCheckChangeListener(Habit habit, HabitEditPage habitEditPage) {
        this.habit = habit;
        this.page = habitEditPage;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Habit habit = this.habit;
        Intrinsics.checkNotNullParameter(habit, "$habitInfo");
        HabitEditPage habitEditPage = this.page;
        Intrinsics.checkNotNullParameter(habitEditPage, "this$0");
        int checkType;
        // rb_check_yes, rb_check_time and rb_check_off map to check types 0, 1 and 2; any other id
        // leaves the check type as it was.
        if (checkedId == R.id.rb_check_yes) {
            checkType = 0;
            habit.setCheckType(checkType);
        } else if (checkedId == R.id.rb_check_time) {
            checkType = 1;
            habit.setCheckType(checkType);
        } else if (checkedId == R.id.rb_check_off) {
            checkType = 2;
            habit.setCheckType(checkType);
        }
        // The page is updated even when the id matched none of the three buttons.
        habitEditPage.updateForHabit(habit);
    }
}
