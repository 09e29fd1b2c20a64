/*
 * Exposes user and sun flows plus three MutableStateFlows for dialog, sheet and menu state, each
 * starting as an empty list. Three coroutines in viewModelScope run the combiner and the two
 * collectors with this view model, and all are cancelled together when it is cleared. Every field
 * is set before the first launch, so these jobs find all fields in place.
 */
package com.prilevex.international.shineday.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;

import repository.NewPreferencesRepository;
import repository.SunRepository;
import repository.UserRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;

import app.viewmodel.jobs.MoreCombinerKt;
import app.viewmodel.jobs.MoreScreenCollectorKt;
import app.viewmodel.jobs.MoreSettingsCollectorKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import P6.t_2;
import b5.b_2;
import tasks.LoadDialogStateTask;
import tasks.LoadMenuStateTask;
import tasks.LoadSheetStateTask;
import l7.y_2;
import o7.A_2;
import o7.w_2;
*/

public final class MoreViewModel extends ViewModel {

    public final NewPreferencesRepository preferencesRepository;
    public final Flow user;
    public final MutableStateFlow dialogState;
    public final MutableStateFlow sheetState;
    public final MutableStateFlow menuState;
    public final Flow sun;

    public MoreViewModel(SunRepository sunRepository, NewPreferencesRepository newPreferencesRepository, UserRepository userRepository) {
        this.preferencesRepository = newPreferencesRepository;
        this.user = userRepository.getUser();
        EmptyList empty = EmptyList.INSTANCE;
        // One immutable EmptyList seeds all three flows; a new value set on one flow never reaches
        // the others.
        this.dialogState = StateFlowKt.MutableStateFlow(empty);
        this.sheetState = StateFlowKt.MutableStateFlow(empty);
        this.menuState = StateFlowKt.MutableStateFlow(empty);
        this.sun = sunRepository.getSun();
        // Launched in this order, but each job may suspend and let the others run, so their work
        // can interleave.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MoreCombinerKt.moreCombiner(this, c));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MoreSettingsCollectorKt.moreSettingsCollector(this, c));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MoreScreenCollectorKt.moreScreenCollector(this, c));
    }
}
