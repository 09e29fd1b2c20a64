package com.prilevex.international.shineday.viewmodel;

/* Shrunk library names; the code below uses the real classes instead:
import P6.t_2;
*/
import kotlin.collections.CollectionsKt;

import app.dao.RecordRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.prilevex.international.shineday.model.entity.Habit;

import kotlin.jvm.internal.Intrinsics;

import tasks.LoadLogsTask;

/* Shrunk library names; the code below uses the real classes instead:
import l7.y_2;
*/
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LogsViewModel extends ViewModel {

    public final RecordRepository recordRepository;
    public final Habit habit;
    public final MutableLiveData records;

    public LogsViewModel(RecordRepository recordRepository, SavedStateHandle state) {
        this.recordRepository = recordRepository;
        // "habitInfo" is required. Null throws NullPointerException here, before LoadLogsTask ever
        // runs.
        Object objB = state.get("habitInfo");
        Intrinsics.checkNotNull(objB);
        this.habit = (Habit) objB;
        // records holds t_2.a until LoadLogsTask, started after habit is set, replaces it.
        this.records = new MutableLiveData(CollectionsKt.emptyList());
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLogsTask(this, null));
    }
}
