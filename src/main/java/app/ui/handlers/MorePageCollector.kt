package app.ui.handlers

import com.prilevex.international.shineday.ui.page.MorePage

class MorePageCollector(private val page: MorePage) {

	suspend fun collect() {
		// Passes a MorePageObserver for this page, with argument 4, to sun.
		page.viewModelLazy.value.sun.p(MorePageObserver(page, 4))
	}
}
