/*
 * Reads the logs destination's arguments from a Bundle. fromBundle requires a non-null Habit under
 * "habitInfo" and stores it in the map that getHabitInfo, equals and hashCode read.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.prilevex.international.shineday.model.entity.Habit;

import java.io.Serializable;
import java.util.HashMap;

public final class LogsPageArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public static LogsPageArgs fromBundle(Bundle bundle) {
      LogsPageArgs args = new LogsPageArgs();
      // Set before any read so that an app Parcelable or Serializable class can be resolved with
      // this class's loader when the bundle is unpacked.
      bundle.setClassLoader(LogsPageArgs.class.getClassLoader());
      if (bundle.containsKey("habitInfo")) {
         // The class check is made before the value is read, so failing it raises
         // UnsupportedOperationException even when the key exists.
         if (Parcelable.class.isAssignableFrom(Habit.class) || Serializable.class.isAssignableFrom(Habit.class)) {
            Habit habitInfo = (Habit)bundle.get("habitInfo");
            // A present key with a null value is rejected like a missing key, with its own
            // message. Both cases throw IllegalArgumentException.
            if (habitInfo == null) {
               throw new IllegalArgumentException("Argument \"habitInfo\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("habitInfo", habitInfo);
            return args;
         } else {
            throw new UnsupportedOperationException(Habit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"habitInfo\" is missing and does not have an android:defaultValue");
      }
   }

   public Habit getHabitInfo() {
      return (Habit)this.arguments.get("habitInfo");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         LogsPageArgs that = (LogsPageArgs)other;
         if (this.arguments.containsKey("habitInfo") != that.arguments.containsKey("habitInfo")) {
            return false;
         } else {
            if (this.getHabitInfo() != null) {
               if (!this.getHabitInfo().equals(that.getHabitInfo())) {
                  return false;
               }
            } else if (that.getHabitInfo() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int habitHash;
      if (this.getHabitInfo() != null) {
         habitHash = this.getHabitInfo().hashCode();
      } else {
         habitHash = 0;
      }

      // The hash is 31 + the habit's hash, with no action id. An args object made with new
      // LogsPageArgs() and never filled hashes to 31.
      return 31 + habitHash;
   }

   @Override
   public String toString() {
      return "LogsPageArgs{habitInfo=" + this.getHabitInfo() + "}";
   }
}
