/*
 * Collects the record flow of `ExchangeRecordPage`'s view model into a `ReportDayHolder` built
 * with 1.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.ExchangeRecordPage

class ExchangeRecordCollector(
    private val page: ExchangeRecordPage
){
    suspend fun collect(){
        page.viewModel.records.collect (
            ReportDayHolder(page, 1)
        )
    }
}
