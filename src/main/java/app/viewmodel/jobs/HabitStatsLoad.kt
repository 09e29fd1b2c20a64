/*
 * Merges three flows for the model's habit (unchecked record count, summed record values and
 * summed sun) into HabitDetailCheckData.
 */
package app.viewmodel.jobs

import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel
import kotlinx.coroutines.flow.combine

suspend fun HabitStatsLoad(model: HabitDetailViewModel) {
    val habit = model.habit
    val sumUnchecked = model.recordRepository.countUncheckedRecords(habit.id)
    val sumWish = model.recordRepository.sumRecordValues(habit.id)
    val sunTimes = model.sunRepository.sumSunByHabit(habit.id)
    // combine emits only after every source has emitted once, then again whenever any of them
    // changes; each result goes to HabitDetailCollector built with 1.
    combine(sumUnchecked, sumWish, sunTimes) { a, b, c ->
        com.prilevex.international.shineday.model.vo.HabitDetailCheckData(a, b, c)
    }.collect(HabitDetailCollector(model, 1))
}
