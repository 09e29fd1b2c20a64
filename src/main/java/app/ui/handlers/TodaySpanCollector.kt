package app.ui.handlers

import com.prilevex.international.shineday.ui.page.TodayPage

// Today's grid follows the column count chosen on the layout page (kind 0 rebuilds the grid).
class TodaySpanCollector(private val page: TodayPage) {

	suspend fun collect() {
		page.viewModel.spanCount.collect(TodayStateCollector(page, 0))
	}
}
