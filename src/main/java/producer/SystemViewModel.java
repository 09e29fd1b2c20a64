/*
 * Reads WishEditDialog's arguments from a Bundle into a map keyed "wish" and hands the Wish back
 * through getWish.
 */
package producer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.prilevex.international.shineday.model.entity.Wish;

import java.util.HashMap;

/**
 * Navigation arguments of WishEditDialog: the optional "wish" to edit (null adds a new one).
 */
public final class SystemViewModel implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SystemViewModel fromBundle(Bundle bundle) {
        SystemViewModel args = new SystemViewModel();
        // Setting the class loader first lets getParcelable rebuild the Wish; without the key,
        // null is stored and getWish returns null.
        bundle.setClassLoader(SystemViewModel.class.getClassLoader());
        args.arguments.put("wish", bundle.containsKey("wish") ? (Wish) bundle.getParcelable("wish") : null);
        return args;
    }

    public final Wish getWish() {
        return (Wish) this.arguments.get("wish");
    }
}
