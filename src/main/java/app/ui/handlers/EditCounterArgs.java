/*
 * Navigation directions that carry one Habit under the key "habitInfo" for a fixed action id. The
 * constructor stores the habit in the arguments map, and getArguments turns it into a Bundle when
 * the controller navigates. equals, hashCode and toString all read that same map entry and the
 * same action id.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.prilevex.international.shineday.model.entity.Habit;

import java.io.Serializable;
import java.util.HashMap;

public final class EditCounterArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public EditCounterArgs(Habit habit) {
        // Null is rejected here, so a freshly built instance never holds a null habit.
        if (habit == null) {
            throw new IllegalArgumentException("Argument \"habitInfo\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("habitInfo", habit);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("habitInfo")) {
            Habit habit = (Habit) this.arguments.get("habitInfo");
            // Parcelable is preferred. The Serializable branch is taken only when Habit is not
            // Parcelable, and if Habit is neither, building the bundle throws rather than dropping
            // the argument.
            if (!Parcelable.class.isAssignableFrom(Habit.class) && habit != null) {
                if (!Serializable.class.isAssignableFrom(Habit.class)) {
                    throw new UnsupportedOperationException(Habit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("habitInfo", (Serializable) Serializable.class.cast(habit));
            } else {
                bundle.putParcelable("habitInfo", (Parcelable) Parcelable.class.cast(habit));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131231079;
    }

    public final Habit getHabitInfo() {
        return (Habit) this.arguments.get("habitInfo");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && EditCounterArgs.class == other.getClass()) {
            EditCounterArgs editCounterArgs = (EditCounterArgs) other;
            return this.arguments.containsKey("habitInfo") == editCounterArgs.arguments.containsKey("habitInfo") && (getHabitInfo() == null ? editCounterArgs.getHabitInfo() == null : getHabitInfo().equals(editCounterArgs.getHabitInfo()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a habit hash of 0 gives (0 + 31) * 31 + 2131231079 = 2131232040. int arithmetic
        // wraps on overflow, and equal instances hash alike because both terms come only from the
        // habit and the constant id.
        return (((getHabitInfo() != null ? getHabitInfo().hashCode() : 0) + 31) * 31) + 2131231079;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditCounter(actionId=2131231079){habitInfo=");
        sb.append(getHabitInfo());
        sb.append("}");
        return sb.toString();
    }
}
