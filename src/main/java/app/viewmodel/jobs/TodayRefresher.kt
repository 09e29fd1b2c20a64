/*
 * Rebuilds today's list whenever the period map or the habit list changes.
 */
package app.viewmodel.jobs

import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.model.entity.Period
import com.prilevex.international.shineday.viewmodel.TodayViewModel
import java.time.DayOfWeek
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class TodayRefresher(
    private val viewModel: TodayViewModel,
    private val day: DayOfWeek?
) {
    suspend fun refresh() {
        // Once both flows have emitted, each new value from either one runs a fresh
        // TodayHabitsBuilder. The rebuild happens inside the transform, so collect needs no
        // action.
        combine(
            viewModel.periodMapFlow,
            viewModel.habitListFlow
        ) { periodMap: Map<String, Period>, habitList: List<Habit> ->
            TodayHabitsBuilder(
                viewModel,
                day
            ).build(periodMap, habitList)
        }.collect()
    }
}
