package com.prilevex.international.shineday.viewmodel;

/* Shrunk library names; the code below uses the real classes instead:
import P6.t_2;
*/
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import repository.NewPreferencesRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.prilevex.international.shineday.model.vo.SettingOption;

import tasks.LoadBlockOrderTask;
import tasks.LoadDisabledBlocksTask;
import tasks.LoadEnabledBlocksTask;
import tasks.SelectOptionTask;

/* Shrunk library names; the code below uses the real classes instead:
import l7.y_2;
*/
import kotlinx.coroutines.BuildersKt;

/* Shrunk library names; the code below uses the real classes instead:
import o7.A_2;
import o7.w_2;
*/
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Three separate tasks fill the three states. Each shows t_2.a until its own task writes.
 */
public final class ManageBlocksViewModel extends ViewModel {

    public final NewPreferencesRepository preferencesRepository;
    public final MutableStateFlow enabledBlocks;
    public final MutableStateFlow disabledBlocks;
    public final MutableStateFlow blockOrder;

    public ManageBlocksViewModel(NewPreferencesRepository newPreferencesRepository) {
        this.preferencesRepository = newPreferencesRepository;
        EmptyList empty = EmptyList.INSTANCE;
        this.enabledBlocks = StateFlowKt.MutableStateFlow(empty);
        this.disabledBlocks = StateFlowKt.MutableStateFlow(empty);
        this.blockOrder = StateFlowKt.MutableStateFlow(empty);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadEnabledBlocksTask(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDisabledBlocksTask(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBlockOrderTask(this, null));
    }

    /**
     * Each call starts its own SelectOptionTask, and rapid calls are not merged here.
     */
    public final void selectOption(SettingOption data) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectOptionTask(data, this, null));
    }

    /** ManageBlocksOptionSaver's name for selectOption. */
    public final void saveOption(SettingOption data) {
        selectOption(data);
    }
}
