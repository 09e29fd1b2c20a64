/*
 * Shared setup for the wish page tests. openPointsPage stores HAS_INIT as true, starts
 * MainActivity under Robolectric, takes the generated component from the application, and writes
 * the test data through its repositories before navigating to the points page. Data writes go
 * through run, which blocks on Kotlin suspend calls, while UI work is driven by idle and waitFor,
 * which step the main looper. hasText and redeem find views by the text they show.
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

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Opens the points page from the More tab after habits (5 and 3 sun), two done and one failed record, one redemption
 * (2 sun) and two wishes (book 4, bike 100) are saved. */
abstract class WishPages {
    @org.junit.Rule
    public final com.prilevex.international.shineday.SnackbarReset snackbars = new com.prilevex.international.shineday.SnackbarReset();

    /**
     * Both fields are set by openPointsPage and stay null until it runs.
     */
    MainActivity activity;
    AppComponent component;

    /**
     * Calls a suspend function from Java. block receives the coroutine scope and the Continuation,
     * and runBlocking on Dispatchers.IO holds the test thread until it returns, so each write
     * finishes before the next line runs.
     */
    void run(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws Exception {
        BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    ShineWishPage openPointsPage() throws Exception {
        // commit writes synchronously, unlike apply, so the flag is stored before the activity is
        // built on the next line.
        ApplicationProvider.getApplicationContext().getSharedPreferences("SHINEDAY_INTERNATIONAL", 0).edit().putBoolean("HAS_INIT", true).commit();
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // setup() runs create, start, postCreate, resume and visible, so the activity is on screen
        // when the data is written.
        activity = controller.setup().get();
        component = (AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent();
        HabitDao2 habits = (HabitDao2) component.habitRepositoryProvider.get();
        RecordRepository records = (RecordRepository) component.recordRepositoryProvider.get();
        // A fixed day puts the records on known dates. r2 falls one day later, so the two done
        // records for h5 fall on different days.
        LocalDateTime day = LocalDateTime.of(2024, 3, 5, 8, 0);
        Habit five = habit("h5", 5), three = habit("h3", 3);
        for (Habit h : new Habit[] {five, three}) run((s, c) -> UpdateHabitContinuationKt.updateHabit(habits, h, (kotlin.coroutines.Continuation) c));
        // The balance this data gives: the two DONE records of h5 (5 each) add 10, the FAILED
        // record of h3 takes away 3, and the 2-sun redemption below takes away 2, leaving 5.
        for (Record r : new Record[] {new Record("r1", "h5", day, Record.DONE, null, 0), new Record("r2", "h5", day.plusDays(1), Record.DONE, null, 0),
                new Record("r3", "h3", day, Record.FAILED, null, 0)}) {
            run((s, c) -> records.saveRecord(r).join((kotlin.coroutines.Continuation) c));
        }
        WishRecord spent = new WishRecord("w0", day, 2, "tea", "wish-0");
        run((s, c) -> new InsertWishRecordCoroutine((WishRecordDao) component.exchangeRecordRepositoryProvider.get(), spent, null).invoke(s, c));
        // book (4) fits within the balance of 5 and bike (100) does not, which the redeem tests
        // rely on.
        for (Wish w : new Wish[] {new Wish("wa", "book", 4), new Wish("wb", "bike", 100)}) {
            run((s, c) -> new SaveWishJob((CardDao) component.wishRepositoryProvider.get(), w).execute((kotlin.coroutines.Continuation) c));
        }

        // All data is written before this tap, so the points page has it to read when it first
        // opens.
        activity.findViewById(R.id.morePage).performClick();
        idle(10);
        ((MorePage) current()).getBinding().cardLayout.performClick();
        idle(10);
        assertEquals(R.id.wishPage, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        return (ShineWishPage) current();
    }

    /**
     * The id doubles as the habit's name and sun is the last argument. Every other argument is
     * fixed.
     */
    Habit habit(String id, int sun) {
        return new Habit(id, id, "book.png", "#000000", "ANYTIME_PERIOD_ID", LocalDateTime.of(2024, 1, 1, 0, 0), null,
                false, true, true, true, true, true, true, true, true, 0, false, 0, 1, 1, "times", 1, false, sun);
    }

    /**
     * Returns the fragment currently shown by the navigation host, read as its child manager's
     * primary navigation fragment.
     */
    Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Each frame runs the main-looper tasks that are due, then sleeps 20 ms so background threads
     * get time to post results back to the looper.
     */
    static void idle(int frames) throws InterruptedException {
        for (int i = 0; i < frames; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Tries up to 500 times with one idle frame between tries, about 10 seconds of sleeps in all.
     * It returns false instead of throwing, so callers wrap it in assertTrue.
     */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) return true;
            idle(1);
        }
        return false;
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly. contentEquals compares
     * characters, so a styled CharSequence still matches.
     */
    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps the redeem text of the wish row with this name. */
    void redeem(ShineWishPage page, String name) throws InterruptedException {
        RecyclerView list = page.getBinding().wishList;
        // Expects exactly the two seeded wishes, so it only works before any wish is added.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // Measuring and laying out by hand makes RecyclerView create its rows. Otherwise the list
        // would have no children to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        // Every laid-out row that shows a TextView with exactly this name gets its redeem_view
        // clicked. With the seeded names, only one row matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (hasText(row, name)) row.findViewById(R.id.redeem_view).performClick();
        }
        // Two frames let the click's result be posted. Callers still poll for whatever they check
        // afterwards.
        idle(2);
    }

}
