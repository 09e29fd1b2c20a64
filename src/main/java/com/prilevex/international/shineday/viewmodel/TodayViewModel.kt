/*
 * Builds the state for the today screen: preference flows, the shown day, habit and period lists,
 * counts and a one-stream SoundPool. The init block wires a Room flow of periods and then starts
 * the loader coroutines in viewModelScope, so they are cancelled with the ViewModel. refresh,
 * loadPeriods and countTasks each cancel their previous job before launching a new one.
 * loadHabitProgress fills one habit's record, its count of records with checkedState 0, its week
 * or month count, and adds its sun to totalSun. applyRecordChange then keeps those counts current
 * after a record is saved, without querying again.
 */
package com.prilevex.international.shineday.viewmodel

import app.billing.PeriodQueryCallable
import app.billing.RecordQueryTask
import app.dao.DaoHolder
import app.dao.DatabaseHolder
import app.dao.HabitDao2
import app.dao.RecordRepository
import app.dao.SettingsStore
import app.dao.StatsRepository
import com.prilevex.international.shineday.model.entity.Listable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.viewmodel.jobs.LoadTodaySoundsTask
import app.viewmodel.jobs.TodayHabitsObserver
import app.viewmodel.jobs.TodayPeriodLoader
import app.viewmodel.jobs.TodayRefresher
import app.viewmodel.jobs.TodayTaskCountContinuation
import android.app.Application
import android.media.SoundPool
import android.os.CancellationSignal
import android.util.SparseIntArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.model.entity.Period
import com.prilevex.international.shineday.model.entity.Record
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.Dispatchers
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.telemetry.TaggedDelegate
import l7.G_2
import w0.C_2
import w0.h
*/

private val Habit.isWeeklyType get() = isWeeklyType()
/**
 * These wrap Habit's own isWeeklyType() and isMonthlyType() methods as properties for the
 * companion code below.
 */
private val Habit.isMonthlyType get() = isMonthlyType()
/**
 * Throws if the receiver is null or is not a Number.
 */
private fun Any?.toInt() = (this as Number).toInt()

/**
 * Holds shared mutable state that the launched jobs read and write through the public members, so
 * those members must stay reachable under their current names.
 */
