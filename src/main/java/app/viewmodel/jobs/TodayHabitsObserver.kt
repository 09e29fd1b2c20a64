package app.viewmodel.jobs

import com.prilevex.international.shineday.viewmodel.TodayViewModel

class TodayHabitsObserver(
    private val viewModel: TodayViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The view model launches it as the coroutine block: launch(block = TodayHabitsObserver(...)).
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = observe()

    suspend fun observe() {
        // This suspends while habitsFlow emits; each value goes to the collector.
        viewModel.habitsFlow.collect(
            TodayStateCollector(viewModel, 0)
        )
    }
}
