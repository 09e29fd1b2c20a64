package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilevex.international.shineday.ui.page.HabitsPage
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import androidx.lifecycle.j
*/

class HabitsPageCollector(private val page: HabitsPage) {

	suspend fun collect() {
		// Hands a HabitsPageLifecycleAction for this page to the owner's d.
		val owner = page.viewLifecycleOwner
		val lifecycle = owner.lifecycle
		lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { habitsPageLifecycleAction(page) }
	}
}
