/*
 * Collects the user flow from page.viewModel.value into a UiStateHandler built with 6.
 */
package app.ui.handlers

import app.sync.UiStateHandler
import com.prilevex.international.shineday.ui.page.IconEditPage

class IconEditPageCollector(private val page: IconEditPage) {

	suspend fun collect() {
		page.viewModel.value.user.collect(UiStateHandler(page, 6))
	}
}
