/*
 * TextWatcher that writes edited text straight into a shared Habit object. Kind 0 parses the check
 * count, kind 1 sets the name, and any other kind sets the encouragement. Only afterTextChanged
 * acts; the other two callbacks do nothing for every kind.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.prilevex.international.shineday.model.entity.Habit;

public final class HabitTextWatcher implements TextWatcher {
    public final int kind;
    public final Habit habit;

    public HabitTextWatcher(Habit habit, int kind) {
        this.kind = kind;
        this.habit = habit;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Habit habit = this.habit;
        switch (this.kind) {
            case 0:
                // Empty or non-digit text leaves checkTimes unchanged. A digit-only string too
                // long for an int leaves it unchanged too.
                if (editable != null && !TextUtils.isEmpty(editable) && TextUtils.isDigitsOnly(editable)) {
                    try {
                        // Example: "007" parses to 7, and "0" sets a count of 0, since no lower
                        // bound is checked.
                        int parsed = Integer.parseInt(editable.toString());
                        int checkTimes = parsed;
                        habit.setCheckTimes(checkTimes);
                    } catch (NumberFormatException tooLong) {
                    }
                    return;
                }
                return;
            case 1:
                // String.valueOf on a null Editable returns the text "null", so a null here would
                // store that word as the name.
                habit.setName(String.valueOf(editable));
                return;
            default:
                habit.setEncouragement(String.valueOf(editable));
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            default:
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            default:
        }
    }
}
