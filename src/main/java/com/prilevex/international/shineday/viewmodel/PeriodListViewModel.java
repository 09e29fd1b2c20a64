/*
 * Holds the period and habit data-access objects for callers with no logic of its own, and both
 * are null-checked when it is constructed.
 */
package com.prilevex.international.shineday.viewmodel;

import app.dao.DaoHolder;
import app.dao.HabitDao2;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodListViewModel extends ViewModel {

    public final HabitDao2 habitRepository;

    public final DaoHolder periodRepository;

    public PeriodListViewModel(DaoHolder periodRepository, HabitDao2 habitRepository) {
        Intrinsics.checkNotNullParameter(periodRepository, "periodRepository");
        Intrinsics.checkNotNullParameter(habitRepository, "habitRepository");
        this.periodRepository = periodRepository;
        this.habitRepository = habitRepository;
    }
}
