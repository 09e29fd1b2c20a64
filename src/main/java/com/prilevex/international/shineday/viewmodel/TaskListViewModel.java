package com.prilevex.international.shineday.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;

import repository.DatabaseHolder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.jobs.ItemStatus;
import app.viewmodel.jobs.TaskListLoader;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import P6.t_2;
import l7.y_2;
import o7.A_2;
import o7.w_2;
*/

/**
 * The status flow starts at PENDING. The constructor loads nothing, so a caller must call
 * loadTasks.
 */
public final class TaskListViewModel extends ViewModel {
    public final DatabaseHolder taskRepository;

    public final MutableStateFlow statusFlow;
    public final MutableStateFlow refreshTrigger;
    private Job loadJob;

    public TaskListViewModel(DatabaseHolder taskRepository) {
        Intrinsics.checkNotNullParameter(taskRepository, "taskRepository");
        this.taskRepository = taskRepository;
        this.statusFlow = StateFlowKt.MutableStateFlow(ItemStatus.PENDING);
        this.refreshTrigger = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    }

    public final void loadTasks(ItemStatus status) {
        // Each call launches a separate TaskListLoader for the given status.
        // A load still waiting for its query is cancelled, so a slower earlier tab can't land last.
        if (loadJob != null) loadJob.cancel((CancellationException) null);
        loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new TaskListLoader(this, status).load(c));
    }
}
