package app.viewmodel.jobs

import app.database.TaskQueryCallable
import com.prilevex.international.shineday.viewmodel.TaskListViewModel
import kotlinx.coroutines.flow.first
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.C_2
import w0.h
*/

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
            val query = RoomSQLiteQuery.acquire("select * from t_task where completeDate is null", 0)
            CoroutinesRoom.createFlow(
                taskDaoV2.database,
                false,
                arrayOf("t_task"),
                TaskQueryCallable(taskDaoV2, query, 0)
            )
        } else {
            val query = RoomSQLiteQuery.acquire("select * from t_task where completeDate is not null", 0)
            CoroutinesRoom.createFlow(
                taskDaoV2.database,
                false,
                arrayOf("t_task"),
                TaskQueryCallable(taskDaoV2, query, 1)
            )
        }
        // Only the first emission is taken. Later table changes do not reach refreshTrigger until
        // load runs again.
        viewModel.refreshTrigger.value = statusFlow.first()
    }
}
