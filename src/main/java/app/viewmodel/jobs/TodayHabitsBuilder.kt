/*
 * Regroups the habits scheduled for today under their periods and publishes a flat list in which
 * each period is followed by its habits.
 */
package app.viewmodel.jobs

import android.util.Log
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.model.entity.Period
import com.prilevex.international.shineday.viewmodel.TodayViewModel
import java.time.DayOfWeek

class TodayHabitsBuilder(
    private val viewModel: TodayViewModel,
    private val today: DayOfWeek?
) {
    suspend fun build(periodMap: Map<String, Period>, habitList: List<Habit>) {

        Log.d("TodayViewModel", "periodMap: $periodMap, habitList: $habitList")

        // Old habit lists are cleared first, so rebuilding never duplicates a habit.
        periodMap.values.forEach { period: Period ->
            period.habitList.clear()
        }

        // When today is null, the when falls to else and the Sunday schedule is used.
        habitList.forEach { habit ->

            val isHabitForToday = when (today) {
                DayOfWeek.MONDAY -> habit.shouldCheckOnMonday()
                DayOfWeek.TUESDAY -> habit.shouldCheckOnTuesday()
                DayOfWeek.WEDNESDAY -> habit.shouldCheckOnWednesday()
                DayOfWeek.THURSDAY -> habit.shouldCheckOnThursday()
                DayOfWeek.FRIDAY -> habit.shouldCheckOnFriday()
                DayOfWeek.SATURDAY -> habit.shouldCheckOnSaturday()
                else -> habit.shouldCheckOnSunday()
            }

            if (isHabitForToday) {
                viewModel.addHabitToPeriod(
                    periodMap,
                    habit
                )
            }
        }

        // Periods left with no habits today are skipped. The list order follows periodMap's
        // iteration order.
        viewModel.periods.clear()

        periodMap.values.forEach { period: Period ->
            if (period.habitList.isNotEmpty()) {
                viewModel.periods.add(period)
                viewModel.periods.addAll(period.habitList)
            }
        }

        // toList posts a snapshot, so later edits to periods don't change the value already sent.
        viewModel.entries.postValue(viewModel.periods.toList())
        viewModel.countState.value = viewModel.count
    }
}
