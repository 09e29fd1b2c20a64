package com.prilevex.international.shineday.viewmodel;

import P6.t_2;

import repository.NewPreferencesRepository;
import repository.SunRepository;
import repository.UserRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import b5.b_2;

import tasks.LoadDialogStateTask;
import tasks.LoadMenuStateTask;
import tasks.LoadSheetStateTask;

import l7.y_2;

import o7.A_2;
import o7.w_2;

/**
 * Menu screen state. Dialog, sheet and menu states each start at t_2.a.
 */
public final class MoreViewModel extends ViewModel {

    public final NewPreferencesRepository preferencesRepository;
    public final b_2 user;
    public final A_2 dialogState;
    public final A_2 sheetState;
    public final A_2 menuState;
    public final b_2 sun;

    /**
     * sunRepository is read once for sun and is not stored.
     */
    public MoreViewModel(SunRepository sunRepository, NewPreferencesRepository newPreferencesRepository, UserRepository userRepository) {
        this.preferencesRepository = newPreferencesRepository;
        this.user = userRepository.getUser();
        t_2 empty = t_2.a;
        this.dialogState = w_2.a(empty);
        this.sheetState = w_2.a(empty);
        this.menuState = w_2.a(empty);
        this.sun = sunRepository.getSun();
        // The loaders start after every state is set, since each receives this.
        y_2.s(ViewModelKt.getViewModelScope(this), null, new LoadDialogStateTask(this, null), 3);
        y_2.s(ViewModelKt.getViewModelScope(this), null, new LoadSheetStateTask(this, null), 3);
        y_2.s(ViewModelKt.getViewModelScope(this), null, new LoadMenuStateTask(this, null), 3);
    }
}