class TodayViewModel(
    application: Application,
    newPreferencesRepository: SettingsStore,
    habitRepository: HabitDao2,
    periodRepository: DaoHolder,
    val taskRepository: DatabaseHolder,
    val sunRepository: StatsRepository,
    val recordRepository: RecordRepository
) : ViewModel() {

    @JvmField
    val application = application

    val preferences = newPreferencesRepository

    val theme = this.preferences.theme

    val darkMode = this.preferences.darkMode

    val showSearchBar = this.preferences.showSearchBar

    val hideCheckedHabit = this.preferences.hideCheckedHabit

    val spanCount = this.preferences.spanCount

    val enableButtonSound = this.preferences.enableButtonSound

    val sound = this.preferences.sound

    // Captured once when the ViewModel is built; refresh and loadHabitProgress read it at call
    // time, so change it before calling them.
    @JvmField
    var currentDate: LocalDate = LocalDate.now()

    // Seeded once from currentDate and does not follow later writes to currentDate by itself.
    val currentDateFlow: MutableStateFlow<LocalDate> = MutableStateFlow(currentDate)

    val records: MutableLiveData<List<Habit>> = MutableLiveData<List<Habit>>()

    val habits = habitRepository.getHabits()

    val habitBuffer: MutableList<Habit> = mutableListOf()

    val periodBuffer: MutableList<Period> = mutableListOf()

    val dateFormatter: DateTimeFormatter = DateTimeFormatter
        .ofPattern("MM/dd yyyy")

    var totalSun: Int = 0

    var loaded: Boolean = false

    // Mixes Habit entries with other Listable items; count only looks at the Habit ones.
    val periods: MutableList<Listable> = mutableListOf()

    val periodMapFlow: Flow<Map<String, Period>>

    // Starts at 0 and, like currentDateFlow, does not track later writes to totalSun on its own.
    val totalSunFlow: MutableStateFlow<Int> = MutableStateFlow(this.totalSun)

    val countFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    val taskCount: MutableLiveData<Int> = MutableLiveData<Int>(0)

    // At most one stream plays at once. The pool is released in onCleared, so it cannot be used
    // after that.
    @JvmField
    val soundPool: SoundPool = SoundPool.Builder().setMaxStreams(1).build()

    @JvmField
    val soundIds: SparseIntArray = SparseIntArray(4)

    // Members the page, its handlers and the jobs name
    private var refreshJob: Job? = null
    private var periodJob: Job? = null
    private var countJob: Job? = null
    @JvmField val context = application
    @JvmField val currentDateFormatter = dateFormatter
    val sharedDay get() = currentDate
    val _currentDate get() = currentDate
    /** The shown day; click handlers push currentDate into it after a change. */
    @JvmField val selectedDate = currentDateFlow
    val stateFlow get() = currentDateFlow
    @JvmField val entries = MutableLiveData<List<Listable>>()
    @JvmField val status = MutableLiveData<Int>()
    @JvmField val streakState = status
    @JvmField val checkedCount = MutableLiveData<Int>(0)
    @JvmField var soundEnabled = false
    val statsRepository get() = sunRepository
    val headerFlow get() = hideCheckedHabit
    val focusFlow get() = showSearchBar
    val recordFlow get() = theme
    val habitFlow get() = darkMode
    val habitListFlow get() = habits
    val habitsFlow get() = enableButtonSound
    val countState get() = countFlow
    val totalCount get() = countFlow
    /** Done habits of the shown day; set with each count of the list. */
    val currentCount: MutableStateFlow<Int> = MutableStateFlow(0)
    // Reading this getter also sets currentCount. For example, three Habit entries, two with
    // checkedState 0, set currentCount to 2 and return 3.
    val count: Int get() {
        currentCount.value = periods.count { it is Habit && it.record?.checkedState == 0 }
        return periods.count { it is Habit }
    }

    suspend fun addHabitToPeriod(periodMap: Map<String, Period>, habit: Habit) = loadHabitProgress(this, periodMap, habit)

    // These only forward to the loaders, so they share the same cancel-then-launch jobs.
    fun loadHabits() = refresh()

    fun loadRecords() = loadPeriods()

    fun loadSummary() = countTasks()

    /** Counts the change from [old] to the habit's current record. */
    fun saveOrUpdate(habit: Habit, old: Record?) {
        // Here `old` is the earlier record and habit.record is the new one, so save habit.record
        // before calling.
        applyRecordChange(habit, old)
        countState.value = count
    }

    // periodMapFlow must be assigned here because it is a val with no initializer.
    init {
        val database = periodRepository.dao.database

        // Periods that still have at least one non-archived habit
        periodMapFlow = (CoroutinesRoom.createFlow(database, false,
            arrayOf("t_period", "t_habit"),
            PeriodQueryCallable(periodRepository.dao, RoomSQLiteQuery.acquire(
                "\n        select distinct a.* \n        from t_period a, t_habit b \n        where b.periodId = a.id \n        and b.archive = 0 \n        order by `order` asc\n    ", 0),
                2)) as Flow<List<Period>>).map { list -> list.associateByTo(LinkedHashMap()) { it.id } }

        // Cancelling the earlier job stops any stale run from adding to totalSun or refilling
        // lists.
        viewModelScope.launch(block = LoadTodaySoundsTask(this, null) as suspend CoroutineScope.() -> Unit)

        loadPeriods()

        viewModelScope.launch(block = TodayHabitsObserver(this))

        countTasks()
    }

    // totalSun is zeroed because loadHabitProgress adds each habit's sun to it. Without the reset,
    // every refresh would add on top of the previous total. The weekday is taken from currentDate
    // when refresh is called.
    fun refresh() {
        val today = this.currentDate
        val day = today.dayOfWeek
        this.totalSun = 0;

        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.IO) { TodayRefresher(this@TodayViewModel, day).refresh() }
    }

    fun loadPeriods() {
        // Cancelling the earlier job stops a stale period load from running alongside the new one.
        periodJob?.cancel()
        periodJob = viewModelScope.launch { TodayPeriodLoader(this@TodayViewModel).load() }
    }

    fun countTasks() {
        countJob?.cancel()
        countJob = viewModelScope.launch { TodayTaskCountContinuation(this@TodayViewModel) }
    }

    override fun onCleared() {
        super.onCleared()
        soundPool.release()
    }

    companion object {
        /**
         * Runs the three queries in order on the caller's coroutine, then mutates the habit and
         * totalSun.
         */
        suspend fun loadHabitProgress(
            viewModel: TodayViewModel,
            periodMap: Map<String, Period>,
            habit: Habit
        ) {
            // Does nothing if the habit's periodId is not in the map or the period has no
            // habitList.
            periodMap[habit.periodId]?.habitList?.add(habit)
            val id = habit.id
            val date = viewModel.currentDate

            // The habit's record for the current day
            val recordDao = viewModel.recordRepository.recordDao
            val recordQuery = RoomSQLiteQuery.acquire(
                "\n        select *\n        from t_record\n        where date(checkDate) = ?\n        and habitId = ?\n    ", 2)
            val checkDate = recordDao.converter.toDateString(date)
            // When a bound value is null, `= ?` compares against NULL, which matches no row, so
            // record ends up null.
            if (checkDate == null) {
                recordQuery.bindNull(1)
            } else {
                recordQuery.bindString(1, checkDate)
            }
            if (id == null) {
                recordQuery.bindNull(2)
            } else {
                recordQuery.bindString(2, id)
            }
            val record = CoroutinesRoom.execute(recordDao.database, false, CancellationSignal(),
                RecordQueryTask(recordDao, recordQuery, 10)) as Record?

            habit.record = record

            // Counts records with checkedState 0 for this habit across all dates.
            val countQuery = RoomSQLiteQuery.acquire("select count(1) from t_record where checkedState = 0 and habitId = ?", 1)
            if (id == null) {
                countQuery.bindNull(1)
            } else {
                countQuery.bindString(1, id)
            }
            habit.recordCount = (CoroutinesRoom.execute(recordDao.database, false, CancellationSignal(),
                RecordQueryTask(recordDao, countQuery, 2)) as Number).toInt()

            if (habit.isWeeklyType) {
                // For a Wednesday, start is the Monday two days earlier and end is the Sunday four
                // days later. A Monday or Sunday maps to itself.
                val start = viewModel.currentDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                val end = viewModel.currentDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
                habit.stageRecordCount = viewModel.recordRepository
                    .countCheckedRecords(id, start, end)
                    .toInt()
            }

            if (habit.isMonthlyType) {
                // lengthOfMonth gives the last day, from 28 to 31. If a habit is both weekly and
                // monthly, this month count replaces the week count. Other habits keep their old
                // stageRecordCount.
                val start = viewModel.currentDate.withDayOfMonth(1)
                val current = viewModel.currentDate
                val end = current.withDayOfMonth(current.lengthOfMonth())
                habit.stageRecordCount = viewModel.recordRepository
                    .countCheckedRecords(id, start, end)
                    .toInt()
            }

            viewModel.totalSun += habit.sun
        }

        /**
         * Adjusts the counts by comparing the previous record (the `record` parameter) with
         * habit.record, the current one. Only moves into or out of checkedState 0 change the
         * counts, so a move from 1 to 2 leaves them as they are.
         */
        fun applyRecordChange(
            habit: Habit,
            record: Record?
        ) {
            // Without a current record nothing is changed.
            val old = habit.record ?: return
            // With no previous record, a new record in state 0 adds one to each count.
            if (record == null) {
                habit.recordCount = if (old.checkedState == 0) {
                    habit.recordCount + 1
                } else {
                    habit.recordCount
                }
                if (habit.isWeeklyType || habit.isMonthlyType) {
                    habit.stageRecordCount = if (old.checkedState != 0) {
                        habit.stageRecordCount
                    } else {
                        habit.stageRecordCount + 1
                    }
                }
                return
            }
            if (record.checkedState == old.checkedState) {
                return
            }
            // For example, a move from 0 to 1 lowers recordCount by one, and a move from 1 to 0
            // raises it by one.
            if (record.checkedState == 0) {
                habit.recordCount -= 1
                if (habit.isWeeklyType || habit.isMonthlyType) {
                    habit.stageRecordCount -= 1
                }
            }
            if (record.checkedState == 1
                && old.checkedState == 0) {
                habit.recordCount += 1
                if (habit.isWeeklyType || habit.isMonthlyType) {
                    habit.stageRecordCount += 1
                }
            }
            if (record.checkedState == 2
                && old.checkedState == 0) {
                habit.recordCount += 1
                if (habit.isWeeklyType || habit.isMonthlyType) {
                    habit.stageRecordCount += 1
                }
            }
        }
    }
}
