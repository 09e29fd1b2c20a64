/*
 * Robolectric tests of the points page, each starting from the same data that the shared base
 * class seeds. They check the two numbers the page shows, the redeem flow with its confirm dialog,
 * the refusal for a wish that costs too much, and where the help icon navigates. Text checks poll
 * with waitFor, which idles the main looper between tries, so each one passes as soon as the page
 * shows the value rather than at a fixed moment.
 */
package com.prilevex.international.shineday.wishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.dao.CardDao;
import app.dao.HabitDao2;
import app.dao.InsertWishRecordCoroutine;
import app.dao.RecordRepository;
import app.dao.SaveWishJob;
import app.dao.UpdateHabitContinuationKt;
import app.dao.WishRecordDao;
import app.navigation.AppComponent;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.model.entity.Wish;
import com.prilevex.international.shineday.model.entity.WishRecord;
import com.prilevex.international.shineday.ui.page.MorePage;
import com.prilevex.international.shineday.ui.page.ShineWishPage;

import java.time.LocalDateTime;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The points page, opened from the More tab after habits, records and one redemption are saved: the balance is sun of
 * done records minus sun of failed records minus sun spent on wishes; redeeming a wish after the confirm lowers it, and a
 * wish dearer than the balance only shows the not-enough-sun snackbar.
 */
@RunWith(RobolectricTestRunner.class)
public class ShineWishPageTest extends WishPages {
    @Test
    public void balanceIsEarnedMinusFailedMinusSpentAndRedeemingLowersIt() throws Exception {
        ShineWishPage page = openPointsPage();
        // 5 + 5 done, 3 failed, 2 spent.
        assertTrue(waitFor(() -> "5".contentEquals(page.getBinding().positionText.getText())));
        // primaryText goes from 1 to 2 across the single confirmed redemption below.
        assertTrue(waitFor(() -> "1".contentEquals(page.getBinding().primaryText.getText())));

        // Tapping book (cost 4) raises an AlertDialog, which ShadowDialog returns as the latest
        // dialog. Pressing its positive button confirms the redemption.
        redeem(page, "book");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 5 minus book's 4 leaves a balance of 1.
        assertTrue(waitFor(() -> "1".contentEquals(page.getBinding().positionText.getText())));
        assertTrue(waitFor(() -> "2".contentEquals(page.getBinding().primaryText.getText())));
    }

    @Test
    public void aWishDearerThanTheBalanceOnlyShowsTheSnackbar() throws Exception {
        ShineWishPage page = openPointsPage();
        // Waiting for the balance first means the seeded data is on screen before bike is tapped.
        assertTrue(waitFor(() -> "5".contentEquals(page.getBinding().positionText.getText())));
        // bike costs 100 against a balance of 5.
        redeem(page, "bike");
        // The snackbar is searched for by its text anywhere under the activity's decor view, since
        // hasText walks every child.
        assertTrue(waitFor(() -> hasText(activity.getWindow().getDecorView(), activity.getString(R.string.not_enough_points))));
        // Null means no confirm dialog was raised at any point in this test.
        assertEquals(null, ShadowDialog.getLatestDialog());
        // This is read without polling: once the snackbar is seen, the count must still be the
        // seeded 1.
        assertEquals("1", page.getBinding().primaryText.getText().toString());
    }

    @Test
    public void theHelpIconOpensThePointsHelp() throws Exception {
        ShineWishPage page = openPointsPage();
        // In this test primaryImage serves as the help icon, and clicking it navigates through the
        // NavController of nav_host_fragment.
        page.getBinding().primaryImage.performClick();
        // Unlike the text checks, the destination is not polled. Five looper frames must be enough
        // for the navigation to settle.
        idle(5);
        assertEquals(R.id.helpDialog, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }
}
