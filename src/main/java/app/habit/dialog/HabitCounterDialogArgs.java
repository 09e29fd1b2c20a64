/*
 * Holds the navigation arguments of the habit counter dialog: one required Habit under the key
 * habitInfo. fromBundle validates the bundle and copies the habit into a map, and equals, hashCode
 * and toString all work from that single entry.
 */
package app.habit.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import com.prilevex.international.shineday.model.entity.Habit;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import navigation.NavArgs;
*/

public final class HabitCounterDialogArgs implements NavArgs {
    /**
     * Keyed by argument name; only habitInfo is put, and only by fromBundle.
     */
    public final HashMap values = new HashMap();

    public static HabitCounterDialogArgs fromBundle(Bundle bundle) {
        HabitCounterDialogArgs habitCounterDialogArgs = new HabitCounterDialogArgs();
        // The bundle's class loader is set to this class's loader before reading, so a Parcelable
        // Habit can be unmarshalled from it.
        bundle.setClassLoader(HabitCounterDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("habitInfo")) {
            throw new IllegalArgumentException("Required argument \"habitInfo\" is missing and does not have an android:defaultValue");
        }
        // The check depends only on the Habit class, so it gives the same answer on every call; if
        // Habit were neither Parcelable nor Serializable, every call would throw below even with
        // the key present.
        if (Parcelable.class.isAssignableFrom(Habit.class) || Serializable.class.isAssignableFrom(Habit.class)) {
            Habit habit = (Habit) bundle.get("habitInfo");
            if (habit == null) {
                throw new IllegalArgumentException("Argument \"habitInfo\" is marked as non-null but was passed a null value.");
            }
            habitCounterDialogArgs.values.put("habitInfo", habit);
            return habitCounterDialogArgs;
        }
        throw new UnsupportedOperationException(Habit.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    /**
     * Returns null when the map lacks the key, as for an instance made with the default
     * constructor instead of fromBundle.
     */
    public final Habit getHabitInfo() {
        return (Habit) this.values.get("habitInfo");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && HabitCounterDialogArgs.class == obj.getClass()) {
            HabitCounterDialogArgs habitCounterDialogArgs = (HabitCounterDialogArgs) obj;
            // Key presence is compared first, so an instance without the key never equals one that
            // holds it.
            if (this.values.containsKey("habitInfo") != habitCounterDialogArgs.values.containsKey("habitInfo")) {
                return false;
            }
            if (getHabitInfo() == null ? habitCounterDialogArgs.getHabitInfo() == null : getHabitInfo().equals(habitCounterDialogArgs.getHabitInfo())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With no habit the hash is 31, otherwise 31 plus the habit's hash; like equals it rests
        // only on the habit, so equal arguments hash alike.
        return 31 + (getHabitInfo() != null ? getHabitInfo().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HabitCounterDialogArgs{habitInfo=" + getHabitInfo() + "}";
    }
}
