package app.viewmodel.jobs

import com.prilevex.international.shineday.viewmodel.TodayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Counts the open tasks due by the shown day into taskCount, and the days with a done record into the streak. */
suspend fun TodayTaskCountContinuation(viewModel: TodayViewModel) = withContext(Dispatchers.IO) {
    val database = viewModel.taskRepository.dao.database
    database.query("select count(1) from t_task where completeDate is null and date(dueDate) <= date(?)",
        arrayOf<Any?>(viewModel.currentDate.toString())).use { if (it.moveToFirst()) viewModel.taskCount.postValue(it.getInt(0)) }
    database.query("select count(distinct date(checkDate)) from t_record where checkedState = 0", null)
        .use { if (it.moveToFirst()) TodayStateCollector(viewModel, 2).emit(it.getInt(0)) }
}
