package app.viewmodel.jobs

import com.prilevex.international.shineday.viewmodel.TodayViewModel

class TodayHabitsObserver(
    private val viewModel: TodayViewModel
) {
    suspend fun observe() {
        // This suspends while habitsFlow emits; each value goes to the collector.
        viewModel.habitsFlow.collect(
            TodayStateCollector(viewModel, 0)
        )
    }
}
