package app.viewmodel.jobs

import android.util.Log
import com.prilevex.international.shineday.model.entity.Record
import com.prilevex.international.shineday.model.vo.YearlyRecord
import com.prilevex.international.shineday.model.vo.YearlyReport
import com.prilevex.international.shineday.viewmodel.YearlyViewModel
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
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

/** LoadDataCollector's kind 1 (that class also holds the cards page's load): each record's cell gets the habit's colour, marked when failed. */
class YearlyGridCollector(private val viewModel: YearlyViewModel, private val startTime: Long) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        for (record in value as List<Record>) {
            val checkedState = record.checkedState
            if (checkedState == 0 || checkedState == 2) {
                val indexOfYear = (record.checkDate.dayOfMonth - 1) * 12 + record.checkDate.monthValue - 1
                viewModel.records[indexOfYear] = if (checkedState == 2) YearlyRecord(true, viewModel.habit.color) else YearlyRecord(color = viewModel.habit.color)
            }
        }
        viewModel.sunState.postValue(viewModel.records)
        Log.d("YearlyViewModel", "loadData: ${System.currentTimeMillis() - startTime}")
    }
}
