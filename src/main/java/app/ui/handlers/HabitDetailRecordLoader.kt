package app.ui.handlers

import android.graphics.drawable.GradientDrawable
import com.kizitonwose.calendar.core.CalendarDay as DateSelection
import com.prilevex.international.shineday.ui.page.HabitDetailPage
import app.billing.RecordQueryTask as RecordQueryCallable
import holder.RecordHolder
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import calendar.DateSelection
import dao.RecordQueryCallable
*/

// Observes the habit's records for the selected date and collects them into the detail page
suspend fun habitDetailRecordLoader(page: HabitDetailPage, date: DateSelection, drawable: GradientDrawable, index: Int, holder: RecordHolder) {
    val viewModel = page.viewModel
    val habit = viewModel.habit
    val habitId = habit.id
    val recordRepository = viewModel.recordRepository
    val recordDao = recordRepository.recordDao
    // Two placeholders: first the converted date, compared with date(checkDate) so the time of day
    // is ignored; second the habit id.
    val query = RoomSQLiteQuery.acquire(
        "\n        select *\n        from t_record\n        where date(checkDate) = ?\n        and habitId = ?\n    ", 2)
    // Bind the converted date, or null
    val dateStr = recordDao.dateConverter.convert(date.date)
    if (dateStr == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, dateStr)
    }
    query.bindString(2, habitId)
    val tables = arrayOf("t_record")
    // Emits again whenever t_record changes, so the page follows later record edits.
    val flow = CoroutinesRoom.createFlow(recordDao.database, false, tables, RecordQueryCallable(recordDao, query, 9))
    flow.collect(HabitDetailRecordCollector(page, date, drawable, index, holder))
}
