/*
 * Collects one date's records into a SyncStep that also gets an empty mutable list, created fresh
 * on each load call so nothing carries over.
 */
package app.viewmodel.jobs

import app.sync.SyncStep
import com.prilevex.international.shineday.model.entity.Record
import com.prilevex.international.shineday.viewmodel.MyDayViewModel
import java.time.LocalDate

class DayRecordsLoader(
    private val viewModel: MyDayViewModel,
    private val date: LocalDate,
) {
    suspend fun load() {
        val result = mutableListOf<Record>()
        viewModel.recordRepository.getRecordFlow(date).collect(SyncStep(5, viewModel, result as MutableCollection<Record>))
    }
}
