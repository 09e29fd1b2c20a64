package com.prilevex.international.shineday.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;

import app.dao.SettingsStore;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.prilevex.international.shineday.model.vo.SettingOption;

import app.viewmodel.jobs.ManageBlocksCombinerKt;
import app.viewmodel.jobs.ManageBlocksFlowCollectorKt;
import app.viewmodel.jobs.ManageBlocksOptionsCollectorKt;
import app.viewmodel.jobs.SettingToggleJobKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Three separate tasks fill the three states. Each shows EmptyList.INSTANCE until its own task writes.
 */
public final class ManageBlocksViewModel extends ViewModel {

    public final SettingsStore preferencesRepository;
    public final MutableStateFlow enabledBlocks;
    public final MutableStateFlow disabledBlocks;
    public final MutableStateFlow blockOrder;

    public ManageBlocksViewModel(SettingsStore newPreferencesRepository) {
        this.preferencesRepository = newPreferencesRepository;
        EmptyList empty = EmptyList.INSTANCE;
        this.enabledBlocks = StateFlowKt.MutableStateFlow(empty);
        this.disabledBlocks = StateFlowKt.MutableStateFlow(empty);
        this.blockOrder = StateFlowKt.MutableStateFlow(empty);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ManageBlocksOptionsCollectorKt.manageBlocksOptionsCollector(this, c));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ManageBlocksCombinerKt.manageBlocksCombiner(this, c));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ManageBlocksFlowCollectorKt.manageBlocksFlowCollector(this, c));
    }

    /**
     * Each call starts its own SelectOptionTask, and rapid calls are not merged here.
     */
    public final void saveOption(SettingOption data) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SettingToggleJobKt.settingToggleJob(data, this, c));
    }
}
