/*
 * Holds the navigation arguments for the icon edit page: a single required Habit under the key
 * habitInfo, read out of a Bundle by fromBundle. Equality, hashing and toString all go through
 * getHabitInfo, so two instances compare equal when they hold equal habits.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import com.prilevex.international.shineday.model.entity.Habit;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import p0.NavArgs;
*/

public final class IconEditPageArgs implements NavArgs {
    public final HashMap values = new HashMap<>();

    public static IconEditPageArgs fromBundle(Bundle bundle) {
        IconEditPageArgs iconEditPageArgs = new IconEditPageArgs();
        // Set before reading, so the bundle can unmarshal the Habit with this class's loader.
        bundle.setClassLoader(IconEditPageArgs.class.getClassLoader());
        if (!bundle.containsKey("habitInfo")) {
            throw new IllegalArgumentException("Required argument \"habitInfo\" is missing and does not have an android:defaultValue");
        }
        // Rejects Habit types that a Bundle cannot carry; this check runs before the value is
        // read.
        if (!Parcelable.class.isAssignableFrom(Habit.class) && !Serializable.class.isAssignableFrom(Habit.class)) {
            throw new UnsupportedOperationException(Habit.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Habit habit = (Habit) bundle.get("habitInfo");
        // A key that is present but maps to null is also rejected, so an instance built here
        // starts with a non-null habit.
        if (habit == null) {
            throw new IllegalArgumentException("Argument \"habitInfo\" is marked as non-null but was passed a null value.");
        }
        iconEditPageArgs.values.put("habitInfo", habit);
        return iconEditPageArgs;
    }

    public final Habit getHabitInfo() {
        return (Habit) this.values.get("habitInfo");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && IconEditPageArgs.class == obj.getClass()) {
            IconEditPageArgs other = (IconEditPageArgs) obj;
            if (this.values.containsKey("habitInfo") != other.values.containsKey("habitInfo")) {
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
        // A null habit gives 31; otherwise the result is 31 plus the habit's hash.
        return 31 + (getHabitInfo() != null ? getHabitInfo().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "IconEditPageArgs{habitInfo=" + this.getHabitInfo() + "}";
    }
}
