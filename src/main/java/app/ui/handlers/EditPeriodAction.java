/*
 * Builds the navigation request for one fixed action that can carry an optional PeriodListItemInfo
 * under the key "periodInfo". Callers put the value into the public arguments map. NavController
 * then reads getActionId and getArguments. equals, hashCode and toString all work from that same
 * map entry.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.prilevex.international.shineday.model.vo.PeriodListItemInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class EditPeriodAction implements NavDirections {
   /**
    * Raw map read by getArguments, getPeriodInfo and equals. It starts empty, so an action made
    * with new EditPeriodAction() and never filled carries no period.
    */
   public final HashMap arguments = new HashMap();

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("periodInfo")) {
         PeriodListItemInfo periodInfo = (PeriodListItemInfo)this.arguments.get("periodInfo");
         // The class checks give the same answer on every call, so for a non-null value the branch
         // depends only on how PeriodListItemInfo is declared. A null value skips them and goes to
         // putParcelable.
         if (!Parcelable.class.isAssignableFrom(PeriodListItemInfo.class) && periodInfo != null) {
            if (Serializable.class.isAssignableFrom(PeriodListItemInfo.class)) {
               bundle.putSerializable("periodInfo", (Serializable)Serializable.class.cast(periodInfo));
            } else {
               throw new UnsupportedOperationException(PeriodListItemInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            bundle.putParcelable("periodInfo", (Parcelable)Parcelable.class.cast(periodInfo));
         }
      } else {
         // Even with no entry the key is written with a null value, so the destination's bundle
         // holds "periodInfo" either way. For example, the empty action yields periodInfo mapped
         // to null.
         bundle.putSerializable("periodInfo", (Serializable)null);
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return 2131231082;
   }

   public PeriodListItemInfo getPeriodInfo() {
      return (PeriodListItemInfo)this.arguments.get("periodInfo");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         EditPeriodAction that = (EditPeriodAction)other;
         if (this.arguments.containsKey("periodInfo") != that.arguments.containsKey("periodInfo")) {
            return false;
         } else {
            if (this.getPeriodInfo() != null) {
               if (!this.getPeriodInfo().equals(that.getPeriodInfo())) {
                  return false;
               }
            } else if (that.getPeriodInfo() != null) {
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
      int periodHash;
      if (this.getPeriodInfo() != null) {
         periodHash = this.getPeriodInfo().hashCode();
      } else {
         periodHash = 0;
      }

      // With no period the hash is (31 + 0) * 31 + action id, that is 961 + action id.
      return ((31 + periodHash) * 31 + this.getActionId());
   }

   @Override
   public String toString() {
      return "EditPeriod(actionId=" + this.getActionId() + "){periodInfo=" + this.getPeriodInfo() + "}";
   }
}
