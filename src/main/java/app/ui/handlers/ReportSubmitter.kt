/*
 * Hands each refreshFlow value to a ReportCollector built with the page and 0, unlike the loader's
 * 1.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.ReportPage

suspend fun submitReport(page: ReportPage) {
    val flowBalance = page.viewModel.refreshFlow

    flowBalance.collect(
        ReportCollector(page, 0)
    )
}
