package app.ui.handlers

import android.graphics.drawable.GradientDrawable
import calendar.DateSelection
import com.prilevex.international.shineday.ui.page.HabitDetailPage
import dao.RecordQueryCallable
import holder.RecordHolder

// Observes the habit's records for the selected date and collects them into the detail page
suspend fun habitDetailRecordLoader(page: HabitDetailPage, date: DateSelection, drawable: GradientDrawable, index: Int, holder: RecordHolder) {
    val viewModel = page.viewModel
    val habit = viewModel.habit
    val habitId = habit.id
    val recordRepository = viewModel.recordRepository
    val recordDao = recordRepository.recordDao
    // Two placeholders: first the converted date, compared with date(checkDate) so the time of day
    // is ignored; second the habit id.
    val query = w0.C_2.k(2,
        "\n        select *\n        from t_record\n        where date(checkDate) = ?\n        and habitId = ?\n    ")
    // Bind the converted date, or null
    val dateStr = recordDao.dateConverter.convert(date.date)
    if (dateStr == null) {
        query.x(1)
    } else {
        query.p(1, dateStr)
    }
    query.p(2, habitId)
    val tables = arrayOf("t_record")
    // Emits again whenever t_record changes, so the page follows later record edits.
    val flow = w0.h.a(recordDao.database, tables, RecordQueryCallable(recordDao, query, 9))
    flow.collect(HabitDetailRecordCollector(page, date, drawable, index, holder))
}
