/*
 * Loads a habit's records from start to end and feeds them to LoadDataCollector with kind 1 and
 * the time passed as today.
 */
package app.viewmodel.jobs

import com.prilevex.international.shineday.viewmodel.YearlyViewModel
import java.time.LocalDate

private suspend fun yearlyStatsJob(
    viewModel: YearlyViewModel,
    start: LocalDate,
    end: LocalDate,
    today: Long
) {
    viewModel.recordRepository
        .getRecordsBetween(viewModel.habit.id, start, end)
        .collect(LoadDataCollector(viewModel, today, 1))
}

/** The yearly page's grid load: the year's records of the habit, put into their cells. */
class YearlyRecordInitContinuation(val viewModel: YearlyViewModel, val start: LocalDate, val end: LocalDate, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * today is read from the clock when invoke runs, not when the object is built, so a delayed
     * start uses the later time.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = yearlyStatsJob(viewModel, start, end, System.currentTimeMillis())
}
