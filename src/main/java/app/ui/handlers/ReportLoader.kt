/*
 * Hands each start date from the report view model to a ReportCollector built with the page and 1.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.ReportPage

suspend fun loadReport(page: ReportPage) {
    val localFlow =
        page.viewModel
            .startDateFlow

    localFlow.collect(
        ReportCollector(page, 1)
    )
}
