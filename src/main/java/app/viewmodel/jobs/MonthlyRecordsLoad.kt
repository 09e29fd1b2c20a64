/*
 * Collects the current calendar month's records for the model's habit into RecordLogger.INSTANCE,
 * taking the month from the device's date.
 */
package app.viewmodel.jobs

import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel
import java.time.LocalDate

suspend fun MonthlyRecordsLoad(model: HabitDetailViewModel) {
    val firstDayOfMonth = LocalDate.now().withDayOfMonth(1)
    // lengthOfMonth returns 28 to 31 and accounts for leap years, so a 30-day month ends on day
    // 30.
    val lastDayOfMonth = firstDayOfMonth.withDayOfMonth(firstDayOfMonth.lengthOfMonth())
    val habit = model.habit
    model.recordRepository.getRecordsBetween(habit.id, firstDayOfMonth, lastDayOfMonth)
        .collect(RecordLogger.INSTANCE)
}
