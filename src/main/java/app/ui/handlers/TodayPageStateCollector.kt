/*
 * Collects the same stateFlow as TodayPageFlowCollector, but builds the TodayStateCollector with
 * 4.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.TodayPage

class TodayPageStateCollector(private val page: TodayPage) {

	suspend fun collect() {
		page.viewModel.stateFlow.collect(TodayStateCollector(page, 4))
	}

}
