package com.prilevex.international.shineday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import app.dao.SettingsStore;
import app.navigation.ActivityModule;
import app.navigation.AppComponent;
import app.navigation.ViewModelComponent;

import com.prilevex.international.shineday.viewmodel.SystemViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start under ShinedayApplication (from the manifest) and its DI container. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The app's container builds the start's view model; a first start is not migrated and each start counts an open. */
    @Test
    public void eachStartCountsAnOpen() throws Exception {
        AppComponent component = (AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent();
        SystemViewModel viewModel = (SystemViewModel) new ViewModelComponent(component, new ActivityModule(component), new SavedStateHandle()).systemProvider.get();
        assertFalse(viewModel.isDataMigrated());
        viewModel.increaseSystemCounters();
        SettingsStore store = (SettingsStore) component.settingsRepositoryProvider.get();
        int opens = 0;
        for (int i = 0; i < 100 && opens == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            opens = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(store.openTimes, c));
        }
        assertEquals(1, opens);
    }
}
