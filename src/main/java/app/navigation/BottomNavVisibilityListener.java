/*
 * Shows or hides the activity's bottom navigation bar each time the NavController moves to a new
 * destination. Three destination ids always show the bar. A fourth id shows it only when the
 * back-stack entry just below it is the first of those three ids. Every other destination hides
 * the bar with GONE. The bar is reached through the activity's binding, which must be set before
 * any navigation happens, or Kotlin's uninitialized-property exception is thrown.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import com.prilevex.international.shineday.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import databinding.ChipPeriodBinding;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import p0.B_2;
import p0.G_2;
*/

public final class BottomNavVisibilityListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;
    public final NavController navController;

    public BottomNavVisibilityListener(MainActivity activity, NavController navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity activity = this.activity;
        // These mirror Kotlin's non-null parameter contracts; a null activity, controller or
        // destination fails here with the given name.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        NavController navController = this.navController;
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Integer valueOf = Integer.valueOf(destination.getId());
        Integer bottomNavigationFragmentsId = valueOf;
        // The id is boxed from a primitive int, so only the integer comparison decides this
        // branch.
        if (!(valueOf == null || bottomNavigationFragmentsId.intValue() != 2131231702)) {
            ChipPeriodBinding chipPeriodBinding = activity.binding;
            if (chipPeriodBinding != null) {
                ((BottomNavigationView) chipPeriodBinding.bottomNavigation).setVisibility(View.VISIBLE);
                // Returning straight after showing the bar keeps the final hide step from running.
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Integer bottomNavigationFragmentsId2 = valueOf;
        if (!(bottomNavigationFragmentsId2 == null || bottomNavigationFragmentsId2.intValue() != 2131231203)) {
            ChipPeriodBinding chipPeriodBinding2 = activity.binding;
            if (chipPeriodBinding2 != null) {
                ((BottomNavigationView) chipPeriodBinding2.bottomNavigation).setVisibility(View.VISIBLE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Integer bottomNavigationFragmentsId3 = valueOf;
        if (!(bottomNavigationFragmentsId3 == null || bottomNavigationFragmentsId3.intValue() != 2131231351)) {
            ChipPeriodBinding chipPeriodBinding3 = activity.binding;
            if (chipPeriodBinding3 != null) {
                ((BottomNavigationView) chipPeriodBinding3.bottomNavigation).setVisibility(View.VISIBLE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // For destinations outside the three always-visible ids, the result depends on the entry
        // beneath the current one on the back stack. With no such entry, the previous id stays
        // null and the bar is hidden.
        NavBackStackEntry previousBackStackEntry = navController.getPreviousBackStackEntry();
        NavDestination previousDestination = null;
        if (previousBackStackEntry != null) {
            previousDestination = previousBackStackEntry.getDestination();
        }
        Integer previousDestinationId = null;
        if (previousDestination != null) {
            previousDestinationId = Integer.valueOf(previousDestination.getId());
        }
        if (!(previousDestinationId == null || previousDestinationId.intValue() != 2131231702)) {
            Integer valueOf2 = valueOf;
            // Example: moving from the first always-visible destination to this id keeps the bar
            // shown; reaching this id from any other destination falls through and hides it.
            if (valueOf2 != null && valueOf2.intValue() == 2131231191) {
                ChipPeriodBinding chipPeriodBinding4 = activity.binding;
                if (chipPeriodBinding4 != null) {
                    ((BottomNavigationView) chipPeriodBinding4.bottomNavigation).setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // GONE rather than INVISIBLE, so the hidden bar also gives up its layout space.
        ChipPeriodBinding chipPeriodBinding5 = activity.binding;
        if (chipPeriodBinding5 != null) {
            ((BottomNavigationView) chipPeriodBinding5.bottomNavigation).setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
