/*
 * Collects the view model's headerFlow into a TodayStateCollector built with 2.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.TodayPage

class TodayPageLoader(private val page: TodayPage) {

	suspend fun load() {
		page.viewModel.headerFlow.collect(TodayStateCollector(page, 2))
	}
}
