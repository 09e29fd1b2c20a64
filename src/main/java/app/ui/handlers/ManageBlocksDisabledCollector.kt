package app.ui.handlers

import com.prilevex.international.shineday.ui.page.ManageBlocksPage

// Collects viewModel.disabledBlocks into a ManageBlocksListCollector (mode 1)
suspend fun manageBlocksDisabledCollector(page: ManageBlocksPage, holder: b7.q_2) {
    val viewModel = page.viewModel
    // Mode 1 separates this list from the enabled-blocks collector's mode 0.
    viewModel.disabledBlocks.collect(ManageBlocksListCollector(1, holder, page))
}

/** ManageBlocksPage starts manageBlocksDisabledCollector under this name. */
class ManageBlocksFCollector(private val page: ManageBlocksPage, private val holder: b7.q_2) {
    suspend fun run() = manageBlocksDisabledCollector(page, holder)
}
