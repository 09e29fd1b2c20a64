package tasks

import app.viewmodel.jobs.LogsListCollector
import com.prilevex.international.shineday.viewmodel.LogsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The logs page's first load: every record of the habit that has content. */
class LoadLogsTask(val viewModel: LogsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.recordRepository.getRecordsWithContent(viewModel.habit.id).collect(LogsListCollector(viewModel, 0))
    }
}
