package app.viewmodel.jobs

import app.database.TaskQueryCallable
import com.prilevex.international.shineday.viewmodel.TaskListViewModel
import kotlinx.coroutines.flow.first
import w0.C_2
import w0.h

class TaskListLoader(
    private val viewModel: TaskListViewModel,
    private val filter: ItemStatus
) {
    suspend fun load() {
        // Publish the filter first, so observers of statusFlow see the new status while the query
        // result is still pending.
        viewModel.statusFlow.value = filter
        val taskDaoV2 = viewModel.taskRepository.dao
        // The last callable argument selects which result mapping the shared callable runs.
        val statusFlow = if (filter == ItemStatus.PENDING) {
            val query = C_2.k(0, "select * from t_task where completeDate is null")
            h.a(
                taskDaoV2.database,
                arrayOf("t_task"),
                TaskQueryCallable(taskDaoV2, query, 0)
            )
        } else {
            val query = C_2.k(0, "select * from t_task where completeDate is not null")
            h.a(
                taskDaoV2.database,
                arrayOf("t_task"),
                TaskQueryCallable(taskDaoV2, query, 1)
            )
        }
        // Only the first emission is taken. Later table changes do not reach refreshTrigger until
        // load runs again.
        viewModel.refreshTrigger.value = statusFlow.first()
    }
}
