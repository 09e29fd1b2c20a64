package app.navigation;

import android.os.Bundle;
import android.view.View;

import com.prilevex.international.shineday.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import databinding.ChipPeriodBinding;

import p0.B_2;
import p0.G_2;

/**
 * Runs on every destination change and decides whether the bottom navigation shows. It shows for
 * three fixed destination ids and for one id entered directly from the first of them; it is hidden
 * for everything else.
 */
public final class BottomNavVisibilityListener implements p0.p {
    public final MainActivity activity;
    public final G_2 navController;

    public BottomNavVisibilityListener(MainActivity activity, G_2 navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final void a(G_2 controller, B_2 destination, Bundle arguments) {
        int i = MainActivity.UNSET_STATE;
        MainActivity activity = this.activity;
        b7.i_2.f(activity, "this$0");
        G_2 navController = this.navController;
        b7.i_2.f(navController, "$navController");
        b7.i_2.f(controller, "<anonymous parameter 0>");
        b7.i_2.f(destination, "destination");
        Integer valueOf = Integer.valueOf(destination.n);
        Integer bottomNavigationFragmentsId = valueOf;
        // valueOf comes from Integer.valueOf of an int, so it is never null and the null checks
        // never change the outcome.
        if (!(valueOf == null || bottomNavigationFragmentsId.intValue() != 2131231702)) {
            ChipPeriodBinding chipPeriodBinding = activity.binding;
            if (chipPeriodBinding != null) {
                ((BottomNavigationView) chipPeriodBinding.bottomNavigation).setVisibility(View.VISIBLE);
                return;
            } else {
                // If binding is still null, b7.i_2.l runs and the method ends by throwing a
                // NullPointerException, so visibility is never changed.
                b7.i_2.l("binding");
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
                b7.i_2.l("binding");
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
                b7.i_2.l("binding");
                throw null;
            }
        }
        // The entry from navController.k() may be null. Then previousDestinationId stays null and
        // control falls through to hiding the bar.
        p0.m_2 previousBackStackEntry = navController.k();
        B_2 previousDestination = null;
        if (previousBackStackEntry != null) {
            previousDestination = previousBackStackEntry.b;
        }
        Integer previousDestinationId = null;
        if (previousDestination != null) {
            previousDestinationId = Integer.valueOf(previousDestination.n);
        }
        // Destination 2131231191 keeps the bar only when the entry before it is 2131231702.
        // Reached from anywhere else, it is hidden.
        if (!(previousDestinationId == null || previousDestinationId.intValue() != 2131231702)) {
            Integer valueOf2 = valueOf;
            if (valueOf2 != null && valueOf2.intValue() == 2131231191) {
                ChipPeriodBinding chipPeriodBinding4 = activity.binding;
                if (chipPeriodBinding4 != null) {
                    ((BottomNavigationView) chipPeriodBinding4.bottomNavigation).setVisibility(View.VISIBLE);
                    return;
                } else {
                    b7.i_2.l("binding");
                    throw null;
                }
            }
        }
        // Every destination not matched above ends here. GONE also removes the bar from layout,
        // unlike INVISIBLE.
        ChipPeriodBinding chipPeriodBinding5 = activity.binding;
        if (chipPeriodBinding5 != null) {
            ((BottomNavigationView) chipPeriodBinding5.bottomNavigation).setVisibility(View.GONE);
        } else {
            b7.i_2.l("binding");
            throw null;
        }
    }
}
