package app.ui.handlers

import app.collectors.PageFlowCollector
import app.model.TaskStatus
import com.prilevex.international.shineday.ui.page.TaskListPage

private suspend fun TaskListPage.markPending() {
    viewModel.loadTasks(TaskStatus.PENDING)
    // collect suspends here until refreshTrigger completes or the coroutine is cancelled.
    viewModel.refreshTrigger.collect(PageFlowCollector(this, 12))
}

/** The block TaskListObserver2 hands to the page's lifecycle: marks the list pending. */
class TaskListPendingCoroutine(private val page: TaskListPage) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = page.markPending()
}
