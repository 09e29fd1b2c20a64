package app.viewmodel.jobs

import app.worker.HabitEditCollector
import com.prilevex.international.shineday.viewmodel.HabitEditViewModel

class HabitEditDeleter(
    private val viewModel: HabitEditViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The view model launches it as the coroutine block: launch(block = HabitEditDeleter(...)).
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = delete()

    suspend fun delete() {
        // Outside edit mode this does nothing, and no reminder is cancelled.
        if (viewModel.isEditMode) {
            val id = viewModel.habit.id
            viewModel.reminderRepository.cancel(id)
                .collect(HabitEditCollector(viewModel, 16))
        }
    }
}

// The habit's reminders, whose work the collector cancels.
private fun app.dao.ReminderRepository.cancel(habitId: String) = getRemindersForHabit(habitId)
