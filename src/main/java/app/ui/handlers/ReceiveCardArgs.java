/*
 * Describes a navigation action with a fixed action id that carries one card date, and turns it
 * into a Bundle on demand through getArguments. The date is kept in a map under cardDate, and
 * equality, hashing and toString read it back through getCardDate.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.HashMap;

import androidx.navigation.NavDirections;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import p0.NavDirections;
*/

public final class ReceiveCardArgs implements NavDirections {
    public final HashMap values = new HashMap<>();

    public ReceiveCardArgs(LocalDate localDate) {
        this.values.put("cardDate", localDate);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("cardDate")) {
            LocalDate cardDate = (LocalDate) this.values.get("cardDate");
            // LocalDate is not Parcelable, so a non-null date takes this branch and is stored as
            // Serializable; the else branch below is reached only with a null date.
            if (!Parcelable.class.isAssignableFrom(LocalDate.class) && cardDate != null) {
                if (Serializable.class.isAssignableFrom(LocalDate.class)) {
                    bundle.putSerializable("cardDate", (Serializable) Serializable.class.cast(cardDate));
                } else {
                    throw new UnsupportedOperationException(LocalDate.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                // Here cardDate is null, so the bundle gets a null entry under the key rather than
                // leaving the key out.
                bundle.putParcelable("cardDate", (Parcelable) Parcelable.class.cast(cardDate));
            }
        }

        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131231490;
    }

    public final LocalDate getCardDate() {
        return (LocalDate) this.values.get("cardDate");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ReceiveCardArgs.class == obj.getClass()) {
            ReceiveCardArgs other = (ReceiveCardArgs) obj;
            if (this.values.containsKey("cardDate") != other.values.containsKey("cardDate")) {
                return false;
            }
            if (getCardDate() != null ? !getCardDate().equals(other.getCardDate()) : other.getCardDate() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null date gives 31 * 31 plus the action id; a non-null date adds its own hash times
        // 31.
        return ((getCardDate() != null ? getCardDate().hashCode() : 0) + 31) * 31 + 2131231490;
    }

    @Override
    public final String toString() {
        return "ReceiveCard(actionId=2131231490){cardDate=" + this.getCardDate() + "}";
    }
}
