/*
 * Bundles the record, habit, card and period data-access objects into one view model, so callers
 * reach all four through its public fields; it adds no logic.
 */
package com.prilevex.international.shineday.viewmodel;

import app.dao.DaoHolder;
import app.dao.RecordRepository;
import app.dao.HabitDao;
import app.dao.HabitDao2;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RecoverDataViewModel extends ViewModel {
    public final HabitDao cardRepository;
    public final DaoHolder periodRepository;
    public final RecordRepository recordRepository;
    public final HabitDao2 habitRepository;

    /**
     * All four arguments are null-checked before any field is assigned, so a null argument fails
     * before anything is stored.
     */
    public RecoverDataViewModel(RecordRepository recordRepository, HabitDao2 habitRepository, HabitDao cardRepository, DaoHolder periodRepository) {
        Intrinsics.checkNotNullParameter(recordRepository, "recordRepository");
        Intrinsics.checkNotNullParameter(habitRepository, "habitRepository");
        Intrinsics.checkNotNullParameter(cardRepository, "cardRepository");
        Intrinsics.checkNotNullParameter(periodRepository, "periodRepository");
        this.recordRepository = recordRepository;
        this.habitRepository = habitRepository;
        this.cardRepository = cardRepository;
        this.periodRepository = periodRepository;
    }
}
