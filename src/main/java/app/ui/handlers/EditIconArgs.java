/*
 * Navigation directions that carry one Habit to the destination reached by a fixed action id. The
 * habit is stored in a map under the key habitInfo. When the navigation component asks for
 * arguments, it is written into a Bundle as a Parcelable if Habit implements Parcelable, and as a
 * Serializable otherwise. Equality and hashing depend only on that habit and the action id.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.prilevex.international.shineday.model.entity.Habit;

import java.io.Serializable;
import java.util.HashMap;

public final class EditIconArgs implements NavDirections {
   public final HashMap arguments = new HashMap();

   public EditIconArgs(Habit habitInfo) {
      if (habitInfo == null) {
         // Null is rejected here, so the argument map always holds a non-null habit once the
         // object is built.
         throw new IllegalArgumentException("Argument \"habitInfo\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("habitInfo", habitInfo);
      }
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("habitInfo")) {
         Habit habitInfo = (Habit)this.arguments.get("habitInfo");
         // The check is made on the class, not the instance, and a null habit also goes through
         // putParcelable because casting null always succeeds.
         if (Parcelable.class.isAssignableFrom(Habit.class) || habitInfo == null) {
            bundle.putParcelable("habitInfo", (Parcelable)Parcelable.class.cast(habitInfo));
         } else {
            // If Habit implements neither interface, the arguments cannot be written, so building
            // the Bundle fails.
            if (!Serializable.class.isAssignableFrom(Habit.class)) {
               throw new UnsupportedOperationException(Habit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("habitInfo", (Serializable)Serializable.class.cast(habitInfo));
         }
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return 2131231081;
   }

   public Habit getHabitInfo() {
      return (Habit)this.arguments.get("habitInfo");
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && EditIconArgs.class == o.getClass()) {
         EditIconArgs other = (EditIconArgs)o;
         if (this.arguments.containsKey("habitInfo") != other.arguments.containsKey("habitInfo")) {
            return false;
         } else {
            return this.getHabitInfo() != null ? this.getHabitInfo().equals(other.getHabitInfo()) : other.getHabitInfo() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Combines the habit's hash with the action id using the usual 31 multiplier, and a null
      // habit contributes 0.
      return (1 * 31 + (this.getHabitInfo() != null ? this.getHabitInfo().hashCode() : 0)) * 31 + 2131231081;
   }

   @Override
   public String toString() {
      return "EditIcon(actionId=" + 2131231081 + "){habitInfo=" + this.getHabitInfo() + "}";
   }
}
