/*
 * Builds the habit detail's monthly stats by turning four Room-backed flows for one habit and
 * month into one HabitTinyStatInfo stream. The loader runs as a coroutine block and reads the
 * habit id, repositories and formatters from the view model. Every result is handed to
 * HabitDetailCollector with argument 2.
 */
package app.viewmodel.jobs

import app.database.RecordQueryCallable
import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel
import kotlinx.coroutines.flow.combine
import java.time.YearMonth
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.prilevex.international.shineday.model.vo.HabitTinyStatInfo
import app.dao.RecordRepository
import app.dao.StatsRepository
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.C_2
import w0.h
*/

// The repositories' members under the names used below.
private val RecordRepository.yearMonthFormatter get() = monthFormatter
private val StatsRepository.dao get() = recordDao

class HabitDetailStatsLoader(
    private val viewModel: HabitDetailViewModel,
    private val currentDate: YearMonth
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The view model launches it as the coroutine block: launch(block = HabitDetailStatsLoader(...)).
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val habitId = viewModel.habit.id
        val recordRepository = viewModel.recordRepository
        val yearMonth =
            currentDate.format(recordRepository.yearMonthFormatter)
        // The two record flows differ only in their first argument, 0 or 2, for the same habit and
        // month.
        val togetherRow =
            recordRepository.recordDao.observeRecordsByMonth(0, habitId, yearMonth)
        val checkedRow =
            recordRepository.recordDao.observeRecordsByMonth(2, habitId, yearMonth)
        val recordDao = recordRepository.recordDao
        // The query sums value over the habit's records in the month, and ifnull makes it 0 when
        // no record matches. Its strftime form means yearMonth must be formatted as
        // year-dash-month, or no row matches.
        val sumQuery = acquire(
            2,
            "\n        select ifnull(sum(a.value), 0)\n        from t_record a\n        where strftime(\"%Y-%m\", a.checkDate) = ?\n        and a.habitId = ?\n    "
        )
        // The binding order follows the placeholders: the month goes first and the habit id
        // second.
        sumQuery.bindString(1, yearMonth)
        sumQuery.bindString(2, habitId)
        // Room runs the query again whenever t_record changes, so the sum stays current.
        val monthStart =
            CoroutinesRoom.createFlow(recordDao.database, false, arrayOf("t_record"), RecordQueryCallable(recordDao, sumQuery, 7))
        val checkedYearMonth = currentDate.format(viewModel.sunRepository.monthFormatter)
        val sunDao = viewModel.sunRepository.dao
        // Each emission is the first count minus the second, taken from the latest value of each
        // flow.
        val sunFlow = combine(
            sunDao.observeByMonth(0, habitId, checkedYearMonth),
            sunDao.observeByMonth(2, habitId, checkedYearMonth)
        ) { first: Int, second: Int ->
            first - second
        }
        // The combined flow emits only after all four sources have emitted once. A null from the
        // first three becomes 0, so a month with no data shows zeros.
        combine(
            togetherRow,
            checkedRow,
            monthStart,
            sunFlow
        ) { total: Int?, checked: Int?, remaining: Int?, sun: Int ->
            HabitTinyStatInfo(total ?: 0, checked ?: 0, remaining ?: 0, sun)
        }.collect(HabitDetailCollector(viewModel, 2))
    }
}

// Room's query with its arguments in the order the loader above gives them.
private fun acquire(argCount: Int, sql: String) = RoomSQLiteQuery.acquire(sql, argCount)
