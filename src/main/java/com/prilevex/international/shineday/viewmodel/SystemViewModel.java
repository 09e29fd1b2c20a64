package com.prilevex.international.shineday.viewmodel;

import app.dao.InitPreferences;
import repository.PreferenceFlow;
import repository.PreferenceState;
import app.dao.SettingsStore;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the theme and dark mode preferences and whether initialization finished.
 */
public final class SystemViewModel extends ViewModel {

    public final Application application;
    public final SettingsStore newPreferencesRepository;
    public final PreferenceState languagePreference;
    public final PreferenceFlow fontSizePreference;

    public final boolean isDataMigrated;

    public SystemViewModel(SettingsStore newPreferencesRepository, InitPreferences sharedPreferencesRepository, Application application) {
        Intrinsics.f(newPreferencesRepository, "newPreferencesRepository");
        Intrinsics.f(sharedPreferencesRepository, "sharedPreferencesRepository");
        this.newPreferencesRepository = newPreferencesRepository;
        this.application = application;
        // Copied into a boolean at construction, so later changes to hasInit are not reflected
        // here.
        this.isDataMigrated = sharedPreferencesRepository.hasInit;
        this.languagePreference = newPreferencesRepository.theme;
        this.fontSizePreference = newPreferencesRepository.darkMode;
    }
}
