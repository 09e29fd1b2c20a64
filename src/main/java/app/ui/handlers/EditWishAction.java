/*
 * Builds the navigation request for editing a Wish: one fixed action id plus an optional argument
 * under the key "wish". Callers fill the public arguments map, and getArguments turns it into a
 * Bundle when NavController navigates.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.prilevex.international.shineday.model.entity.Wish;

import java.io.Serializable;
import java.util.HashMap;

public final class EditWishAction implements NavDirections {
   public final HashMap arguments = new HashMap();

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("wish")) {
         Wish wish = (Wish)this.arguments.get("wish");
         if (!Parcelable.class.isAssignableFrom(Wish.class) && wish != null) {
            if (Serializable.class.isAssignableFrom(Wish.class)) {
               bundle.putSerializable("wish", (Serializable)Serializable.class.cast(wish));
            } else {
               throw new UnsupportedOperationException(Wish.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            bundle.putParcelable("wish", (Parcelable)Parcelable.class.cast(wish));
         }
      } else {
         // An absent entry still writes the "wish" key with a null value, so the receiving side
         // reads null instead of finding no key.
         bundle.putSerializable("wish", (Serializable)null);
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return 2131231084;
   }

   public Wish getWish() {
      return (Wish)this.arguments.get("wish");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         EditWishAction that = (EditWishAction)other;
         // Key presence is compared first. An action whose map holds "wish" mapped to null is not
         // equal to one with no "wish" entry, although both return null from getWish and have the
         // same hash.
         if (this.arguments.containsKey("wish") != that.arguments.containsKey("wish")) {
            return false;
         } else {
            if (this.getWish() != null) {
               if (!this.getWish().equals(that.getWish())) {
                  return false;
               }
            } else if (that.getWish() != null) {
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
      int wishHash;
      if (this.getWish() != null) {
         wishHash = this.getWish().hashCode();
      } else {
         wishHash = 0;
      }

      // For a wish w the hash is (31 + w.hashCode()) * 31 + action id, and a null wish contributes
      // 0.
      return ((31 + wishHash) * 31 + this.getActionId());
   }

   @Override
   public String toString() {
      return "EditWish(actionId=" + this.getActionId() + "){wish=" + this.getWish() + "}";
   }
}
