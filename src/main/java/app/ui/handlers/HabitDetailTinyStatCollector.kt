package app.ui.handlers

import com.prilevex.international.shineday.ui.page.HabitDetailPage

// Collects viewModel.tinyStatState into the page's HabitDetailUpdater (mode 1)
suspend fun habitDetailTinyStatCollector(page: HabitDetailPage) {
    val viewModel = page.viewModel
    val innerFunc = HabitDetailUpdater(page, 1)
    // Mode 1 separates this from the reminder collector, which uses mode 0.
    viewModel.tinyStatState.collect(innerFunc)
}
