package app.ui.handlers

import com.prilevex.international.shineday.ui.page.ManageBlocksPage

// Collects viewModel.enabledBlocks into a ManageBlocksListCollector (mode 0)
suspend fun manageBlocksEnabledCollector(page: ManageBlocksPage, holder: b7.q_2) {
    val viewModel = page.viewModel
    // Mode comes first here, unlike the ShineWish and HabitDetail collectors.
    viewModel.enabledBlocks.collect(ManageBlocksListCollector(0, holder, page))
}

/** ManageBlocksPage starts manageBlocksEnabledCollector under this name. */
class ManageBlocksECollector(private val page: ManageBlocksPage, private val holder: b7.q_2) {
    suspend fun run() = manageBlocksEnabledCollector(page, holder)
}
