package app.viewmodel.jobs

import com.prilevex.international.shineday.viewmodel.YearlyViewModel
import java.time.LocalDate

private suspend fun yearlyStatsJob(
    viewModel: YearlyViewModel,
    start: LocalDate,
    end: LocalDate,
    today: Long
) {
    // Loads this habit's records from start to end. today is passed on to the collector.
    viewModel.recordRepository
        .getRecordsBetween(viewModel.habit.id, start, end)
        .collect(LoadDataCollector(viewModel, today, 1))
}
