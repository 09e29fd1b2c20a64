/*
 * Clears focus from the search field once, before collecting, then collects focusFlow into a
 * TodayStateCollector built with 3.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.TodayPage

class TodayPageFocusCollector(private val page: TodayPage) {

	suspend fun collect() {
		page.binding.searchField.clearFocus()
		page.viewModel.focusFlow.collect(TodayStateCollector(page, 3))
	}
}
