package app.ui.handlers

import androidx.lifecycle.j
import com.prilevex.international.shineday.ui.page.HabitsPage

class HabitsPageCollector(private val page: HabitsPage) {

	suspend fun collect() {
		// Hands a HabitsPageLifecycleAction for this page to the owner's d.
		val owner = page.u()
		owner.d()
		val lifecycle = owner.d
		lifecycle.j(HabitsPageLifecycleAction(page))
	}
}
