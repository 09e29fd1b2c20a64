/*
 * Pairs the latest values of the view model's two preference flows and collects them without
 * acting on each pair, so observe suspends while that combined flow runs.
 */
package app.viewmodel.jobs

import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class HabitDetailObserver(
    private val viewModel: HabitDetailViewModel
) {
    suspend fun observe() {
        combine(
            viewModel.preferenceFlowA,
            viewModel.preferenceFlowB
        ) { filterByYear: Boolean, yearFilter: Int ->
            Pair(filterByYear, yearFilter)
        }.collect()
    }
}
