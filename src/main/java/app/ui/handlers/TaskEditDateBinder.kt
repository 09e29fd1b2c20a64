/*
 * Makes the date text clickable through a TaskEditClickListener, then collects the view model's
 * dueDateFlow into a SyncStep given a yyyy-MM-dd formatter; run suspends while collecting.
 */
package app.ui.handlers

import app.sync.SyncStep
import com.prilevex.international.shineday.ui.page.TaskEditPage
import java.time.format.DateTimeFormatter

class TaskEditDateBinder(private val page: TaskEditPage) {
    suspend fun run() {
        // * UI BINDING MODEL
        page.binding.apply {

            dateText.setOnClickListener(TaskEditClickListener(page, 2))
        }

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // ! LIFECYCLE AWARE VIEW MODEL
        val viewModel = page.viewModel

        viewModel.dueDateFlow.collect(SyncStep(3, page, formatter))
    }
}
