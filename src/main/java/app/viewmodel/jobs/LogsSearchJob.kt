package app.viewmodel.jobs

import app.billing.RecordQueryTask
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.prilevex.international.shineday.viewmodel.LogsViewModel

private suspend fun logsSearchJob(
    keyword: String?,
    viewModel: LogsViewModel
) {
    // A null keyword lists every record with content for this habit; any string, even an empty
    // one, goes through the custom search below.
    if (keyword == null)
        viewModel.recordRepository
            .getRecordsWithContent(viewModel.habit.id)
            .collect(LogsListCollector(viewModel, 1))
    else {
        // The keyword matches the content or the check month (yyyy-MM or yyyyMM)
        val habitId = viewModel.habit.id
        val recordDao = viewModel.recordRepository.recordDao
        // The SQL has four placeholders. The first three all take the keyword, and the fourth
        // takes the habit id, so it only returns this habit's records.
        val query = acquire(
            4,
            "\n        select *\n        from t_record\n        where ( content like '%' || ? || '%'\n        or strftime(\"%Y-%m\", checkDate) = ?\n        or strftime(\"%Y%m\", checkDate) = ?\n        ) and content is not null\n        and habitId = ?\n    "
        )
        query.bindString(1, keyword)
        query.bindString(2, keyword)
        query.bindString(3, keyword)
        query.bindString(4, habitId)
        CoroutinesRoom.createFlow(recordDao.database, false, arrayOf("t_record"), RecordQueryTask(recordDao, query, 18))
            .collect(LogsListCollector(viewModel, 2))
    }
}

// Room's query with its arguments in the order the search above gives them.
private fun acquire(argCount: Int, sql: String) = RoomSQLiteQuery.acquire(sql, argCount)

/** Runs the search in the view model's scope; the logs page's query listener calls it. */
fun launchLogsSearch(keyword: String?, viewModel: LogsViewModel) =
    viewModel.viewModelScope.launch { logsSearchJob(keyword, viewModel) }
