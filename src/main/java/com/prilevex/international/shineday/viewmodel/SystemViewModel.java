/*
 * Exposes two settings-store entries and an init flag to callers, and increments a usage counter
 * in a coroutine.
 */
package com.prilevex.international.shineday.viewmodel;

import app.dao.InitPreferences;
import repository.PreferenceFlow;
import repository.PreferenceState;
import app.dao.SettingsStore;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.viewmodel.jobs.SystemCounterIncrementKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class SystemViewModel extends ViewModel {

    public final Application application;
    public final SettingsStore newPreferencesRepository;
    public final PreferenceState languagePreference;
    public final PreferenceFlow fontSizePreference;
    /** fontSizePreference again, under the name UiStateHandler reads. */
    public final PreferenceFlow nightMode;

    public final boolean isDataMigrated;

    public SystemViewModel(SettingsStore newPreferencesRepository, InitPreferences sharedPreferencesRepository, Application application) {
        // Only the two stores are null-checked; application is stored exactly as passed.
        Intrinsics.checkNotNullParameter(newPreferencesRepository, "newPreferencesRepository");
        Intrinsics.checkNotNullParameter(sharedPreferencesRepository, "sharedPreferencesRepository");
        this.newPreferencesRepository = newPreferencesRepository;
        this.application = application;
        // A one-time snapshot of hasInit taken at construction, so later changes to that flag are
        // not seen through this object.
        this.isDataMigrated = sharedPreferencesRepository.hasInit;
        // languagePreference holds the store's theme entry and fontSizePreference its darkMode
        // entry, taken as they stand.
        this.languagePreference = newPreferencesRepository.theme;
        this.fontSizePreference = newPreferencesRepository.darkMode;
        this.nightMode = this.fontSizePreference;
    }

    public final boolean isDataMigrated() {
        return this.isDataMigrated;
    }

    /** Counts this open in the settings store (open_times), off the main thread. */
    public final void increaseSystemCounters() {
        // Launched in the view-model scope, so clearing the view model cancels an increment that
        // is still running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SystemCounterIncrementKt.SystemCounterIncrement(this, continuation));
    }
}
