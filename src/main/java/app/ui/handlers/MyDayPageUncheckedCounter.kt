package app.ui.handlers

import app.billing.DateConverter
import app.billing.RecordQueryTask
import app.calendar.DateSelection
import app.sync.UiStateHandler
import com.prilevex.international.shineday.ui.page.MyDayPage
import lanvonix.ViewModelHolder
import w0.B_2
import w0.C_2
import w0.h

class MyDayPageUncheckedCounter(
	private val page: MyDayPage,
	private val dateHolder: DateSelection,
	private val viewModelHolder: ViewModelHolder
) {

	suspend fun count() {
		val checkDate = dateHolder.date
		val recordDao = page.viewModel.recordRepository.recordDao
		// number of unchecked records on the selected day
		val query = C_2.k(1, "select count(1) from t_record where checkedState = 0 and date(checkDate) = ?")
		// date(checkDate) yields YYYY-MM-DD, so dateToString must use that form or no row matches.
		val dateString = (recordDao.dateConverter as DateConverter).dateToString(checkDate)
		// Both branches fill placeholder 1, the query's only parameter; p gets the string.
		if (dateString == null) {
			query.x(1)
		} else {
			query.p(1, dateString)
		}
		val tables = arrayOf("t_record")
		h.a(recordDao.database as B_2, tables, RecordQueryTask(recordDao, query, 0))
			.p(UiStateHandler(viewModelHolder, 8))
	}
}
