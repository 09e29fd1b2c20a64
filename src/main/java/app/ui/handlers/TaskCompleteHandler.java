package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.TaskRepository;
import app.dao.UpdateTaskJob;

import com.prilevex.international.shineday.model.entity.Task;
import com.prilevex.international.shineday.ui.page.TaskListPage;
import com.prilevex.international.shineday.viewmodel.TaskListViewModel;

import java.time.LocalDateTime;

/**
 * Receives the task, its new checked state and its adapter position.
 */
public final class TaskCompleteHandler extends b7.j_2 implements a7.q_2 {
    public final TaskListPage page;

    public TaskCompleteHandler(TaskListPage taskListPage) {
        super(3);
        this.page = taskListPage;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        Task task = (Task) obj;
        boolean completed = ((Boolean) obj2).booleanValue();
        int position = ((Number) obj3).intValue();
        b7.i_2.f(task, "task");
        TaskListPage taskListPage = this.page;
        TaskListViewModel viewModel = taskListPage.getViewModel();
        // Checking stamps the current time as the completion date, and unchecking clears it to
        // null.
        if (completed) {
            task.setCompleteDate(LocalDateTime.now());
        } else {
            task.setCompleteDate(null);
        }
        TaskRepository taskRepository = viewModel.taskRepository;
        taskRepository.getClass();
        // The update runs in a launched coroutine, so the adapter refresh below may run before the
        // write completes.
        UpdateTaskJob updateTaskJob = new UpdateTaskJob(taskRepository, task, null);
        S6.j_2 emptyContext = S6.j_2.a;
        S6.i_2 context = l7.y_2.k(emptyContext, emptyContext, true);
        s7.d_2 dispatcher = l7.G_2.a;
        S6.i_2 launchContext = context != dispatcher && context.l0(S6.e.a) == null ? context.C(dispatcher) : context;
        l7.a_2 coroutine = new l7.q0_2(launchContext, true);
        coroutine.S(1, coroutine, updateTaskJob);
        // The row is refreshed only while N() is false and the list is idle (scroll state 0).
        // Otherwise this handler sends the adapter nothing.
        if (!((RecyclerView) taskListPage.getBinding().taskList).N() && ((RecyclerView) taskListPage.getBinding().taskList).getScrollState() == 0) {
            v0.N_2 adapter = ((RecyclerView) taskListPage.getBinding().taskList).getAdapter();
            // With no adapter attached, nothing is refreshed.
            if (adapter != null) {
                adapter.d(position);
            }
        }
        return O6.l_2.a;
    }
}
