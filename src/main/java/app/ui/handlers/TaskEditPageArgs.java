/*
 * Reads the task edit page's optional Task argument from a navigation Bundle. fromBundle puts a
 * "task" entry in every case, holding null when the key is missing. getTask therefore returns null
 * both for a missing key and for an explicit null value.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import com.prilevex.international.shineday.model.entity.Task;

import java.io.Serializable;
import java.util.HashMap;

public final class TaskEditPageArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public TaskEditPageArgs() {
    }

    public static TaskEditPageArgs fromBundle(Bundle bundle) {
        TaskEditPageArgs taskEditPageArgs = new TaskEditPageArgs();
        // Needed before reading, so the bundle can rebuild the app's Task class.
        bundle.setClassLoader(TaskEditPageArgs.class.getClassLoader());
        if (bundle.containsKey("task")) {
            if (!Parcelable.class.isAssignableFrom(Task.class) && !Serializable.class.isAssignableFrom(Task.class)) {
                throw new UnsupportedOperationException(Task.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // Unlike the required habit argument, a value that is present but null is accepted and
            // stored.
            taskEditPageArgs.arguments.put("task", (Task) bundle.get("task"));
        } else {
            // Storing the key with null keeps containsKey true, so args built from bundles with
            // and without the key compare equal.
            taskEditPageArgs.arguments.put("task", (Object) null);
        }
        return taskEditPageArgs;
    }

    public final Task getTask() {
        return (Task) this.arguments.get("task");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && TaskEditPageArgs.class == object.getClass()) {
            TaskEditPageArgs taskEditPageArgs = (TaskEditPageArgs) object;
            if (this.arguments.containsKey("task") != taskEditPageArgs.arguments.containsKey("task")) {
                return false;
            }
            return getTask() == null ? taskEditPageArgs.getTask() == null : getTask().equals(taskEditPageArgs.getTask());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example: a null task hashes to 31 + 0 = 31.
        return 31 + (getTask() != null ? getTask().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TaskEditPageArgs{task=" + getTask() + "}";
    }
}
