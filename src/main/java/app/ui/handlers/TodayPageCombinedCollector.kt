package app.ui.handlers

import com.prilevex.international.shineday.ui.page.TodayPage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

// PageUpdateCoroutine of the given type as the combine transform, under the call collect() makes.
private fun PageUpdateCoroutine(page: TodayPage, type: Int) = PageUpdateCoroutine(page, null, type) as suspend (Any?, Any?) -> Any?

class TodayPageCombinedCollector(private val page: TodayPage) {

	/**
	 * combine waits until both flows have emitted once, then uses each latest value.
	 */
	suspend fun collect() {
		// updates the page whenever either flow emits
		combine(
			flow = page.viewModel.recordFlow,
			flow2 = page.viewModel.habitFlow,
			transform = PageUpdateCoroutine(page, 2)
		).collect()
	}
}
