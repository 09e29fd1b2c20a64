/*
 * Opens the points page through helpers inherited from WishPages, follows its count into the
 * redemption history, and waits for that page to show one saved redemption. The list is laid out
 * by hand so its rows are bound and their text can be searched.
 */
package com.prilevex.international.shineday.wishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ui.page.ExchangeRecordPage;
import com.prilevex.international.shineday.ui.page.ShineWishPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The redemption history, opened from the points page's count: it lists the saved redemption (tea, 2 sun) and counts it. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeRecordPageTest extends WishPages {
    @Test
    public void historyListsTheRedemptionAndItsCount() throws Exception {
        ShineWishPage wishes = openPointsPage();
        // The count on the points page; tapping it navigates to the history.
        wishes.getBinding().primaryText.performClick();
        idle(10);
        assertEquals(R.id.exchangeRecordPage, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        ExchangeRecordPage page = (ExchangeRecordPage) current();
        // The count text and the list fill in asynchronously, so each is waited for instead of
        // read at once.
        assertTrue(waitFor(() -> "1".contentEquals(page.getBinding().countText.getText())));
        RecyclerView list = page.getBinding().recordList;
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        // Lays the list out at 1080 by 2000 so the row is bound before its text is searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertTrue(hasText(list, "tea"));
        // The redemption's 2 sun is shown as "-2".
        assertTrue(hasText(list, "-2"));
    }
}
