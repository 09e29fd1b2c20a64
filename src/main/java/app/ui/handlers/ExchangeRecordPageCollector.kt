package app.ui.handlers

import com.prilevex.international.shineday.ui.page.ExchangeRecordPage

class ExchangeRecordPageCollector(private val page: ExchangeRecordPage) {
	suspend fun collect() {
		// Passes an ExchangeRecordUpdater for this page, with argument 0, to recordCount.
		page.viewModel.value.recordCount.collect(ExchangeRecordUpdater(page, 0))
	}
}
