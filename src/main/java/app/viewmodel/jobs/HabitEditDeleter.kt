package app.viewmodel.jobs

import app.worker.HabitEditCollector
import com.prilevex.international.shineday.viewmodel.HabitEditViewModel

class HabitEditDeleter(
    private val viewModel: HabitEditViewModel
) {
    suspend fun delete() {
        // Outside edit mode this does nothing, and no reminder is cancelled.
        if (viewModel.isEditMode) {
            val id = viewModel.habit.id
            viewModel.reminderRepository.getRemindersForHabit(id)
                .collect(HabitEditCollector(viewModel, 16))
        }
    }
}
