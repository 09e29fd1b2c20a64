/*
 * Checks the membership page when no billing store is reachable, and the upgrade path when a
 * purchase is passed straight to the page's purchase listener. start() builds MainActivity, picks
 * gallery rows and confirms. openPage marks the user bound and navigates to the page through a
 * global action. settle drains the main looper over about 400 ms so background work lands. The
 * tests then read the user and habit tables to see whether userType changed.
 */
package com.prilevex.international.shineday.membership;

import static com.prilevex.international.shineday.AppDb.count;
import static com.prilevex.international.shineday.AppDb.db;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.messaging.CallbackRouter;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ui.page.MembershipPage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The membership page under Robolectric, where no store answers: no price, buying ends unpaid, restore finds nothing; a purchase handed to the app's listener makes the user LIFETIME. */
@RunWith(RobolectricTestRunner.class)
public class MembershipPageTest {
    /**
     * JUnit applies this rule around each test method.
     */
    @org.junit.Rule
    public final com.prilevex.international.shineday.SnackbarReset snackbars = new com.prilevex.international.shineday.SnackbarReset();


    /**
     * Takes the activity from the controller, runs setup(), then lays out gallery_list at 1080 by
     * 1920 so holders exist, clicks its first samples rows and confirms. samples must not exceed
     * the rows laid out, or findViewHolderForAdapterPosition returns null and the click throws.
     */
    static MainActivity start(int samples) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        controller.setup();
        RecyclerView list = activity.findViewById(R.id.gallery_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < samples; i++) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Twenty rounds of a 20 ms sleep and a looper drain, roughly 400 ms.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** A bound user opens the membership page through the global action. */
    static MembershipPage openPage(MainActivity activity, NavController nav) throws InterruptedException {
        // Sets bind = 1 on every t_user_info row before navigating.
        db().execSQL("UPDATE t_user_info SET bind = 1");
        nav.navigate(R.id.membership);
        settle();
        // The membership page is the primary navigation fragment of the nav host's child manager;
        // the cast throws if another page is showing.
        return (MembershipPage) activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Depth-first search of the view tree for the Material snackbar text view whose text equals
     * text exactly.
     */
    static boolean snackbarShows(View view, String text) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (snackbarShows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void withNoStoreThePageShowsNoPriceAndBuyingEndsUnpaid() throws Exception {
        MainActivity activity = start(1);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        openPage(activity, nav);
        assertEquals(R.id.membershipPage, nav.getCurrentDestination().getId());
        // The price stays empty because no product details arrive.
        assertEquals("", ((TextView) activity.findViewById(R.id.price_text)).getText().toString());
        activity.findViewById(R.id.advance_card).performClick();
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.membership_layout).getVisibility());
        // A single user row still at userType 0 shows that the attempt left the user as before.
        assertEquals(1, count("SELECT COUNT(*) FROM t_user_info WHERE userType = 0"));
    }

    @Test
    public void restoreWithNoPurchaseShowsTheSnackbar() throws Exception {
        MainActivity activity = start(1);
        openPage(activity, Navigation.findNavController(activity, R.id.nav_host_fragment));
        activity.findViewById(R.id.upgrade_button).performClick();
        // Up to 25 settle() rounds, about ten seconds, until the not_member snackbar appears.
        for (int i = 0; i < 25 && !snackbarShows(activity.getWindow().getDecorView(), activity.getString(R.string.not_member)); i++) settle();
        assertEquals(true, snackbarShows(activity.getWindow().getDecorView(), activity.getString(R.string.not_member)));
        assertEquals(1, count("SELECT COUNT(*) FROM t_user_info WHERE userType = 0"));
    }

    @Test
    public void aPurchaseHandedToTheListenerMakesTheUserLifetimeAndLiftsTheHabitLimit() throws Exception {
        // Three gallery picks here, plus the two habits added below.
        MainActivity activity = start(3);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        for (String name : new String[] {"Walk", "Stretch"}) {
            nav.navigate(R.id.add_habit);
            ShadowLooper.idleMainLooper();
            ((EditText) activity.findViewById(R.id.name_input)).setText(name);
            activity.findViewById(R.id.save_button).performClick();
            ShadowLooper.idleMainLooper();
        }
        MembershipPage page = openPage(activity, nav);
        // A purchase record for the app's product, with an empty signature.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.prilevex.international.shineday\",\"productId\":\"shineday_permanent_advance_user\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"token\",\"acknowledged\":false}", "");
        // Response code 0 is the billing library's OK; the router passes the result and the
        // purchase list on to the page.
        new CallbackRouter(page, 17).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));
        // Up to 500 settle() rounds while no user row has userType 1.
        for (int i = 0; i < 500 && count("SELECT COUNT(*) FROM t_user_info WHERE userType = 1") == 0; i++) settle();
        assertEquals(1, count("SELECT COUNT(*) FROM t_user_info WHERE userType = 1"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lifetime_text).getVisibility());
        // Five habits: the three from start(3) plus Walk and Stretch.
        assertEquals(5, count("SELECT COUNT(*) FROM t_habit"));
        nav.navigate(R.id.habitsPage);
        settle();
        // With five habits stored and the user now LIFETIME, tapping habits_image_04d must reach
        // the habit editor.
        activity.findViewById(R.id.habits_image_04d).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.habitEditPage, nav.getCurrentDestination().getId());
    }
}
