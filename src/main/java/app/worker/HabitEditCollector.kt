/*
 * Each emitted list of reminders makes its first element the editor's reminder, or null when the
 * list is empty, and sets reminderExists and reminderState to match.
 */
package app.worker

import com.prilevex.international.shineday.model.entity.Reminder
import com.prilevex.international.shineday.viewmodel.HabitEditViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Kind 16: the edited habit's stored reminder becomes the editor's reminder. */
class HabitEditCollector(private val viewModel: HabitEditViewModel, private val kind: Int) : FlowCollector<List<Reminder>> {
    override suspend fun emit(value: List<Reminder>) {
        val reminder = value.firstOrNull()
        viewModel.reminder = reminder
        viewModel.reminderExists = reminder != null
        viewModel.reminderState.value = reminder
    }
}
