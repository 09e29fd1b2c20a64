/*
 * Carries the navigation action to the all-logs destination together with its single required
 * Habit argument. The constructor rejects a null habit and stores it in the argument map.
 * getArguments later copies it into a Bundle, choosing Parcelable or Serializable storage from
 * Habit's declared type. equals, hashCode and toString compare and print the stored habit, and
 * hashCode also mixes in the action id.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.prilevex.international.shineday.model.entity.Habit;

import java.io.Serializable;
import java.util.HashMap;

public final class AllLogsDirections implements NavDirections {
    /**
     * Keyed by argument name. The constructor puts the "habitInfo" entry here before any other
     * method runs.
     */
    public final HashMap arguments;

    /**
     * Throws IllegalArgumentException on null, so a newly built instance always starts with a
     * non-null habit.
     */
    public AllLogsDirections(Habit habit) {
        this.arguments = new HashMap();
        if (habit != null) {
            this.arguments.put("habitInfo", habit);
            return;
        }
        throw new IllegalArgumentException("Argument \"habitInfo\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("habitInfo")) {
            Habit habit = (Habit) this.arguments.get("habitInfo");
            // Parcelable is checked first. A null habit also takes this branch, because
            // putParcelable can store null without needing to know the runtime type.
            if (Parcelable.class.isAssignableFrom(Habit.class) || habit == null) {
                bundle.putParcelable("habitInfo", (Parcelable) Parcelable.class.cast(habit));
            } else if (Serializable.class.isAssignableFrom(Habit.class)) {
                bundle.putSerializable("habitInfo", (Serializable) Serializable.class.cast(habit));
            } else {
                // The checks are on the class, not the instance, so reaching this throw depends
                // only on how Habit is declared.
                throw new UnsupportedOperationException(Habit.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131230816;
    }

    public final Habit getHabitInfo() {
        return (Habit) this.arguments.get("habitInfo");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && AllLogsDirections.class == object.getClass()) {
            AllLogsDirections allLogsDirections = (AllLogsDirections) object;
            if (this.arguments.containsKey("habitInfo") != allLogsDirections.arguments.containsKey("habitInfo")) {
                return false;
            }
            // Reached only when both maps agree on whether the key is present. The habits are then
            // compared with equals, and two nulls count as equal.
            return getHabitInfo() == null ? allLogsDirections.getHabitInfo() == null : getHabitInfo().equals(allLogsDirections.getHabitInfo());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example: with a null habit the result is 31 * (0 + 31) = 961 plus the action id.
        // Larger habit hashes simply wrap in int arithmetic.
        return (31 * ((getHabitInfo() != null ? getHabitInfo().hashCode() : 0) + 31)) + 2131230816;
    }

    @Override
    public final String toString() {
        return "AllLogs(actionId=2131230816){habitInfo=" + getHabitInfo() + "}";
    }
}
