/*
 * Builds the navigation action to the habit editor, with two optional arguments: a Habit and a
 * Sample. The constructor starts with an empty argument map. getArguments writes each argument
 * into a Bundle, choosing Parcelable or Serializable storage from its class, and writes an
 * explicit null for any key not in the map. equals, hashCode and toString cover both arguments,
 * checking whether each key is present as well as its value, and hashCode also folds in the action
 * id.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.vo.Sample;

import java.io.Serializable;
import java.util.HashMap;

public final class EditHabitDirections implements NavDirections {
    /**
     * Keyed by argument name. The constructor leaves it empty, so both getters read null until
     * entries are put in.
     */
    public final HashMap arguments;

    public EditHabitDirections() {
        this.arguments = new HashMap();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("habitInfo")) {
            Habit habit = (Habit) this.arguments.get("habitInfo");
            // A null habit takes the Parcelable path, because putParcelable stores null without
            // needing a type.
            if (Parcelable.class.isAssignableFrom(Habit.class) || habit == null) {
                bundle.putParcelable("habitInfo", (Parcelable) Parcelable.class.cast(habit));
            } else if (Serializable.class.isAssignableFrom(Habit.class)) {
                bundle.putSerializable("habitInfo", (Serializable) Serializable.class.cast(habit));
            } else {
                throw new UnsupportedOperationException(Habit.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // A missing key is still written, as null, so the receiving side finds the key
            // present. The same applies to sampleInfo below.
            bundle.putSerializable("habitInfo", (Serializable) null);
        }
        if (this.arguments.containsKey("sampleInfo")) {
            Sample sample = (Sample) this.arguments.get("sampleInfo");
            if (Parcelable.class.isAssignableFrom(Sample.class) || sample == null) {
                bundle.putParcelable("sampleInfo", (Parcelable) Parcelable.class.cast(sample));
            } else if (Serializable.class.isAssignableFrom(Sample.class)) {
                bundle.putSerializable("sampleInfo", (Serializable) Serializable.class.cast(sample));
            } else {
                throw new UnsupportedOperationException(Sample.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            bundle.putSerializable("sampleInfo", (Serializable) null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131231080;
    }

    public final Habit getHabitInfo() {
        return (Habit) this.arguments.get("habitInfo");
    }

    public final Sample getSampleInfo() {
        // Returns null both when the key is absent and when it maps to null. equals uses
        // containsKey to tell these two cases apart.
        return (Sample) this.arguments.get("sampleInfo");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && EditHabitDirections.class == object.getClass()) {
            EditHabitDirections editHabitDirections = (EditHabitDirections) object;
            // A map holding the key with a null value differs here from a map without the key,
            // even though both getters return null.
            if (this.arguments.containsKey("habitInfo") != editHabitDirections.arguments.containsKey("habitInfo")) {
                return false;
            }
            if (getHabitInfo() == null ? editHabitDirections.getHabitInfo() != null : !getHabitInfo().equals(editHabitDirections.getHabitInfo())) {
                return false;
            }
            return this.arguments.containsKey("sampleInfo") == editHabitDirections.arguments.containsKey("sampleInfo") && (getSampleInfo() == null ? editHabitDirections.getSampleInfo() == null : getSampleInfo().equals(editHabitDirections.getSampleInfo()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example: with both arguments null the result is 31 * (0 + 31 * (0 + 31)) = 29791
        // plus the action id. The habit term is nested inside the sample term, so swapping the two
        // hashes changes the result.
        return (31 * ((getSampleInfo() != null ? getSampleInfo().hashCode() : 0) + (31 * ((getHabitInfo() != null ? getHabitInfo().hashCode() : 0) + 31)))) + 2131231080;
    }

    @Override
    public final String toString() {
        return "EditHabit(actionId=2131231080){habitInfo=" + getHabitInfo() + ", sampleInfo=" + getSampleInfo() + "}";
    }
}
