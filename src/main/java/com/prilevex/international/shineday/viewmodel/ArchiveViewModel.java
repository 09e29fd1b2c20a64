package com.prilevex.international.shineday.viewmodel;

import repository.HabitRepository;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import b5.b_2;
*/

/**
 * Passes true to getHabits; the flag's meaning lives in HabitRepository.
 */
public final class ArchiveViewModel extends ViewModel {

    public final Flow archivedHabits;

    public ArchiveViewModel(HabitRepository habitRepository) {
        this.archivedHabits = habitRepository.getHabits(true);
    }
}
