/*
 * Collects the view model's stateFlow into a TodayStateCollector built with 1.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.TodayPage

class TodayPageFlowCollector(private val page: TodayPage) {

	suspend fun collect() {
		page.viewModel.stateFlow.collect(TodayStateCollector(page, 1))
	}
}
