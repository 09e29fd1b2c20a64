/*
 * Exposes the stored dark-mode preference and writes a new value from a coroutine, so callers of
 * setDarkMode don't wait for the write.
 */
package com.prilevex.international.shineday.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import repository.DarkModeFlow;
import repository.NewPreferencesRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.viewmodel.jobs.DarkModeUpdateKt;

import kotlinx.coroutines.BuildersKt;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import tasks.SetDarkModeTask;
import l7.y_2;
*/

public final class DarkModeViewModel extends ViewModel {

    public final NewPreferencesRepository preferencesRepository;
    public final DarkModeFlow darkMode;

    public DarkModeViewModel(NewPreferencesRepository newPreferencesRepository) {
        this.preferencesRepository = newPreferencesRepository;
        // The same flow object the repository holds, so it reflects whatever the repository
        // publishes.
        this.darkMode = newPreferencesRepository.darkMode;
    }

    /**
     * Returns at once; DarkModeUpdate runs later in viewModelScope with this view model and i, and
     * is cancelled if the view model is cleared first.
     */
    public final void setDarkMode(int i) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> DarkModeUpdateKt.DarkModeUpdate(this, i, c));
    }
}
