/*
 * Holds the init preferences, the habit data-access object and the application for callers, with
 * no behaviour of its own.
 */
package com.prilevex.international.shineday.viewmodel;

import app.dao.InitPreferences;
import app.dao.HabitDao2;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PickHabitViewModel extends ViewModel {

    public final Application application;

    public final HabitDao2 habitRepository;

    public final InitPreferences sharedPreferencesRepository;

    /**
     * Only the two repositories are checked for null; application is stored exactly as passed.
     */
    public PickHabitViewModel(InitPreferences sharedPreferencesRepository, HabitDao2 habitRepository, Application application) {
        Intrinsics.checkNotNullParameter(sharedPreferencesRepository, "sharedPreferencesRepository");
        Intrinsics.checkNotNullParameter(habitRepository, "habitRepository");
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.habitRepository = habitRepository;
        this.application = application;
    }
}
