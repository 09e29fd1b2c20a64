/*
 * Passes each value of the view model's recordCount to a ReportDayHolder for the page.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.ExchangeRecordPage

class ExchangeRecordPageCollector(private val page: ExchangeRecordPage) {
	suspend fun collect() {
		page.viewModel.recordCount.collect(ReportDayHolder(page, 0))
	}
}
