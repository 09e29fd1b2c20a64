/*
 * Reads the habit-detail page's required Habit argument out of a navigation Bundle and exposes it
 * through getHabitInfo. fromBundle either returns an instance holding a non-null habit or throws:
 * UnsupportedOperationException for an unusable type, and IllegalArgumentException for a missing
 * or null value. equals and hashCode depend only on that habit.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.prilevex.international.shineday.model.entity.Habit;

import java.io.Serializable;
import java.util.HashMap;

public final class HabitDetailPageArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public HabitDetailPageArgs() {
    }

    public static HabitDetailPageArgs fromBundle(Bundle bundle) {
        HabitDetailPageArgs habitDetailPageArgs = new HabitDetailPageArgs();
        // The class loader is set before reading, so the bundle can rebuild the app's Habit class
        // while unparceling.
        bundle.setClassLoader(HabitDetailPageArgs.class.getClassLoader());
        if (bundle.containsKey("habitInfo")) {
            // Tested on the class, not on the stored value, so the UnsupportedOperationException
            // below depends only on how Habit is declared.
            if (Parcelable.class.isAssignableFrom(Habit.class) || Serializable.class.isAssignableFrom(Habit.class)) {
                Habit habit = (Habit) bundle.get("habitInfo");
                if (habit != null) {
                    habitDetailPageArgs.arguments.put("habitInfo", habit);
                    return habitDetailPageArgs;
                }
                // A key that is present but holds null is rejected, just like a missing key below,
                // so callers never see a null habit from this path.
                throw new IllegalArgumentException("Argument \"habitInfo\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Habit.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A bundle without the key fails here, because the argument has no default value.
        throw new IllegalArgumentException("Required argument \"habitInfo\" is missing and does not have an android:defaultValue");
    }

    public final Habit getHabitInfo() {
        return (Habit) this.arguments.get("habitInfo");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && HabitDetailPageArgs.class == object.getClass()) {
            HabitDetailPageArgs habitDetailPageArgs = (HabitDetailPageArgs) object;
            if (this.arguments.containsKey("habitInfo") != habitDetailPageArgs.arguments.containsKey("habitInfo")) {
                return false;
            }
            return getHabitInfo() == null ? habitDetailPageArgs.getHabitInfo() == null : getHabitInfo().equals(habitDetailPageArgs.getHabitInfo());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example: a null habit gives 31 + 0 = 31. Unlike the directions classes, no action
        // id is mixed in.
        return 31 + (getHabitInfo() != null ? getHabitInfo().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HabitDetailPageArgs{habitInfo=" + getHabitInfo() + "}";
    }
}
