package app.viewmodel.jobs

import app.billing.RecordQueryTask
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
        val query = w0.C_2.k(
            4,
            "\n        select *\n        from t_record\n        where ( content like '%' || ? || '%'\n        or strftime(\"%Y-%m\", checkDate) = ?\n        or strftime(\"%Y%m\", checkDate) = ?\n        ) and content is not null\n        and habitId = ?\n    "
        )
        query.p(1, keyword)
        query.p(2, keyword)
        query.p(3, keyword)
        query.p(4, habitId)
        w0.h.a(recordDao.db as w0.B_2, arrayOf("t_record"), RecordQueryTask(recordDao, query, 18))
            .collect(LogsListCollector(viewModel, 2))
    }
}
