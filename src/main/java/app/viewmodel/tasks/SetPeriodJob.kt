package app.viewmodel.tasks

import app.viewmodel.jobs.HabitsListCollector
import com.prilevex.international.shineday.model.entity.Period
import com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo
import com.prilevex.international.shineday.viewmodel.HabitsViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The unarchived habits of the chosen period (every habit for the All period) go to
 * expandedHabits, again whenever the period or the habits change.
 */
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun loadHabitsOfPeriod(viewModel: HabitsViewModel) {
    (viewModel.currentPeriod as Flow<Period>).flatMapLatest { period ->
        (viewModel.habitRepository.observeHabitsByArchive(false) as Flow<List<HabitsPageHabitInfo>>).map { list ->
            if (period.id == Period.ALL_PERIOD_ID) list else list.filter { it.habit.periodId == period.id }
        }
    }.collect(HabitsListCollector(viewModel, 1) as FlowCollector<List<HabitsPageHabitInfo>>)
}
