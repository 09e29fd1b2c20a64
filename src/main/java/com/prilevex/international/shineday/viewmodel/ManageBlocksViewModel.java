package com.prilevex.international.shineday.viewmodel;

import P6.t_2;

import repository.NewPreferencesRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.prilevex.international.shineday.model.vo.SettingOption;

import tasks.LoadBlockOrderTask;
import tasks.LoadDisabledBlocksTask;
import tasks.LoadEnabledBlocksTask;
import tasks.SelectOptionTask;

import l7.y_2;

import o7.A_2;
import o7.w_2;

/**
 * Three separate tasks fill the three states. Each shows t_2.a until its own task writes.
 */
public final class ManageBlocksViewModel extends ViewModel {

    public final NewPreferencesRepository preferencesRepository;
    public final A_2 enabledBlocks;
    public final A_2 disabledBlocks;
    public final A_2 blockOrder;

    public ManageBlocksViewModel(NewPreferencesRepository newPreferencesRepository) {
        this.preferencesRepository = newPreferencesRepository;
        t_2 empty = t_2.a;
        this.enabledBlocks = w_2.a(empty);
        this.disabledBlocks = w_2.a(empty);
        this.blockOrder = w_2.a(empty);
        y_2.s(ViewModelKt.getViewModelScope(this), null, new LoadEnabledBlocksTask(this, null), 3);
        y_2.s(ViewModelKt.getViewModelScope(this), null, new LoadDisabledBlocksTask(this, null), 3);
        y_2.s(ViewModelKt.getViewModelScope(this), null, new LoadBlockOrderTask(this, null), 3);
    }

    /**
     * Each call starts its own SelectOptionTask, and rapid calls are not merged here.
     */
    public final void selectOption(SettingOption data) {
        y_2.s(ViewModelKt.getViewModelScope(this), null, new SelectOptionTask(data, this, null), 3);
    }
}
