package app.ui.handlers

import app.billing.DateConverter
import app.billing.RecordQueryTask
import com.kizitonwose.calendar.core.CalendarDay
import app.sync.UiStateHandler
import com.prilevex.international.shineday.ui.page.MyDayPage
import holder.CountBadgeHolder
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

class MyDayPageUncheckedCounter(
	private val page: MyDayPage,
	private val dateHolder: CalendarDay,
	private val viewModelHolder: CountBadgeHolder
) {

	suspend fun run() {
		val checkDate = dateHolder.date
		val recordDao = page.viewModel.recordRepository.recordDao
		// number of unchecked records on the selected day
		val query = RoomSQLiteQuery.acquire("select count(1) from t_record where checkedState = 0 and date(checkDate) = ?", 1)
		// date(checkDate) yields YYYY-MM-DD, so dateToString must use that form or no row matches.
		val dateString = recordDao.converter.dateToText(checkDate)
		// Both branches fill placeholder 1, the query's only parameter; p gets the string.
		if (dateString == null) {
			query.bindNull(1)
		} else {
			query.bindString(1, dateString)
		}
		val tables = arrayOf("t_record")
		CoroutinesRoom.createFlow(recordDao.database as RoomDatabase, false, tables, RecordQueryTask(recordDao, query, 0))
			.collect(UiStateHandler(viewModelHolder, 8))
	}
}
