package com.prilevex.international.shineday.viewmodel;

import P6.t_2;

import app.dao.RecordRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.prilevex.international.shineday.model.entity.Habit;

import kotlin.jvm.internal.Intrinsics;

import tasks.LoadLogsTask;

import l7.y_2;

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
        this.records = new MutableLiveData(t_2.a);
        y_2.s(ViewModelKt.getViewModelScope(this), null, new LoadLogsTask(this, null), 3);
    }
}
