/*
 * Hands each archivedHabits value from the page's view model to a UiStateHandler; run suspends
 * while collecting.
 */
package app.ui.handlers

import app.sync.UiStateHandler
import com.prilevex.international.shineday.ui.page.ArchivePage

class ArchiveCollector(private val page: ArchivePage) {
    suspend fun run() {
        // ! LIFECYCLE AWARE VIEW MODEL
        val viewModel = page.viewModel

        viewModel.archivedHabits.collect(UiStateHandler(page, 3))
    }
}
