/*
 * Click listener for the task edit page, with the variant choosing the action: 0 leaves the page,
 * 1 saves the name and leaves, 2 toggles the due date, and any other value launches
 * TaskEditToggle. Saving copies the entered name into the view model's task. It then launches an
 * update job when the view model is editing an existing task or an insert job otherwise, and pops
 * the back stack.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.dao.InsertTaskJob;
import app.dao.TaskRepository;
import app.dao.UpdateTaskJob;
import app.viewmodel.jobs.TaskEditToggle;
import com.prilevex.international.shineday.model.entity.Task;
import com.prilevex.international.shineday.ui.page.TaskEditPage;
import com.prilevex.international.shineday.viewmodel.TaskEditViewModel;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class TaskEditClickListener implements View.OnClickListener {
    public final int variant;
    public final TaskEditPage page;

    public TaskEditClickListener(TaskEditPage taskEditPage, int variant) {
        this.variant = variant;
        this.page = taskEditPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                TaskEditPage taskEditPage = this.page;
                Intrinsics.checkNotNullParameter(taskEditPage, "this$0");
                ((NavController) taskEditPage.menuProvider.getValue()).popBackStack();
                return;
            case 1:
                TaskEditPage taskEditPage2 = this.page;
                Intrinsics.checkNotNullParameter(taskEditPage2, "this$0");
                Editable text = ((TextInputEditText) taskEditPage2.getBinding().nameInput).getText();
                // TextUtils.isEmpty is true for null or zero-length text, so an empty field skips
                // the save entirely but the page still closes; a name of only spaces is not empty
                // and is saved.
                if (!TextUtils.isEmpty(text)) {
                    TaskEditViewModel viewModel = taskEditPage2.getViewModel();
                    String valueOf = String.valueOf(text);
                    viewModel.task.setName(valueOf);
                    TaskEditViewModel taskEditViewModel = taskEditPage2.getViewModel();
                    // Runs the save job in its own coroutine, on the default dispatcher unless the context has one
                    boolean editing = taskEditViewModel.editing;
                    Task task = taskEditViewModel.task;
                    TaskRepository repository = taskEditViewModel.repository;
                    // getClass throws NullPointerException if the repository is null, before any
                    // job is created.
                    repository.getClass();
                    if (editing) {
                        Intrinsics.checkNotNullParameter(task, "data");
                        UpdateTaskJob updateJob = new UpdateTaskJob(repository, task, null);
                        // GlobalScope is not tied to the page, so popping the back stack right
                        // after does not cancel the save.
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (sc, c) -> updateJob.execute(c));
                    } else {
                        Intrinsics.checkNotNullParameter(task, "data");
                        InsertTaskJob insertJob = new InsertTaskJob(repository, task, null);
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (sc, c) -> insertJob.execute(c));
                    }
                }
                ((NavController) taskEditPage2.menuProvider.getValue()).popBackStack();
                return;
            case 2:
                TaskEditPage taskEditPage3 = this.page;
                // A task with no due date takes the view model's selectedDueDate; one that has a
                // date is cleared back to null.
                if (taskEditPage3.getViewModel().task.getDueDate() == null) {
                    taskEditPage3.getViewModel().setDueDate(taskEditPage3.getViewModel().selectedDueDate);
                    return;
                } else {
                    taskEditPage3.getViewModel().setDueDate(null);
                    return;
                }
            default:
                TaskEditPage taskEditPage4 = this.page;
                Intrinsics.checkNotNullParameter(taskEditPage4, "this$0");
                TaskEditViewModel viewModel2 = taskEditPage4.getViewModel();
                // Passes the opposite of the page's firstLoad flag, e.g. firstLoad true sends
                // false.
                boolean newArchived = !taskEditPage4.firstLoad;
                // Unlike the save jobs this runs in the view model's scope, so it is cancelled
                // when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> TaskEditToggle.TaskEditToggle(viewModel2, newArchived, c));
                return;
        }
    }
}
