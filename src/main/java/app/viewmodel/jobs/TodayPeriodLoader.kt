/*
 * Collects the stats repository's flow for the view model's current date into TodayStateCollector
 * with argument 1.
 */
package app.viewmodel.jobs

import com.prilevex.international.shineday.viewmodel.TodayViewModel

class TodayPeriodLoader(
    private val viewModel: TodayViewModel
) {
    suspend fun load() {
        val stateFlow =
            viewModel.statsRepository.getSunForDate(viewModel._currentDate)
        stateFlow.collect(
            TodayStateCollector(viewModel, 1)
        )
    }
}
