package com.prilevex.international.shineday.viewmodel;

import repository.DatabaseHolder;
import repository.PreferenceFlow;
import app.dao.SettingsStore;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import com.prilevex.international.shineday.model.entity.Task;

import app.viewmodel.jobs.TaskEditLoad;

import java.time.LocalDate;

import l7.y_2;

import o7.A_2;
import o7.w_2;

/**
 * Backs the task edit screen. It works in create or edit mode depending on whether a "task" entry
 * was passed.
 */
public final class TaskEditViewModel extends ViewModel {

    public final boolean isEditing;
    public final SettingsStore newPreferencesRepository;

    public final DatabaseHolder taskRepository;

    public final A_2 dueDateFlow;

    public final PreferenceFlow weekStartFlow;

    public final int titleResId;

    public final Task task;

    public LocalDate selectedDueDate;

    public TaskEditViewModel(DatabaseHolder taskRepository, SettingsStore newPreferencesRepository, SavedStateHandle state) {
        Intrinsics.f(taskRepository, "taskRepository");
        Intrinsics.f(newPreferencesRepository, "newPreferencesRepository");
        Intrinsics.f(state, "state");
        this.taskRepository = taskRepository;
        this.newPreferencesRepository = newPreferencesRepository;
        Task task2 = (Task) state.b("task");
        boolean bl = task2 != null;
        this.isEditing = bl;
        if (task2 == null) {
            // A blank Task is created for new tasks, so this.task is never null afterwards.
            task2 = new Task(null, null,
                    null, 0, 0,
                    null, null, 127, null);
        }
        this.task = task2;
        LocalDate localDate = this.task.getDueDate();
        // selectedDueDate falls back to today, while dueDateFlow below keeps the task's real
        // value, which may be null.
        if (localDate == null) {
            localDate = LocalDate.now();
        }
        this.selectedDueDate = localDate;
        this.titleResId = bl ? 2131886253 : 2131886476;
        this.dueDateFlow = w_2.a(this.task.getDueDate());
        this.weekStartFlow = newPreferencesRepository.dueDateToToday;

        y_2.s(ViewModelKt.i(this), null, new TaskEditLoad(this, null), 3);
    }

    /**
     * Passing null clears the task's due date and the flow, but keeps the last non-null
     * selectedDueDate.
     */
    public final void setDueDate(LocalDate dueDate) {
        this.task.setDueDate(dueDate);
        if (dueDate != null) {
            this.selectedDueDate = dueDate;
        }
        this.dueDateFlow.g(dueDate);
    }
}
