package app.ui.handlers

import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.model.entity.Listable
import com.prilevex.international.shineday.model.entity.Record
import com.prilevex.international.shineday.ui.page.TodayPage

/**
 * Replaces the habit's record, saves the change and refreshes the item at [position].
 */
suspend fun TodayPage.HabitRecordSaver(
    listable: Listable,
    record: Record?,
    position: Int?
    ) {
    // Throws ClassCastException unless this is a Habit; callers check type() first.
    val habit = listable as Habit
    // The record before the change goes to saveOrUpdate with the habit.
    val habitSnapshot = habit.record
    habit.record = record
    viewModel.saveOrUpdate(habit, habitSnapshot)

    // A null position throws NullPointerException here.
    binding.rvHabit.adapter?.notifyItemChanged(position!!)
}
