/*
 * Adapts one FlowCollector class to several unrelated jobs: the kind fixed at construction picks a
 * branch in emit, and primary and secondary are cast to whatever that branch needs, so a
 * mismatched pairing fails with a ClassCastException on the first emission. The branches forward a
 * window's folding feature, write export records as CSV, fill a habit page's tag list, show or
 * hide a task date, resolve a card's text and source, and turn lists of records or habits into
 * per-item Room lookups published to a view model. Because emit suspends on withContext and on
 * each query's first(), the upstream flow waits until each value is fully handled.
 */
package app.sync

import android.app.Application
import android.app.DatePickerDialog
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import app.billing.HabitQueryTask
import app.billing.RecordQueryTask
import app.listeners.ClickHandler
import app.ui.adapter.SelectorAdapter
import app.ui.handlers.DataBackupRestoreCoroutine
import app.ui.handlers.TaskEditDateListener
import app.viewmodel.jobs.CardDetailQuery
import com.prilevex.international.shineday.R
import com.prilevex.international.shineday.model.entity.Card
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.model.entity.Record
import com.prilevex.international.shineday.model.vo.CardInfo
import com.prilevex.international.shineday.model.vo.ExportRecord
import com.prilevex.international.shineday.model.vo.MyDayRecordInfo
import com.prilevex.international.shineday.model.vo.ReportItemInfo
import com.prilevex.international.shineday.ui.page.DataBackupPage
import com.prilevex.international.shineday.ui.page.HabitEditPage
import com.prilevex.international.shineday.ui.page.TaskEditPage
import com.prilevex.international.shineday.viewmodel.CardViewModel
import com.prilevex.international.shineday.viewmodel.MyDayViewModel
import com.prilevex.international.shineday.viewmodel.ReportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

