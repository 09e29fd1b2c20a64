/*
 * Navigation directions for the card_detail action, carrying one required LocalDate. The
 * constructor rejects null, so the map holds cardDate from the start. getArguments writes the date
 * into a Bundle under that key, and equals, hashCode and toString read it back through
 * getCardDate.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.prilevex.international.shineday.R;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.HashMap;

import androidx.navigation.NavDirections;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import p0.C_2;
*/

public final class CardDetailArgs implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    /**
     * Null is rejected up front with IllegalArgumentException, so every instance has a date to put
     * into the bundle.
     */
    public CardDetailArgs(LocalDate cardDate) {
        if (cardDate == null) {
            throw new IllegalArgumentException("Argument \"cardDate\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("cardDate", cardDate);
    }
 
    public final LocalDate getCardDate() {
        return (LocalDate) arguments.get("cardDate");
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (arguments.containsKey("cardDate")) {
            final LocalDate cardDate = (LocalDate) arguments.get("cardDate");
            // LocalDate implements Serializable but not Parcelable, so a non-null date always ends
            // up in the putSerializable branch.
            if (Parcelable.class.isAssignableFrom(LocalDate.class) || (cardDate == null)) {
                bundle.putParcelable("cardDate", (Parcelable) Parcelable.class.cast(cardDate));
            } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
                bundle.putSerializable("cardDate", (Serializable) Serializable.class.cast(cardDate));
            } else {
                throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.card_detail;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        final CardDetailArgs that = (CardDetailArgs) object;
        // Both sides normally hold the key from their constructors; this check only separates them
        // if a caller has edited the public map.
        if (arguments.containsKey("cardDate") != that.arguments.containsKey("cardDate")) {
            return false;
        }
        if (getCardDate() != null ? !getCardDate().equals(that.getCardDate()) : that.getCardDate() != null){
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getCardDate() != null ? getCardDate().hashCode() : 0);
        // Example: a date whose hash is h gives 31*1+h = 31+h, then 31*(31+h) + actionId.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "CardDetail(actionId=" + getActionId() + "){"
                + "cardDate=" + getCardDate()
                + "}";
    }
}
