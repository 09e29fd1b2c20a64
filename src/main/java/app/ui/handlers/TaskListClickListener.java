/*
 * Click listener for the task list page, chosen by kind. Kind 0 opens task creation through
 * EditTaskArgs, kind 1 loads pending tasks, and any other kind loads finished ones.
 */
package app.ui.handlers;

import android.view.View;

import app.viewmodel.jobs.ItemStatus;

import com.prilevex.international.shineday.ui.page.TaskListPage;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public final class TaskListClickListener implements View.OnClickListener {
    public final int kind;
    public final TaskListPage page;

    public TaskListClickListener(TaskListPage taskListPage, int kind) {
        this.kind = kind;
        this.page = taskListPage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TaskListPage taskListPage = this.page;
                // menuProvider is a Lazy whose value is used as the NavController; EditTaskArgs is
                // built with no arguments.
                Intrinsics.checkNotNullParameter(taskListPage, "this$0");
                ((NavController) taskListPage.menuProvider.getValue()).navigate(new EditTaskArgs());
                return;
            case 1:
                TaskListPage taskListPage2 = this.page;
                Intrinsics.checkNotNullParameter(taskListPage2, "this$0");
                // Kind 1 and the default branch differ only in the ItemStatus passed to loadTasks.
                taskListPage2.getViewModel().loadTasks(ItemStatus.PENDING);
                return;
            default:
                TaskListPage taskListPage3 = this.page;
                Intrinsics.checkNotNullParameter(taskListPage3, "this$0");
                taskListPage3.getViewModel().loadTasks(ItemStatus.FINISHED);
                return;
        }
    }
}
