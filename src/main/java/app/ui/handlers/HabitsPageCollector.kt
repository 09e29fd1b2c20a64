package app.ui.handlers

import androidx.lifecycle.repeatOnLifecycleStarted
import kotlinx.coroutines.coroutineScope
import com.prilevex.international.shineday.ui.page.HabitsPage

class HabitsPageCollector(private val page: HabitsPage) {

	suspend fun collect() {
		// Hands a HabitsPageLifecycleAction for this page to the view lifecycle, run while STARTED.
		val owner = page.viewLifecycleOwner
		val lifecycle = owner.lifecycle
		coroutineScope { repeatOnLifecycleStarted(lifecycle) { habitsPageLifecycleAction(page) } }
	}
}
