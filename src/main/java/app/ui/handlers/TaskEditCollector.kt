package app.ui.handlers

import app.sync.UiStateHandler
import com.prilevex.international.shineday.ui.page.TaskEditPage
import com.prilevex.international.shineday.viewmodel.TaskEditViewModel

/**
 * Collects a flow of the [TaskEditPage] view model into a [UiStateHandler].
 */
class TaskEditCollector(private val page: TaskEditPage) {
    suspend fun run() {
        // ! LIFECYCLE AWARE VIEW MODEL
        val viewModel: TaskEditViewModel = page.viewModel

        // Each weekStartFlow value goes to UiStateHandler; this suspends for as long as collection
        // lasts.
        viewModel.weekStartFlow.collect(UiStateHandler(page, 11))
    }
}
