/*
 * Drives the setting page inside a started MainActivity: it navigates there, taps rows and
 * switches, and checks what lands in the database or the settings store. The page's work finishes
 * asynchronously, so each test polls by idling the main looper and sleeping until the expected
 * state shows or a round limit runs out. Activity startup and the NavController come from
 * MorePagesTest. The database and store come from the application's component.
 */
package com.prilevex.international.shineday.settings;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import app.dao.SettingsStore;
import app.navigation.AppComponent;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.ui.page.SettingPage;

import java.time.LocalDateTime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The setting page, opened from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingPageTest {
    /**
     * The application's component, the source of the database counted and the settings store read
     * in these tests.
     */
    private final AppComponent component = (AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent();

    /**
     * Navigates straight to the page by destination id and idles once so the fragment transaction
     * commits. It then returns the nav host's primary navigation fragment, which is the page just
     * shown; the cast throws if another page is shown.
     */
    private static SettingPage open(MainActivity activity) {
        MorePagesTest.nav(activity).navigate(R.id.settingPage);
        ShadowLooper.idleMainLooper();
        return (SettingPage) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** "Reset all records", then the dialog's confirm: t_record is emptied. */
    @Test
    public void resetAfterConfirmEmptiesRecords() throws Exception {
        MainActivity activity = MorePagesTest.start();
        AppDatabase db = (AppDatabase) component.appDatabaseProvider.get();
        SettingPage page = open(activity);
        Record record = new Record("r1", "h1", LocalDateTime.of(2024, 3, 5, 8, 30), Record.DONE, null, 0);
        // Saved through the page's own view model repository and joined, so the count of 1 below
        // holds before the reset starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> page.getViewModel().recordRepository.saveRecord(record).join(c));
        assertEquals(1, count(db));
        // The tap on forgotPinNumberLabel only opens a confirm dialog; nothing is deleted until
        // the dialog's positive button is pressed on the next line.
        page.getBinding().forgotPinNumberLabel.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete completes off the test thread, so the loop polls up to 500 × 20 ms, about ten
        // seconds, and stops as soon as the table is empty.
        for (int i = 0; i < 500 && count(db) > 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(0, count(db));
    }

    private static int count(AppDatabase db) {
        // COUNT(*) returns one row even for an empty table, so moveToFirst always lands on it and
        // column 0 holds the count.
        try (android.database.Cursor c = db.query("SELECT COUNT(*) FROM t_record", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** The card-words switch writes showWords, the flow that sets the same switch back. */
    @Test
    public void displaySwitchWritesTheKeyItsReaderReads() throws Exception {
        MainActivity activity = MorePagesTest.start();
        SettingPage page = open(activity);
        SettingsStore store = (SettingsStore) component.settingsRepositoryProvider.get();
        // Reads the current stored value first, so the test holds whether showWords starts out
        // true or false.
        boolean before = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first((Flow<?>) store.showWords, c));
        // The page's collector sets the switch from the store once; a tap before that would be undone.
        for (int i = 0; i < 50 && (i < 15 || page.getBinding().firstSwitch.isChecked() != before); i++) {
            // At least 15 rounds always run, about 0.3 s, and at most 50, about one second. After
            // the 15th round the loop ends as soon as the switch matches the stored value.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // performClick flips the switch; the page should then write the flipped value to
        // showWords.
        page.getBinding().firstSwitch.performClick();
        Boolean stored = before;
        // Polls the store itself, not the switch, until the stored value differs from before or
        // 500 rounds pass.
        for (int i = 0; i < 500 && stored == before; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            stored = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first((Flow<?>) store.showWords, c));
        }
        assertEquals(!before, stored);
        // Checked after the store, so a collector that re-emitted and set the switch back would
        // fail here.
        assertEquals(!before, page.getBinding().firstSwitch.isChecked());
    }
}
