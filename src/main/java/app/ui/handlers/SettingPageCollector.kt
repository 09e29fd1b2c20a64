/*
 * Collects the view model's user flow, passing each emission to a SettingPageUpdater.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.SettingPage

class SettingPageCollector(private val page: SettingPage) {

	suspend fun collect() {
		page.getViewModel().user.collect(SettingPageUpdater(page, 0))
	}
}
