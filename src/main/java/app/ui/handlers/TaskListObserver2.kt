package app.ui.handlers

import com.prilevex.international.shineday.ui.page.TaskListPage

suspend fun observeTaskList(page: TaskListPage) {
    val owner = page.u()
    owner.d()
    val lifecycle = owner.d

    // Hands TaskListPendingCoroutine to the owner's lifecycle instead of running it in this call.
    androidx.lifecycle.O_2.j(
        lifecycle,
        TaskListPendingCoroutine(
            page
        )
    )
}
