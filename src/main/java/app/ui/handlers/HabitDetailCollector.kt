/*
 * Hands each checkDataState value from the page's view model to a HabitDetailUpdater; run suspends
 * while collecting.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.HabitDetailPage

class HabitDetailCollector(private val page: HabitDetailPage) {
    suspend fun run() {
        // ! LIFECYCLE AWARE VIEW MODEL
        val viewModel = page.viewModel

        viewModel.checkDataState.collect(HabitDetailUpdater(page, 2))
    }
}
