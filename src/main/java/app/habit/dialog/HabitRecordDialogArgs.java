/*
 * Holds the arguments of a navigation destination in a map keyed by argument name, filled from a
 * Bundle. fromBundle reads four keys. habitInfo and checkDate are required and must be non-null,
 * while record and argThrough are optional and stored as null when absent. Typed getters cast the
 * map entries back, and equals, hashCode and toString are all built from those same getters.
 */
package app.habit.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.Record;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.HashMap;

public final class HabitRecordDialogArgs implements NavArgs {
    /**
     * After fromBundle the map holds all four keys, with null allowed only under record and
     * argThrough. An instance made with the plain constructor holds no keys, and its getters
     * return null.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static HabitRecordDialogArgs fromBundle(@NonNull Bundle bundle) {
        HabitRecordDialogArgs __result = new HabitRecordDialogArgs();
        // Sets the loader used to unmarshal Parcelable or Serializable values such as Habit and
        // Record, so their classes can be found when the bundle is read.
        bundle.setClassLoader(HabitRecordDialogArgs.class.getClassLoader());
        if (bundle.containsKey("habitInfo")) {
            // Checked at run time. If Habit were neither Parcelable nor Serializable, this branch
            // would throw UnsupportedOperationException instead of reading the value.
            if (Parcelable.class.isAssignableFrom(Habit.class) || Serializable.class.isAssignableFrom(Habit.class)) {
                // A value of another type stored under this key throws ClassCastException at this
                // cast.
                Habit habitInfo = (Habit) bundle.get("habitInfo");
                if (habitInfo == null) {
                    throw new IllegalArgumentException("Argument \"habitInfo\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("habitInfo", habitInfo);
            } else {
                throw new UnsupportedOperationException(Habit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"habitInfo\" is missing and does not have an android:defaultValue");
        }
        // Follows the same rules as habitInfo: a missing or null checkDate throws
        // IllegalArgumentException.
        if (bundle.containsKey("checkDate")) {
            if (Parcelable.class.isAssignableFrom(LocalDateTime.class) || Serializable.class.isAssignableFrom(LocalDateTime.class)) {
                LocalDateTime checkDate = (LocalDateTime) bundle.get("checkDate");
                if (checkDate == null) {
                    throw new IllegalArgumentException("Argument \"checkDate\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("checkDate", checkDate);
            } else {
                throw new UnsupportedOperationException(LocalDateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"checkDate\" is missing and does not have an android:defaultValue");
        }
        // Optional. A present key holding null is stored as null, and an absent key is also stored
        // as null, so getRecord cannot tell the two apart.
        if (bundle.containsKey("record")) {
            if (Parcelable.class.isAssignableFrom(Record.class) || Serializable.class.isAssignableFrom(Record.class)) {
                __result.arguments.put("record", (Record) bundle.get("record"));
            } else {
                throw new UnsupportedOperationException(Record.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("record", null);
        }
        if (bundle.containsKey("argThrough")) {
            // getString returns null when the stored value is not a String, so a mistyped
            // argThrough becomes null rather than throwing.
            __result.arguments.put("argThrough", bundle.getString("argThrough"));
        } else {
            __result.arguments.put("argThrough", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Habit getHabitInfo() {
        // Non-null only for instances built by fromBundle. The annotation is not enforced by this
        // getter.
        return (Habit) arguments.get("habitInfo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LocalDateTime getCheckDate() {
        return (LocalDateTime) arguments.get("checkDate");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Record getRecord() {
        return (Record) arguments.get("record");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getArgThrough() {
        return (String) arguments.get("argThrough");
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HabitRecordDialogArgs that = (HabitRecordDialogArgs) object;
        // Key presence is compared before values, so a missing key and a key mapped to null count
        // as different.
        if (arguments.containsKey("habitInfo") != that.arguments.containsKey("habitInfo")) {
            return false;
        }
        if (getHabitInfo() != null ? !getHabitInfo().equals(that.getHabitInfo()) : that.getHabitInfo() != null) {
            return false;
        }
        if (arguments.containsKey("checkDate") != that.arguments.containsKey("checkDate")) {
            return false;
        }
        if (getCheckDate() != null ? !getCheckDate().equals(that.getCheckDate()) : that.getCheckDate() != null) {
            return false;
        }
        if (arguments.containsKey("record") != that.arguments.containsKey("record")) {
            return false;
        }
        if (getRecord() != null ? !getRecord().equals(that.getRecord()) : that.getRecord() != null) {
            return false;
        }
        if (arguments.containsKey("argThrough") != that.arguments.containsKey("argThrough")) {
            return false;
        }
        if (getArgThrough() != null ? !getArgThrough().equals(that.getArgThrough()) : that.getArgThrough() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with all four getters returning null, the running value goes 1, 31, 961, 29791,
        // 923521.
        int result = 1;
        result = 31 * result + (getHabitInfo() != null ? getHabitInfo().hashCode() : 0);
        result = 31 * result + (getCheckDate() != null ? getCheckDate().hashCode() : 0);
        result = 31 * result + (getRecord() != null ? getRecord().hashCode() : 0);
        result = 31 * result + (getArgThrough() != null ? getArgThrough().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and no value is quoted or escaped.
        return "HabitRecordDialogArgs{"
                + "habitInfo=" + getHabitInfo()
                + ", checkDate=" + getCheckDate()
                + ", record=" + getRecord()
                + ", argThrough=" + getArgThrough()
                + "}";
    }
}
