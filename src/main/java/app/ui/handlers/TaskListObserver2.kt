/*
 * Runs a TaskListPendingCoroutine for the page each time its view reaches STARTED and cancels it
 * when the view stops. The call suspends until the view lifecycle is destroyed.
 */
@file:JvmName("TaskListObserver2")
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.TaskListPage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun observeTaskList(page: TaskListPage) {
    val owner = page.viewLifecycleOwner
    val lifecycle = owner.lifecycle

    lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        TaskListPendingCoroutine(
            page
        )
    )
}
