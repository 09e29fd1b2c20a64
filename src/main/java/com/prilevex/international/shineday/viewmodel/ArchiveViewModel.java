package com.prilevex.international.shineday.viewmodel;

import repository.HabitRepository;

import androidx.lifecycle.ViewModel;

import b5.b_2;

/**
 * Passes true to getHabits; the flag's meaning lives in HabitRepository.
 */
public final class ArchiveViewModel extends ViewModel {

    public final b_2 archivedHabits;

    public ArchiveViewModel(HabitRepository habitRepository) {
        this.archivedHabits = habitRepository.getHabits(true);
    }
}
