/*
 * Builds the setting and dark-mode view models from the application's generated component and a
 * fresh ViewModelComponent, then drives their jobs directly with runBlocking rather than through
 * the UI. Each test writes through a view model or a job and reads the result back, either by
 * counting t_record rows with raw SQL or by taking the first value of a settings flow. Reads go
 * through the same flows and repositories the view models hold, so a test passes only if writer
 * and reader meet on the same key or table.
 */
package com.prilevex.international.shineday.settings;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import app.dao.RecordRepository;
import app.dao.ResetRecordsJob;
import app.navigation.ActivityModule;
import app.navigation.AppComponent;
import app.navigation.ViewModelComponent;
import app.viewmodel.jobs.SettingReset;
import app.viewmodel.jobs.SettingSave;
import app.viewmodel.jobs.SettingToggle;

import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.viewmodel.DarkModeViewModel;
import com.prilevex.international.shineday.viewmodel.SettingViewModel;

import java.time.LocalDateTime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The setting page's jobs through its view model, on the app's own database and DataStore. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    /**
     * Comes from the running application, so appDatabaseProvider here yields the database the
     * application provides, not a test double.
     */
    private final AppComponent component = (AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent();
    /**
     * A fresh view-model scope for each test instance, built on the application component with an
     * empty SavedStateHandle, so view models that read saved arguments find none.
     */
    private final ViewModelComponent models = new ViewModelComponent(component, new ActivityModule(component), new SavedStateHandle());

    /**
     * Blocks the test thread until the flow emits once and returns that value; on a flow that
     * never emits, this call never returns.
     */
    private static <T> T first(Flow<T> flow) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(flow, c));
    }

    /** The confirm of "reset all records" runs ResetRecordsJob on the view model's record repository: t_record is emptied. */
    @Test
    public void resetAllRecordsEmptiesTheRecordTable() throws Exception {
        SettingViewModel vm = (SettingViewModel) models.settingProvider.get();
        // Taken from the view model itself, so the reset job below acts on the same repository
        // instance the setting page's confirm would use.
        RecordRepository records = vm.recordRepository;
        Record record = new Record("r1", "h1", LocalDateTime.of(2024, 3, 5, 8, 30), Record.DONE, null, 0);
        // saveRecord hands back a job; joining it inside runBlocking makes sure the row is written
        // before it is counted.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> records.saveRecord(record).join(c));
        AppDatabase db = (AppDatabase) component.appDatabaseProvider.get();
        // Confirms the insert first, so the later 0 proves the reset deleted a row rather than
        // nothing ever having been written.
        assertEquals(1, count(db));
        // execute is a suspend call, so runBlocking returns only after the reset has finished, and
        // the count can be taken at once without idling the looper.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ResetRecordsJob(records).execute(c));
        assertEquals(0, count(db));
    }

    /**
     * COUNT(*) always yields exactly one row, so moveToFirst finds it even on an empty table
     * (result 0); try-with-resources closes the cursor even when the read throws.
     */
    private static int count(AppDatabase db) {
        try (android.database.Cursor c = db.query("SELECT COUNT(*) FROM t_record", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Each display switch writes the key that Today's view model (search bar, button sound) and the setting page read. */
    @Test
    public void displaySwitchesWriteTheKeysTheirReadersRead() throws Exception {
        SettingViewModel vm = (SettingViewModel) models.settingProvider.get();
        // Each job runs to completion under runBlocking before the next starts. The values false,
        // false, true are read back below in the same order, pairing SettingSave with
        // showSearchBar, SettingReset with settingPreference and SettingToggle with
        // enableButtonSound.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> SettingSave.SettingSave(vm, false, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> SettingReset.SettingReset(vm, false, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> SettingToggle.SettingToggle(vm, true, c));
        // Read back through the view model's own flows, so the test checks the path readers take,
        // not only that some key was written.
        assertEquals(false, first(vm.newPreferencesRepository.showSearchBar));
        assertEquals(false, first(vm.settingPreference));
        assertEquals(true, first(vm.newPreferencesRepository.enableButtonSound));
    }

    /** Picking dark on the dark-mode page stores mode 2, which the page's flow (and the activity's) reads back. */
    @Test
    public void darkModeChoiceIsStored() throws Exception {
        DarkModeViewModel vm = (DarkModeViewModel) models.darkModeProvider.get();
        // setDarkMode is not a suspend call here, so the write completes later and is polled for
        // below.
        vm.setDarkMode(2);
        Integer mode = -1;
        // Starting from -1 forces at least one read. The loop allows up to 500 rounds of 20 ms,
        // about ten seconds, and stops once the flow shows 2; otherwise the assertion reports the
        // last value read.
        for (int i = 0; i < 500 && mode != 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            mode = (Integer) first((Flow<?>) vm.darkMode);
        }
        assertEquals((Integer) 2, mode);
    }
}
