/*
 * Carries the navigation action to the yearly report destination with one required Habit argument.
 * The habit is checked for null and stored in the argument map when the object is built.
 * getArguments writes it into a Bundle as Parcelable or Serializable, depending on how Habit is
 * declared. Equality and hashing follow the stored habit, and the hash also includes this action's
 * id.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import com.prilevex.international.shineday.model.entity.Habit;

import java.io.Serializable;
import java.util.HashMap;

public final class YearlyReportDirections implements androidx.navigation.NavDirections {
    /**
     * Keyed by argument name. The constructor fills "habitInfo" before the object is used.
     */
    public final HashMap arguments;

    /**
     * Rejects null with IllegalArgumentException, so a freshly built instance always carries a
     * habit.
     */
    public YearlyReportDirections(Habit habit) {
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
            // Parcelable takes precedence over Serializable. A null habit also goes here, because
            // putParcelable accepts null.
            if (Parcelable.class.isAssignableFrom(Habit.class) || habit == null) {
                bundle.putParcelable("habitInfo", (Parcelable) Parcelable.class.cast(habit));
            } else if (Serializable.class.isAssignableFrom(Habit.class)) {
                bundle.putSerializable("habitInfo", (Serializable) Serializable.class.cast(habit));
            } else {
                // Thrown only if the Habit class implements neither interface. The decision is
                // made from the class, not from the value.
                throw new UnsupportedOperationException(Habit.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131231785;
    }

    public final Habit getHabitInfo() {
        return (Habit) this.arguments.get("habitInfo");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && YearlyReportDirections.class == object.getClass()) {
            YearlyReportDirections yearlyReportDirections = (YearlyReportDirections) object;
            if (this.arguments.containsKey("habitInfo") != yearlyReportDirections.arguments.containsKey("habitInfo")) {
                return false;
            }
            // Reached only when both maps agree on whether the key is present. The habits are then
            // compared with equals, and two nulls count as equal.
            return getHabitInfo() == null ? yearlyReportDirections.getHabitInfo() == null : getHabitInfo().equals(yearlyReportDirections.getHabitInfo());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example: a null habit gives 31 * (0 + 31) = 961 plus the action id. Int overflow
        // for large habit hashes wraps silently.
        return (31 * ((getHabitInfo() != null ? getHabitInfo().hashCode() : 0) + 31)) + 2131231785;
    }

    @Override
    public final String toString() {
        return "YearlyReport(actionId=2131231785){habitInfo=" + getHabitInfo() + "}";
    }
}
