/*
 * Reacts to a task's completion toggle on the task list. It stamps or clears the completion time
 * on the Task and launches a background update through the view model's repository. It then
 * redraws the changed row when the list can accept that.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.TaskRepository;
import app.dao.UpdateTaskJob;

import com.prilevex.international.shineday.model.entity.Task;
import com.prilevex.international.shineday.ui.page.TaskListPage;
import com.prilevex.international.shineday.viewmodel.TaskListViewModel;

import java.time.LocalDateTime;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class TaskCompleteHandler extends Lambda implements Function3 {
    public final TaskListPage page;

    public TaskCompleteHandler(TaskListPage taskListPage) {
        super(3);
        this.page = taskListPage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive as the task, its new completed state and its adapter position.
        Task task = (Task) obj;
        boolean completed = ((Boolean) obj2).booleanValue();
        int position = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(task, "task");
        TaskListPage taskListPage = this.page;
        TaskListViewModel viewModel = taskListPage.getViewModel();
        // Completing stores the current local time and unchecking stores null, so a task can move
        // either way.
        if (completed) {
            task.setCompleteDate(LocalDateTime.now());
        } else {
            task.setCompleteDate(null);
        }
        TaskRepository taskRepository = viewModel.taskRepository;
        taskRepository.getClass();
        UpdateTaskJob updateTaskJob = new UpdateTaskJob(taskRepository, task, null);
        // The update runs in GlobalScope and is not awaited, so the row redraw below shows the
        // in-memory Task rather than the stored one.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> updateTaskJob.execute(c));
        // notifyItemChanged is skipped while RecyclerView computes layout, where it would throw
        // IllegalStateException. It is also skipped unless the scroll state is 0 (idle). In those
        // cases the row is not redrawn by this call.
        if (!((RecyclerView) taskListPage.getBinding().taskList).isComputingLayout() && ((RecyclerView) taskListPage.getBinding().taskList).getScrollState() == 0) {
            RecyclerView.Adapter adapter = ((RecyclerView) taskListPage.getBinding().taskList).getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        }
        return Unit.INSTANCE;
    }
}
