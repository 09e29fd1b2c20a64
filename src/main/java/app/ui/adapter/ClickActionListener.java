/*
 * One click listener class serves three actions, picked by kind, and casts its generic target and
 * argument fields to the types that kind needs. Kind 0 flips a setting option and reports it to
 * its adapter's onToggle. Kind 1 reports a period click, with the habit and position, to a
 * ListableAdapter. Any other kind opens either the membership screen or the add-habit screen.
 */
package app.ui.adapter;

import android.view.View;

import androidx.navigation.NavController;

import app.navigation.AddHabitArgs;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.vo.SettingOption;
import com.prilevex.international.shineday.ui.page.HabitsPage;

public final class ClickActionListener implements View.OnClickListener {
    // 0: toggle a setting option, 1: period click on a habit, 2: add-habit button.
    public final int kind;
    /**
     * Kind 0: the SettingOption; kind 1: the ListableAdapter; any other kind: the LocalUser.
     */
    public final Object target;
    public final Object argument;
    public final int position;

    /**
     * Fixes kind 2; the int goes to position, which onClick compares with 5.
     */
    public ClickActionListener(int habitId, LocalUser user, HabitsPage habitsFragment) {
        this.kind = 2;
        this.position = habitId;
        this.target = user;
        this.argument = habitsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingOption settingOption = (SettingOption) this.target;
                SettingOptionAdapter settingOptionAdapter = (SettingOptionAdapter) this.argument;
                int i = this.position;
                // The option is changed in place before the callback runs, so onToggle already
                // sees the new value.
                settingOption.setEnable(!settingOption.getEnable());
                settingOptionAdapter.onToggle.invoke(i, settingOption);
                return;
            case 1:
                ListableAdapter listableAdapter = (ListableAdapter) this.target;
                Habit habit = (Habit) this.argument;
                int i2 = this.position;
                listableAdapter.onPeriodClick.invoke(habit, Integer.valueOf(i2));
                return;
            default:
                // Example: position 4 always opens add-habit; position 5 goes to membership unless
                // the user is an advance user.
                int i3 = this.position;
                HabitsPage habitsFragment = (HabitsPage) this.argument;
                // Non-advance users may not go past five habits.
                if (i3 >= 5 && !((LocalUser) this.target).isAdvanceUser()) {
                    ((NavController) habitsFragment.layoutDelegate.getValue()).navigate(com.prilevex.international.shineday.R.id.membership);
                    return;
                } else {
                    ((NavController) habitsFragment.layoutDelegate.getValue()).navigate(new AddHabitArgs());
                    return;
                }
        }
    }

    /**
     * General constructor: kind is the last argument. If the objects don't match that kind's
     * casts, onClick throws ClassCastException.
     */
    public ClickActionListener(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
        this.position = i;
    }
}
