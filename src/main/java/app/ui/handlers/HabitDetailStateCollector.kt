package app.ui.handlers

import com.prilevex.international.shineday.ui.page.HabitDetailPage
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 shows the month label, mode 1 the month's stats (HabitDetailUpdater's variants).
class HabitDetailStateCollector(page: HabitDetailPage, mode: Int) : FlowCollector<Any?> by HabitDetailUpdater(page, mode)
