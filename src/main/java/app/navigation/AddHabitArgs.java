/*
 * Navigation directions for the add_habit action, carrying an optional Habit and an optional
 * Sample in a string-keyed map. getArguments copies both into a Bundle, as Parcelable when the
 * declared class implements it and as Serializable otherwise. equals, hashCode and toString read
 * the same map through the two getters. No constructor fills the map, so entries exist only if a
 * caller puts them into the public arguments field.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.vo.Sample;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import p0.C_2;
*/

public final class AddHabitArgs implements NavDirections {
    /**
     * Keys are habitInfo and sampleInfo. equals treats a key stored with a null value differently
     * from a missing key, although both getters return null for either.
     */
    public final HashMap arguments = new HashMap<>();

    public final Habit getHabitInfo() {
        return (Habit) arguments.get("habitInfo");
    }

    public final Sample getSampleInfo() {
        return (Sample) arguments.get("sampleInfo");
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (arguments.containsKey("habitInfo")) {
            final Habit habit = (Habit) arguments.get("habitInfo");
            // The test is on the declared class, not on the instance; a null habit also takes the
            // Parcelable path and stores a null Parcelable under the key.
            if (Parcelable.class.isAssignableFrom(Habit.class) || (habit == null)) {
                bundle.putParcelable("habitInfo", (Parcelable) Parcelable.class.cast(habit));
            } else if (Serializable.class.isAssignableFrom(Habit.class)) {
                bundle.putSerializable("habitInfo", (Serializable) Serializable.class.cast(habit));
            } else {
                throw new UnsupportedOperationException(Habit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing habit still produces a habitInfo entry holding null, so the receiving side
            // always finds the key in the bundle.
            bundle.putSerializable("habitInfo", null);
        }

        if (arguments.containsKey("sampleInfo")) {
            final Sample sample = (Sample) arguments.get("sampleInfo");
            if (Parcelable.class.isAssignableFrom(Sample.class) || (sample == null)) {
                bundle.putParcelable("sampleInfo", (Parcelable) Parcelable.class.cast(sample));
            } else if (Serializable.class.isAssignableFrom(Sample.class)) {
                bundle.putSerializable("sampleInfo", (Serializable) Serializable.class.cast(sample));
            } else {
                throw new UnsupportedOperationException(Sample.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // As with habitInfo, an absent sample is written as an explicit null so the key is
            // always present.
            bundle.putSerializable("sampleInfo", null);
        }
        return bundle;
    }


    @Override
    public final int getActionId() {
        return R.id.add_habit;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        final AddHabitArgs that = (AddHabitArgs) object;
        // Key presence is compared before the values, so a map holding habitInfo=null is not equal
        // to one without that key.
        if (arguments.containsKey("habitInfo") != that.arguments.containsKey("habitInfo")) {
            return false;
        }
        if (getHabitInfo() != null ? !getHabitInfo().equals(that.getHabitInfo()) : that.getHabitInfo() != null) {
            return false;
        }
        if (arguments.containsKey("sampleInfo") != that.arguments.containsKey("sampleInfo")) {
            return false;
        }
        if (getSampleInfo() != null ? !getSampleInfo().equals(that.getSampleInfo()) : that.getSampleInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getHabitInfo() != null ? getHabitInfo().hashCode() : 0);
        result = 31 * result + (getSampleInfo() != null ? getSampleInfo().hashCode() : 0);
        // The action id is folded in last. Example with both values null: 31*1+0 = 31, then
        // 31*31+0 = 961, then 31*961 + actionId = 29791 + actionId.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "AddHabit(actionId=" + getActionId() + "){"
                + "habitInfo=" + getHabitInfo()
                + ", sampleInfo=" + getSampleInfo()
                + "}";
    }
}
