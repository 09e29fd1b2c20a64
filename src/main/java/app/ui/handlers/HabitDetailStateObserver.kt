package app.ui.handlers

import androidx.lifecycle.j
import com.prilevex.international.shineday.ui.page.HabitDetailPage

class HabitDetailStateObserver(private val page: HabitDetailPage) {
    suspend fun run() {
        // * STATEFUL LIFECYCLE AWARE OBSERVERS
        page.viewLifecycleOwner.lifecycle.j {
            HabitDetailMCollector(page).run()
        }
    }
}
