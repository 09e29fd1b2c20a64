package app.ui.handlers

import com.prilevex.international.shineday.ui.page.HabitDetailPage

// Collects viewModel.monthState (the month label) into the page's HabitDetailStateCollector (mode 0)
suspend fun habitDetailReminderCollector(page: HabitDetailPage) {
    val viewModel = page.viewModel
    val innerFunc = HabitDetailStateCollector(page, 0)
    // Suspends until the flow completes or the calling coroutine is cancelled.
    viewModel.monthState.collect(innerFunc)
}
