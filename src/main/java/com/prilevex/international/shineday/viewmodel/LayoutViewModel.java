/*
 * Exposes the stored layout preference and saves a new one from a coroutine, so setLayout doesn't
 * wait for the write.
 */
package com.prilevex.international.shineday.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import repository.LayoutFlow;
import repository.NewPreferencesRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import tasks.SetLayoutTask;

import kotlinx.coroutines.BuildersKt;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import l7.y_2;
*/

public final class LayoutViewModel extends ViewModel {

    public final NewPreferencesRepository preferencesRepository;
    public final LayoutFlow layout;

    public LayoutViewModel(NewPreferencesRepository newPreferencesRepository) {
        this.preferencesRepository = newPreferencesRepository;
        this.layout = newPreferencesRepository.layout;
    }

    /**
     * Returns immediately; SetLayoutTask runs in viewModelScope with this view model and i, so a
     * write still pending when the view model is cleared is cancelled.
     */
    public final void setLayout(int i) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SetLayoutTask.SetLayoutTask(this, i, c));
    }
}
