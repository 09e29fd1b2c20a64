package app.ui.handlers

import androidx.lifecycle.j
import com.prilevex.international.shineday.ui.page.HabitDetailPage

class HabitDetailEventObserver(private val page: HabitDetailPage) {
    suspend fun run() {
        // ! LIFECYCLE AWARE OBSERVERS
        page.viewLifecycleOwner.lifecycle.j {
            HabitDetailCollector(page).run()
        }
    }
}
