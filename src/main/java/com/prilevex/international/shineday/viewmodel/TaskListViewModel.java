package com.prilevex.international.shineday.viewmodel;

import P6.t_2;

import repository.DatabaseHolder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.jobs.ItemStatus;
import app.viewmodel.jobs.TaskListLoader;

import l7.y_2;

import o7.A_2;
import o7.w_2;

/**
 * The status flow starts at PENDING. The constructor loads nothing, so a caller must call
 * loadTasks.
 */
public final class TaskListViewModel extends ViewModel {
    public final DatabaseHolder taskRepository;

    public final A_2 statusFlow;
    public final A_2 refreshTrigger;

    public TaskListViewModel(DatabaseHolder taskRepository) {
        Intrinsics.f(taskRepository, "taskRepository");
        this.taskRepository = taskRepository;
        this.statusFlow = w_2.a(ItemStatus.PENDING);
        this.refreshTrigger = w_2.a(t_2.a);
    }

    public final void loadTasks(ItemStatus status) {
        // Each call launches a separate TaskListLoader for the given status.
        y_2.s(ViewModelKt.i(this), null, new TaskListLoader(this, status, null), 3);
    }
}
