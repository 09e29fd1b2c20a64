package app.ui.handlers

import app.billing.DateConverter
import app.billing.RecordQueryTask
import com.kizitonwose.calendar.core.CalendarDay as DateSelection
import app.sync.UiStateHandler
import com.prilevex.international.shineday.ui.page.MyDayPage
import lanvonix.ViewModelHolder
import androidx.room.RoomDatabase as B_2
import androidx.room.RoomSQLiteQuery as C_2
import androidx.room.CoroutinesRoom as h
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.calendar.DateSelection
import w0.B_2
import w0.C_2
import w0.h
*/

class MyDayPageUncheckedCounter(
	private val page: MyDayPage,
	private val dateHolder: DateSelection,
	private val viewModelHolder: ViewModelHolder
) {

	/** count under the name the cell binder calls. */
	suspend fun run() = count()

	suspend fun count() {
		val checkDate = dateHolder.date
		val recordDao = page.viewModel.recordRepository.recordDao
		// number of unchecked records on the selected day
		val query = C_2.acquire("select count(1) from t_record where checkedState = 0 and date(checkDate) = ?", 1)
		// date(checkDate) yields YYYY-MM-DD, so dateToString must use that form or no row matches.
		val dateString = (recordDao.dateConverter as DateConverter).dateToString(checkDate)
		// Both branches fill placeholder 1, the query's only parameter; p gets the string.
		if (dateString == null) {
			query.bindNull(1)
		} else {
			query.bindString(1, dateString)
		}
		val tables = arrayOf("t_record")
		h.createFlow(recordDao.database as B_2, false, tables, RecordQueryTask(recordDao, query, 0))
			.collect(UiStateHandler(viewModelHolder, 8))
	}
}
