package app.ui.handlers

import com.prilevex.international.shineday.ui.page.HabitDetailPage

// The month's stats (check, fail, total, shine) shown on the habit detail page while it is started.
class HabitDetailMCollector(private val page: HabitDetailPage) {
    suspend fun run() = habitDetailTinyStatCollector(page)
}