// Flow collector shared by several screens: [kind] picks the branch, [primary] and [secondary] carry its targets.
class SyncStep(val kind: Int, val primary: Any, val secondary: Any) : FlowCollector<Any?> {
    /**
     * The suppression covers the generic casts of value and primary; only the raw List or
     * FlowCollector type is checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any kind outside 0 to 5 falls through to the report branch.
        when (kind) {
            // Only the first FoldingFeature in displayFeatures is forwarded, so a layout without a
            // fold produces no emission at all.
            0 -> {
                (value as WindowLayoutInfo).displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
                    ?.let { fold -> (primary as FlowCollector<Any?>).emit(fold) }
            }
            1 -> {
                // The writer is only flushed here, never closed, so its lifetime stays with the
                // code that created it.
                val writer = primary as java.io.OutputStreamWriter
                val page = secondary as DataBackupPage
                // CSVFormat.DEFAULT separates fields with commas, quotes them only when needed and
                // ends each record with CRLF.
                val printer = CSVPrinter(writer, CSVFormat.DEFAULT)
                // The header row uses localized titles in the same column order as the data rows:
                // date, time, tag, state, content.
                printer.printRecord(
                    page.getString(R.string.csv_title_date),
                    page.getString(R.string.csv_title_time),
                    page.getString(R.string.csv_title_tag),
                    page.getString(R.string.csv_title_state),
                    page.getString(R.string.csv_title_content)
                )
                (value as List<ExportRecord>).forEach {
                    // The date and time columns both format checkDate, and the page's two
                    // formatters decide which part each one shows; state() yields a string
                    // resource id that is resolved through the page.
                    printer.printRecord(
                        it.record.checkDate.format(page.dateFormatter),
                        it.record.checkDate.format(page.timeFormatter),
                        it.habitName,
                        page.getString(it.state()),
                        it.record.content
                    )
                }
                // Flushing before the thread switch leaves nothing buffered in the printer.
                printer.flush()
                // emit stays suspended until this block finishes on Main, so the next value is not
                // written until then.
                withContext(Dispatchers.Main, DataBackupRestoreCoroutine(page, null) as suspend CoroutineScope.() -> Unit)
            }
            2 -> {
                val page = primary as HabitEditPage
                // The unchecked cast passes the elements unexamined to SelectorAdapter together
                // with the habit.
                val reminderList = value as List<Nothing>
                val habit = secondary as Habit
                val adapter = SelectorAdapter(reminderList, habit)
                page.getBinding().tagList.setAdapter(adapter)
            }
            3 -> {
                val page = primary as TaskEditPage
                (value as LocalDate?)?.let {
                    page.getBinding().dateLabel.setText(R.string.task_date_label)
                    page.getBinding().dateContainer.visibility = View.VISIBLE
                    page.getBinding().dateText.text = it.format(secondary as DateTimeFormatter)
                    // DatePickerDialog takes a zero-based month, which is why one is subtracted:
                    // March, with monthValue 3, is preset as index 2.
                    val dialog = DatePickerDialog(
                        page.requireContext(),
                        TaskEditDateListener(page),
                        it.year,
                        it.monthValue - 1,
                        it.dayOfMonth
                    )
                    page.getBinding().dateText.setOnClickListener(ClickHandler(dialog, 13))
                } ?: run {
                    // For a null date the container is GONE rather than INVISIBLE, so it takes no
                    // space in the layout.
                    page.getBinding().dateLabel.setText(R.string.task_no_expired)
                    page.getBinding().dateContainer.visibility = View.GONE
                }
            }
            4 -> {
                val app = secondary as Application
                val viewModel = primary as CardViewModel
                (value as Card?)?.let {
                    // The Chinese words are used only when the locale's country equals that of
                    // Locale.CHINA; every other country gets the English words.
                    val words = if (viewModel.locale.country == Locale.CHINA.country) it.wordsZh else it.wordsEn
                    // A cached file named by cardKey in the app cache directory takes precedence
                    // over the card's url as the second CardInfo field.
                    val diskPath = File(app.cacheDir, viewModel.cardKey)
                    if (diskPath.exists()) {
                        viewModel._checkedState.value = CardInfo(words, diskPath.path)
                    } else {
                        viewModel._checkedState.value = CardInfo(words, it.url)
                    }
                } ?: run {
                    viewModel.viewModelScope.launch(Dispatchers.IO) { CardDetailQuery(viewModel) }
                }
            }
            5 -> {
                val viewModel = primary as MyDayViewModel
                // Results are appended to the list passed in, and that same list object is the one
                // published afterwards.
                val dayRecords = secondary as ArrayList<MyDayRecordInfo>
                (value as List<Record>).forEach { item ->
                    val habitDao = viewModel.habitRepository.habitDao
                    // Each record binds its habitId to the single placeholder, and first() takes
                    // only the Room flow's first emission, so each lookup is a one-shot read that
                    // runs one after another.
                    val query = androidx.room.RoomSQLiteQuery.acquire("select * from t_habit where id = ?", 1)
                    query.bindString(1, item.habitId)
                    val habit = androidx.room.CoroutinesRoom.createFlow(habitDao.database, false, arrayOf("t_habit"), HabitQueryTask(habitDao, query, 4))
                        .first() as Habit
                    dayRecords.add(MyDayRecordInfo(habit, item))
                }
                // Published once, after every record has been resolved; an empty input publishes
                // the list unchanged.
                viewModel.dayRecords.value = dayRecords
            }
            else -> {
                val viewModel = primary as ReportViewModel
                val reportItems = secondary as ArrayList<ReportItemInfo>
                (value as List<Habit>).forEach { item ->
                    val recordDao = viewModel.recordRepository.recordDao
                    // There are three placeholders: start, end and habit id. They keep unchecked
                    // rows, checkedState 0, whose date(checkDate) lies in the inclusive range, so
                    // equal start and end days select that single day.
                    val query = acquireQuery(
                        3,
                        "\n        select date(b.checkDate)\n        from t_record b \n        where date(b.checkDate) >= ? \n        and date(b.checkDate) <= ?\n        and checkedState = 0 \n        and b.habitId = ?\n    "
                    )
                    val converters = recordDao.converters
                    // Dates are bound through the Room type converter; a null result binds SQL NULL.
                    val start = converters.localDateToString(viewModel.startDay)
                    if (start == null) query.bindNull(1) else query.bindString(1, start)
                    val end = converters.localDateToString(viewModel.endDay)
                    if (end == null) query.bindNull(2) else query.bindString(2, end)
                    query.bindString(3, item.id)
                    // This uses the same one-shot first() read as the habit lookup, observing
                    // t_record.
                    val records = androidx.room.CoroutinesRoom.createFlow(recordDao.database, false, arrayOf("t_record"), RecordQueryTask(recordDao, query, 11))
                        .first() as List<Nothing>
                    reportItems.add(ReportItemInfo(item, viewModel.startDay, viewModel.endDay, records))
                }
                // Published only after every habit has its dates.
                viewModel.refreshFlow.value = reportItems
            }
        }
    }
}

/** RoomSQLiteQuery.acquire with the argument count first, as the report query passes it. */
private fun acquireQuery(argumentCount: Int, sql: String) = androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount)
