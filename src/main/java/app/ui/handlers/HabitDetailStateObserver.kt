package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilevex.international.shineday.ui.page.HabitDetailPage

class HabitDetailStateObserver(private val page: HabitDetailPage) {
    suspend fun run() {
        // * STATEFUL LIFECYCLE AWARE OBSERVERS
        page.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            HabitDetailMCollector(page).run()
        }
    }
}
