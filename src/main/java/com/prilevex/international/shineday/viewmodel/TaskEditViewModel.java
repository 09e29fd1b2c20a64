/*
 * Prepares a task for editing, taking either the task passed in the saved state or a blank one. It
 * tracks the task's due date and starts a background load. setDueDate updates the task, the last
 * chosen date and the due-date flow together, and setDate only forwards to it.
 */
package com.prilevex.international.shineday.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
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

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import l7.y_2;
import o7.A_2;
import o7.w_2;
*/

public final class TaskEditViewModel extends ViewModel {

    public final boolean isEditing;
    /** isEditing and taskRepository again, under the names TaskEditClickListener reads. */
    public final boolean editing;
    public final DatabaseHolder repository;
    public final SettingsStore newPreferencesRepository;

    public final DatabaseHolder taskRepository;

    public final MutableStateFlow dueDateFlow;

    public final PreferenceFlow weekStartFlow;

    public final int titleResId;
    /** titleResId again, under the name TaskEditPage reads. */
    public final int title;

    public final Task task;

    public LocalDate selectedDueDate;

    public TaskEditViewModel(DatabaseHolder taskRepository, SettingsStore newPreferencesRepository, SavedStateHandle state) {
        Intrinsics.checkNotNullParameter(taskRepository, "taskRepository");
        Intrinsics.checkNotNullParameter(newPreferencesRepository, "newPreferencesRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.taskRepository = taskRepository;
        this.repository = taskRepository;
        this.newPreferencesRepository = newPreferencesRepository;
        // A missing "task" entry means the create case; the flag is decided before the blank
        // fallback replaces null.
        Task task2 = (Task) state.get("task");
        boolean bl = task2 != null;
        this.isEditing = bl;
        this.editing = bl;
        if (task2 == null) {
            task2 = new Task(null, null,
                    null, 0, 0,
                    null, null, 127, null);
        }
        this.task = task2;
        LocalDate localDate = this.task.getDueDate();
        if (localDate == null) {
            // Today is only the starting date for selectedDueDate; the task itself keeps its null
            // due date.
            localDate = LocalDate.now();
        }
        this.selectedDueDate = localDate;
        this.titleResId = bl ? 2131886253 : 2131886476;
        this.title = this.titleResId;
        // Starts from the task's own due date, so it can hold null while selectedDueDate already
        // holds today.
        this.dueDateFlow = StateFlowKt.MutableStateFlow(this.task.getDueDate());
        this.weekStartFlow = newPreferencesRepository.dueDateToToday;

        // Launched last, so TaskEditLoad sees every field of this already assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> TaskEditLoad.TaskEditLoad(this, c));
    }

    /** The date picker's listener calls it setDate. */
    public final void setDate(LocalDate date) {
        setDueDate(date);
    }

    public final void setDueDate(LocalDate dueDate) {
        // Changes the task object itself, which is the one taken from the saved state when
        // editing.
        this.task.setDueDate(dueDate);
        // Clearing the date keeps the last chosen one. For example, choosing a date and then null
        // leaves selectedDueDate on that date while the task and the flow hold null.
        if (dueDate != null) {
            this.selectedDueDate = dueDate;
        }
        this.dueDateFlow.setValue(dueDate);
    }
}
