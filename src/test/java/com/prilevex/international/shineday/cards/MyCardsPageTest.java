/*
 * Checks the My cards and all-cards pages against rows written straight into t_card. openMyCards
 * launches MainActivity, seeds three cards (two with a receive date), and navigates to My cards.
 * Each test then waits for the list adapter to hold exactly two items and lays the RecyclerView
 * out so that row holders exist. The first test taps a row and expects the card page, with that
 * row's date as its argument. The second reaches the all-cards page through the page's button
 * before tapping a row. The cards are seeded after setup but before navigating, so they are
 * already in the table when the page loads.
 */
package com.prilevex.international.shineday.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import cardserver.CardServer;

import com.prilevex.international.shineday.AppDb;
import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** My cards: only received cards are listed (up to six), and a tap opens that card's page. */
@RunWith(RobolectricTestRunner.class)
public class MyCardsPageTest {
    @Rule
    public final CardServerRule cards = new CardServerRule();

    static void card(String id, String cardDate, String receiveDate) {
        // Writes one card row. The card key is the date with its dashes removed, so "2024-03-01"
        // gives "20240301". A null receiveDate marks a card that has not been received, and the
        // tests expect such a card to be left off the list.
        AppDb.db().execSQL("insert into t_card (id, receiveDate, cardKey, cardDate, wordsZh, wordsEn, url, notes) values (?, ?, ?, ?, '', 'words', '', null)",
                new Object[]{id, receiveDate, cardDate.replace("-", ""), cardDate});
    }

    /** Starts MainActivity with two received cards and one not received, and opens My cards. */
    static MainActivity openMyCards() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // setup() drives the activity through create, start and resume, so the nav host exists
        // before any navigation.
        MainActivity activity = controller.setup().get();
        card("a", "2024-03-01", "2024-03-01T08:00:00");
        // Card b has no receive date, which is why both tests expect two rows rather than three.
        card("b", "2024-03-02", null);
        card("c", "2024-03-03", "2024-03-03T08:00:00");
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.myCardsPage);
        // Runs the work posted to the main looper, so the navigation and its fragment transaction
        // finish before the activity is returned.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void myCardsShowsOnlyReceivedCardsAndATapOpensThatCard() throws Exception {
        MainActivity activity = openMyCards();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        RecyclerView list = activity.findViewById(R.id.all_cards_list_0bc);
        // The adapter is filled asynchronously, so this polls until it exists and holds exactly
        // the two received cards.
        assertTrue(CardPageTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // Robolectric does not lay views out by itself. Measuring at a fixed 1080 by 1920 and
        // calling layout makes the RecyclerView bind its rows, so findViewHolderForAdapterPosition
        // returns a holder instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        String date = ((android.widget.TextView) first.itemView.findViewById(R.id.card_count)).getText().toString();
        // The order of the two received cards is not pinned down, so either date is accepted in
        // the first row's card_count text.
        assertTrue(date.equals("2024-03-01") || date.equals("2024-03-03"));
        first.itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.cardPage, nav.getCurrentDestination().getId());
        // The tapped row's text must arrive as a LocalDate under "cardDate". For example,
        // "2024-03-01" is parsed to that date and compared with the argument.
        assertEquals(java.time.LocalDate.parse(date), nav.getCurrentBackStackEntry().getArguments().getSerializable("cardDate"));
    }

    /** My cards' button opens all cards: every received card, and a tap opens that card's page. */
    @Test
    public void allCardsListsReceivedCards() throws Exception {
        MainActivity activity = openMyCards();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The button on My cards leads to allCardsPage. The list there uses the same
        // all_cards_list_0bc id and is looked up again after the navigation.
        activity.findViewById(R.id.my_cards_button_062).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.allCardsPage, nav.getCurrentDestination().getId());
        RecyclerView list = activity.findViewById(R.id.all_cards_list_0bc);
        assertTrue(CardPageTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The row at position 0 exists only because the measure and layout above bound it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.cardPage, nav.getCurrentDestination().getId());
    }
}
