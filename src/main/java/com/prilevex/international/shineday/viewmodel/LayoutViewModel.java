package com.prilevex.international.shineday.viewmodel;

import repository.LayoutFlow;
import repository.NewPreferencesRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import tasks.SetLayoutTask;

import l7.y_2;

public final class LayoutViewModel extends ViewModel {

    public final NewPreferencesRepository preferencesRepository;
    public final LayoutFlow layout;

    public LayoutViewModel(NewPreferencesRepository newPreferencesRepository) {
        this.preferencesRepository = newPreferencesRepository;
        this.layout = newPreferencesRepository.layout;
    }

    /**
     * Each call starts a new SetLayoutTask. i is passed on unchecked, and overlapping calls are
     * not ordered here.
     */
    public final void setLayout(int i) {
        y_2.s(ViewModelKt.getViewModelScope(this), null, new SetLayoutTask(this, i, null), 3);
    }
}
