/*
 * Hands each blockOrder value from the page's view model to a ManageBlocksListCollector built with
 * the given state; run suspends while collecting.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.ManageBlocksPage

class ManageBlocksCollector(
    private val page: ManageBlocksPage,
    private val state: b7.q_2
) {
    suspend fun run() {
        // ! LIFECYCLE AWARE VIEW MODEL
        val viewModel = page.viewModel

        viewModel.blockOrder.collect(ManageBlocksListCollector(2, state, page))
    }
}
