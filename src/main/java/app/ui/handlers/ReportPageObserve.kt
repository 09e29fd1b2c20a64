package app.ui.handlers

import com.prilevex.international.shineday.ui.page.ReportPage

/**
 * Collects the view model's end date flow into a [ReportCollector].
 */
suspend fun ReportPage.ReportPageObserve() {
    // Suspends for as long as the end date flow keeps emitting.
    viewModel.endDateFlow.collect(ReportCollector(this, 2))
}
