/*
 * Holds the navigation arguments of the yearly page, which are a single required habit. fromBundle
 * reads and checks the bundle, and getHabitInfo reads the habit back from the map. equals,
 * hashCode and toString depend only on that habit.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.prilevex.international.shineday.model.entity.Habit;

import java.io.Serializable;
import java.util.HashMap;

public final class YearlyPageArgs
implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static YearlyPageArgs fromBundle(Bundle bundle) {
        YearlyPageArgs yearlyPageArgs = new YearlyPageArgs();
        // Setting the app's class loader lets the bundle unmarshal the Habit value when it is read
        // below.
        bundle.setClassLoader(YearlyPageArgs.class.getClassLoader());
        // A missing key fails at once because the argument has no default value.
        if (!bundle.containsKey("habitInfo")) {
            throw new IllegalArgumentException("Required argument \"habitInfo\" is missing and does not have an android:defaultValue");
        }
        // Confirms that Habit can be stored in a Bundle at all; an unsupported class throws
        // UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(Habit.class) && !Serializable.class.isAssignableFrom(Habit.class)) {
            throw new UnsupportedOperationException(Habit.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Habit habit = (Habit) bundle.get("habitInfo");
        // A key that is present but holds null is also rejected.
        if (habit == null) {
            throw new IllegalArgumentException("Argument \"habitInfo\" is marked as non-null but was passed a null value.");
        }
        yearlyPageArgs.arguments.put("habitInfo", habit);
        return yearlyPageArgs;
    }

    public final Habit getHabitInfo() {
        return (Habit) this.arguments.get("habitInfo");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && YearlyPageArgs.class == object.getClass()) {
            YearlyPageArgs other = (YearlyPageArgs) object;
            // Key presence is compared first, so an args object with an empty map never equals one
            // that holds a habit.
            if (this.arguments.containsKey("habitInfo") != other.arguments.containsKey("habitInfo")) {
                return false;
            }
            if (getHabitInfo() != null ? !getHabitInfo().equals(other.getHabitInfo()) : other.getHabitInfo() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With no habit the hash is 31; otherwise it is 31 plus the habit's hash, which stays
        // consistent with equals.
        return 31 + (getHabitInfo() != null ? getHabitInfo().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "YearlyPageArgs{habitInfo=" + getHabitInfo() + "}";
    }
}
