/*
 * Navigation directions for a fixed action id with an optional Task under the key "task". The
 * class has only the implicit no-argument constructor, so the arguments map starts empty and
 * getTask returns null until something puts a "task" entry into the public map. getArguments,
 * equals, hashCode and toString all read that map.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.prilevex.international.shineday.model.entity.Task;

import java.io.Serializable;
import java.util.HashMap;

public final class EditTaskArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("task")) {
            Task task = (Task) this.arguments.get("task");
            // When the key is present but holds null, the condition is false and the null task
            // goes through putParcelable.
            if (!Parcelable.class.isAssignableFrom(Task.class) && task != null) {
                if (!Serializable.class.isAssignableFrom(Task.class)) {
                    throw new UnsupportedOperationException(Task.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("task", (Serializable) Serializable.class.cast(task));
            } else {
                bundle.putParcelable("task", (Parcelable) Parcelable.class.cast(task));
            }
        } else {
            // Even without an entry, the bundle still gets the key with a null value, so the
            // receiving side finds "task" present but null.
            bundle.putSerializable("task", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131231083;
    }

    public final Task getTask() {
        return (Task) this.arguments.get("task");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && EditTaskArgs.class == other.getClass()) {
            EditTaskArgs editTaskArgs = (EditTaskArgs) other;
            return this.arguments.containsKey("task") == editTaskArgs.arguments.containsKey("task") && (getTask() == null ? editTaskArgs.getTask() == null : getTask().equals(editTaskArgs.getTask()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Two instances with no task compare equal and hash to 31 * 31 + 2131231083 = 2131232044.
        return (((getTask() != null ? getTask().hashCode() : 0) + 31) * 31) + 2131231083;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditTask(actionId=2131231083){task=");
        sb.append(getTask());
        sb.append("}");
        return sb.toString();
    }
}
