/*
 * Suspends while collecting the view model's statusFlow into a TaskListStatusCollector built from
 * the page, taskListStatus and isInEdit.
 */
@file:JvmName("TaskListObserver")
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.TaskListPage

internal suspend fun taskListObserver(page: TaskListPage, taskListStatus: Int, isInEdit: Int) {
    page.viewModel.statusFlow
        .collect(TaskListStatusCollector(page, taskListStatus, isInEdit))

}
