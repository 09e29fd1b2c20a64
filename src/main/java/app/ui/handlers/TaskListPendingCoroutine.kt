package app.ui.handlers

import app.collectors.PageFlowCollector
import app.model.TaskStatus
import com.prilevex.international.shineday.ui.page.TaskListPage

internal suspend fun TaskListPage.markPending() {
    viewModel.loadTasks(TaskStatus.PENDING)
    // collect suspends here until refreshTrigger completes or the coroutine is cancelled.
    viewModel.refreshTrigger.collect(PageFlowCollector(this, 12))
}
