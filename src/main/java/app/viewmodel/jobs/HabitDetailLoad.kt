/*
 * Collects the reminder flow for the model's habit id into a HabitDetailCollector built with 0,
 * suspending while collection continues.
 */
package app.viewmodel.jobs

import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel

suspend fun HabitDetailLoad(model: HabitDetailViewModel) {
    val reminderRepo = model.reminderRepository
    val habit = model.habit
    reminderRepo.getReminder(habit.id).collect(HabitDetailCollector(model, 0))
}
