/*
 * Tests the day's card page against the card server replacement that CardServerRule starts for
 * each test. openTodaysCard completes the first-run flow, taps the card shortcut and checks that
 * the card page is showing. waitFor returns its condition's final value for assertTrue, and one()
 * reads single values from the app's own Room database. The first test checks that the card is
 * fetched once into t_card under today's key and its words shown. It then checks that check-in
 * stores receiveDate and the typed notes, and that a second tap clears both and returns to Today.
 * The second test sets the server's responseCode to 5000 and expects a logged failure and an empty
 * t_card.
 */
package com.prilevex.international.shineday.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.navigation.AppComponent;
import cardserver.CardServer;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.dao.AppDatabase;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The day's card, opened from Today's card shortcut, with the card server replacement on a loopback port. */
@RunWith(RobolectricTestRunner.class)
public class CardPageTest {
    /**
     * Today's card key in yyyyMMdd form; for example, 1 March 2024 gives "20240301". It is
     * computed once at class load.
     */
    static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
    @Rule
    public final CardServerRule cards = new CardServerRule();

    /** Starts MainActivity (first run: two samples, then Today) and taps Today's card shortcut. */
    static MainActivity openTodaysCard() {
        // setup() returns the controller, and get() the resumed activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.setup().get();
        RecyclerView samples = activity.findViewById(R.id.gallery_list);
        // Lays the samples list out so position 0 has a bound holder to click.
        samples.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        samples.layout(0, 0, 1080, 1920);
        samples.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        // Lets the move to Today finish so first_card exists before the click.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.first_card).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.cardPage, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        return activity;
    }

    /**
     * Polls up to 250 times at about 20 ms each and then returns the condition's last value, so a
     * timeout shows up as a failed assertTrue.
     */
    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return done.getAsBoolean();
    }

    /** The first column of the first row of sql, or null when there is no row. */
    static String one(String sql) {
        // Gets the AppDatabase from the application's generated component, so the queries read the
        // same database the app writes.
        AppDatabase db = (AppDatabase) ((AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent()).appDatabaseProvider.get();
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
            // Returns null both when there is no row and when the column is SQL NULL. The reset
            // checks rely on that second case.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The card comes from the server into t_card; the page shows its words; check in sets receiveDate, reset clears it. */
    @Test
    public void todaysCardIsFetchedStoredCheckedInAndReset() throws Exception {
        MainActivity activity = openTodaysCard();
        // Waits until the fetched card has been stored under today's key.
        assertTrue(waitFor(() -> one("select wordsEn from t_card where cardKey = '" + TODAY + "'") != null));
        String words = one("select wordsEn from t_card where cardKey = '" + TODAY + "'");
        TextView wordsText = activity.findViewById(R.id.card_text_0c2);
        assertTrue(waitFor(() -> words.equals(wordsText.getText().toString())));
        // Exactly one server request: the card is fetched once while the page loads and shows it.
        assertEquals(1, cards.server.requests);

        ((TextView) activity.findViewById(R.id.card_input_30c)).setText("a good day");
        // The first tap on this layout checks in. It stores receiveDate together with the text
        // typed just before.
        activity.findViewById(R.id.card_layout_14f).performClick();
        assertTrue(waitFor(() -> one("select receiveDate from t_card where cardKey = '" + TODAY + "'") != null));
        assertEquals("a good day", one("select notes from t_card where cardKey = '" + TODAY + "'"));

        // The received card's button resets it and leaves the page.
        TextView status = activity.findViewById(R.id.card_text_32a);
        // The status text must equal the string resource with this id before the second tap.
        assertTrue(waitFor(() -> activity.getString(2131886240).equals(status.getText().toString())));
        activity.findViewById(R.id.card_layout_14f).performClick();
        // The second tap clears receiveDate and notes, which one() reports as null.
        assertTrue(waitFor(() -> one("select receiveDate from t_card where cardKey = '" + TODAY + "'") == null));
        assertEquals(null, one("select notes from t_card where cardKey = '" + TODAY + "'"));
        assertEquals(R.id.todayPage, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    /** A server answer other than 1000 stores no card; the page logs the failed answer. */
    @Test
    public void aServerFailureLeavesTCardUntouched() throws Exception {
        // Set before the page opens, so the very first request gets the failing answer.
        cards.server.responseCode = 5000;
        openTodaysCard();
        // Waits for at least one request and a CardViewModel log line containing "code=5000".
        assertTrue(waitFor(() -> cards.server.requests > 0 && ShadowLog.getLogsForTag("CardViewModel").stream().anyMatch(l -> l.msg.contains("code=5000"))));
        // count(1) comes back through getString, hence the string "0".
        assertEquals("0", one("select count(1) from t_card"));
    }
}
