package app.ui.handlers

import com.prilevex.international.shineday.ui.page.HabitDetailPage
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Runs the reminder collector while the view lifecycle is at least STARTED
suspend fun habitDetailLifecycleLauncher(page: HabitDetailPage) {
    val owner = page.viewLifecycleOwner
    val lifecycle = owner.lifecycle
    val state = Lifecycle.State.STARTED
    // Cancels collection below STARTED and starts a fresh collector on each return.
    lifecycle.repeatOnLifecycle(state) {
        habitDetailReminderCollector(page)
    }
}
