/*
 * Navigation directions for the habit_detail action, carrying one required Habit. The constructor
 * rejects null and stores the habit under habitInfo. getArguments writes it into a Bundle as
 * Parcelable when the Habit class implements that interface, as Serializable otherwise, and throws
 * UnsupportedOperationException if it is neither. equals and hashCode compare the stored habit and
 * fold in the action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.entity.Habit;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import p0.C_2;
*/

public final class HabitDetailArgs implements NavDirections {
	public final HashMap arguments = new HashMap<>();

	/**
	 * Rejecting null here lets getArguments and the getters assume that a habit is present.
	 */
	public HabitDetailArgs(Habit habit) {
		if (habit == null) {
			throw new IllegalArgumentException("Argument \"habitInfo\" is marked as non-null but was passed a null value.");
		}
		this.arguments.put("habitInfo", habit);
	}

	public final Habit getHabitInfo() {
		return (Habit) arguments.get("habitInfo");
	}

	@Override
	public final Bundle getArguments() {
		final Bundle bundle = new Bundle();
		if (arguments.containsKey("habitInfo")) {
			final Habit habit = (Habit) arguments.get("habitInfo");
			// The choice depends only on the Habit class, so every non-null habit goes through the
			// same branch.
			if (Parcelable.class.isAssignableFrom(Habit.class) || (habit == null)) {
				bundle.putParcelable("habitInfo", (Parcelable) Parcelable.class.cast(habit));
			} else if (Serializable.class.isAssignableFrom(Habit.class)) {
				bundle.putSerializable("habitInfo", (Serializable) Serializable.class.cast(habit));
			} else {
				throw new UnsupportedOperationException(Habit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return bundle;
	}


	@Override
	public final int getActionId() {
		return R.id.habit_detail;
	}

	@Override
	public final boolean equals(final Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		final HabitDetailArgs that = (HabitDetailArgs) object;
		// Key presence can only differ if the public map has been edited after construction.
		if (arguments.containsKey("habitInfo") != that.arguments.containsKey("habitInfo")) {
			return false;
		}
		if (getHabitInfo() != null ? !getHabitInfo().equals(that.getHabitInfo()) : that.getHabitInfo() != null) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = 1;
		// Example: a null habit gives 31, then 31*31 + getActionId() = 961 + getActionId().
		result = 31 * result + (getHabitInfo() != null ? getHabitInfo().hashCode() : 0);
		result = 31 * result + getActionId();
		return result;
	}

	@Override
	public final String toString() {
		return "HabitDetail(actionId=" + getActionId() + "){"
				+ "habitInfo=" + getHabitInfo()
				+ "}";
	}
}
