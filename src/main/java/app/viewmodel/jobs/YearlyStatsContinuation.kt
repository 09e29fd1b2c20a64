package app.viewmodel.jobs

import com.prilevex.international.shineday.model.entity.Record
import com.prilevex.international.shineday.model.vo.YearlyReport
import com.prilevex.international.shineday.viewmodel.YearlyViewModel
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** The yearly page's counts: done, failed and all records of the habit in the year, and the sun they earned. */
class YearlyStatsContinuation(val viewModel: YearlyViewModel, val start: LocalDate, val end: LocalDate, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val records = viewModel.recordRepository.getRecordsBetween(viewModel.habit.id, start, end).first() as List<Record>
        val success = records.count { it.checkedState == Record.DONE }
        val failed = records.count { it.checkedState == Record.FAILED }
        viewModel.reportState.postValue(YearlyReport(success, failed, records.size, (success - failed) * viewModel.habit.sun))
    }
}
