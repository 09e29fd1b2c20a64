/*
 * Checks that values written into SettingsStore's DataStore under its key fields come back through
 * the store's matching flows. The test first reads the defaults, then writes single keys or runs
 * prepared writer objects, then reads every flow again. The three helpers run each Kotlin suspend
 * call inside runBlocking, so each write has finished before the next read starts.
 */
package com.prilevex.international.shineday.data;

import static org.junit.Assert.assertEquals;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import app.dao.SettingEmitterJ;
import app.dao.SettingsStore;
import app.dao.WishRecordUpdater;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsStoreTest {

    /** The setting, sound, More-blocks and dark-mode pages write under their own key names; the flows their pages collect read the values back. */
    @Test
    public void aWrittenSettingReadsBackThroughThePagesFlow() throws Exception {
        // The DataStore is created on Robolectric's application context, so the test needs no
        // device.
        SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication());
        // These are the defaults read before any write: false, -1 and true.
        assertEquals(false, first(store.enableButtonSound));
        assertEquals((Integer) (-1), first(store.darkMode));
        assertEquals(true, first(store.settingTask));
        write(store, store.buttonSoundKey, true);
        write(store, store.soundVolumeKey, 2);
        // The two writer objects are handed straight to DataStore's edit; the asserts below expect
        // settingTask to read false and darkMode 2 afterwards.
        edit(store, new SettingEmitterJ(store, false, null));
        edit(store, new WishRecordUpdater(store, 2, null));
        // This is a read-modify-write through the flow: a stored 0 plus 1 gives the 1 asserted at
        // the end.
        write(store, store.openTimesKey, first(store.openTimes) + 1);
        assertEquals(true, first(store.enableButtonSound));
        assertEquals((Integer) 2, first(store.sound));
        assertEquals(false, first(store.settingTask));
        assertEquals((Integer) 2, first(store.darkMode));
        assertEquals((Integer) 1, first(store.openTimes));
    }

    private static <T> T first(Flow<T> flow) throws InterruptedException {
        // FlowKt.first returns the first emitted value and stops collecting, so the call returns
        // even though the flow does not end.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(flow, c));
    }

    /**
     * The raw Function2 lets any Kotlin writer object be passed to edit without naming its generic
     * types.
     */
    private static void edit(SettingsStore store, Function2 writer) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(store.dataStore, writer, c));
    }

    private static <T> void write(SettingsStore store, Preferences.Key<T> key, T value) throws InterruptedException {
        // The suspend lambda must return a value, so it returns Unit.INSTANCE after setting the
        // one key.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(store.dataStore, (prefs, c2) -> {
            prefs.set(key, value);
            return Unit.INSTANCE;
        }, c));
    }
}
