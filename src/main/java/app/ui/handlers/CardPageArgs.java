/*
 * Carries one required navigation argument for a card page: a LocalDate stored under the key
 * "cardDate". fromBundle builds an instance from a Bundle and rejects a missing or null date.
 * getCardDate reads the value back from the shared arguments map, and equals, hashCode and
 * toString all go through that getter.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.HashMap;

public final class CardPageArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static CardPageArgs fromBundle(Bundle bundle) {
        CardPageArgs cardPageArgs = new CardPageArgs();
        // The class loader is set before any read so the Bundle can unpack its stored value with
        // this app's classes.
        bundle.setClassLoader(CardPageArgs.class.getClassLoader());
        if (!bundle.containsKey("cardDate")) {
            throw new IllegalArgumentException("Required argument \"cardDate\" is missing and does not have an android:defaultValue");
        }
        // LocalDate implements Serializable, so this guard never throws.
        if (!Parcelable.class.isAssignableFrom(LocalDate.class) && !Serializable.class.isAssignableFrom(LocalDate.class)) {
            throw new UnsupportedOperationException(LocalDate.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type under the key fails this cast with a ClassCastException.
        LocalDate localDate = (LocalDate) bundle.get("cardDate");
        if (localDate == null) {
            throw new IllegalArgumentException("Argument \"cardDate\" is marked as non-null but was passed a null value.");
        }
        cardPageArgs.arguments.put("cardDate", localDate);
        return cardPageArgs;
    }

    public final LocalDate getCardDate() {
        return (LocalDate) this.arguments.get("cardDate");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CardPageArgs.class == obj.getClass()) {
            CardPageArgs cardPageArgs = (CardPageArgs) obj;
            // Presence of the key is compared first, so an instance holding no key differs from
            // one that holds it.
            if (this.arguments.containsKey("cardDate") != cardPageArgs.arguments.containsKey("cardDate")) {
                return false;
            }
            if (getCardDate() != null ? !getCardDate().equals(cardPageArgs.getCardDate()) : cardPageArgs.getCardDate() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal dates give equal hashes; a missing date contributes 0, giving 31.
        return 31 + (getCardDate() != null ? getCardDate().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CardPageArgs{cardDate=" + getCardDate() + "}";
    }
}
