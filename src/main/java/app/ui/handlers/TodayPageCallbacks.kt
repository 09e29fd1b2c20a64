/*
 * Routes TodayPage callbacks through one two-argument function whose type code picks the handler.
 * A result bundle brings back a list position and a record, which HabitRecordSaver applies in a
 * view-lifecycle coroutine. A habit check either stores a checked record right away or opens a
 * record screen, passing the position as a string that the result path later parses. A period
 * toggle removes or re-inserts its habits below the period row, and each path notifies the rvHabit
 * adapter for the rows it touched.
 */
package app.ui.handlers

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.navigation.HabitRecordAction
import app.viewmodel.handlers.TodayViewModelTask
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.model.entity.Listable
import com.prilevex.international.shineday.model.entity.Period
import com.prilevex.international.shineday.model.entity.Record
import com.prilevex.international.shineday.ui.page.TodayPage
import java.time.LocalTime
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * Callbacks of [TodayPage], chosen by [type]:
 * 0 receives a record result bundle, 1 handles a habit check,
 * any other value folds or unfolds a period.
 */
class TodayPageCallbacks(
    private val page: TodayPage,
    private val type: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * For type 0 only p2 is read; the other types take the position through Number, so any boxed
     * numeric works, while a wrong argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (type) {
        0 -> page.RecordResultReceiver(
            bundle = p2 as Bundle
        )
        1 -> page.HabitPopupStarter(
            habit = p1 as Habit,
            throughPosition = (p2 as Number).toInt()
        )
        else -> page.PeriodExpander(
            period = p1 as Period,
            position = (p2 as Number).toInt()
        )
    }

    private fun TodayPage.RecordResultReceiver(
        bundle: Bundle
    ) {
        // The position comes back as a string, matching the toString put into the arguments when
        // the record screen opens; a non-numeric value throws NumberFormatException.
        val throughPosition: Int? = bundle.getString("BUNDLE_KEY_ARG_THROUGH")?.toInt()
        val record: Record? = bundle.getParcelable("BUNDLE_KEY_RECORD")

        // A missing or out-of-range position is ignored, e.g. position 5 with 5 items does
        // nothing.
        if (throughPosition != null
            && throughPosition < items.size) {
            val listable: Listable = items[throughPosition] as Listable
            // Only type 0 items reach HabitRecordSaver, which casts them to Habit.
            if (listable.type() == 0) {
                viewLifecycleOwner.lifecycleScope.launch {
                    HabitRecordSaver(listable, record, throughPosition)
                }
            }
        }
    }

    private fun TodayPage.HabitPopupStarter(
        habit: Habit,
        throughPosition: Int
    ): Unit? {
        val model = viewModel
        // This task is launched and not awaited, so the check below runs without waiting for it.
        model.viewModelScope.launch {
            model.TodayViewModelTask()
        }

        val now = LocalTime.now()

        // The record screen opens when remarks are enabled or the existing record already has
        // checkedState 0; otherwise the check is stored here.
        val popup: Boolean =
            habit.enableRemark
                    || habit.record?.checkedState == 0

        if (!popup) {
            Log.d("TodayPage", "habit ${habit.name} should not popup.")
            // The snapshot is taken before any change so saveOrUpdate gets the old record; a null
            // snapshot means the record is new and gets inserted, not updated.
            val habitRecordSnapshot = habit.record?.copy()
            val shouldSaveRecord = habitRecordSnapshot == null
            when {
                habit.record == null -> {
                    habit.record = Record(
                        habitId = habit.id,
                        checkTime = viewModel.sharedDay.atTime(now.hour, now.minute, now.second)
                    )
                }
            }
            // New and existing records both end up with checkedState 0.
            habit.record?.checkedState = 0
            habit.record?.also {
                Log.d("TodayPage", "habit ${habit.name} save record: $shouldSaveRecord")
                val recordRepository = viewModel.recordRepository
                if (shouldSaveRecord) {
                    recordRepository.saveRecord(it)
                } else {
                    recordRepository.updateRecord(it)
                }
            }
            viewModel.saveOrUpdate(habit, habitRecordSnapshot)
            return binding.rvHabit.adapter?.notifyItemChanged(throughPosition)
        } else {
            Log.d("TodayPage", "habit ${habit.name} should popup.")

            // Combines the shared day with the current clock time, e.g. sharedDay at 08:30:15.
            val checkTime = viewModel.sharedDay.atTime(now.hour, now.minute, now.second)
            val controller = navController
            val action = HabitRecordAction(habit, checkTime)
            val arguments = action.arguments
            arguments.put("record", habit.record)
            arguments.put("argThrough", throughPosition.toString())
            (controller.value as androidx.navigation.NavController).navigate(action)
        }
        return Unit
    }

    private fun TodayPage.PeriodExpander(
        period: Period,
        position: Int
    ): Unit? {
        // Toggled first, so a true value here means the habits are being hidden.
        period.folded = !period.folded
        when {
            period.folded -> {
                items.removeAll(period.habitList)
                // Habit rows start just after the period row, e.g. period at 3 with 4 habits
                // removes rows 4 to 7.
                binding.rvHabit.adapter?.notifyItemRangeRemoved(position.inc(), period.habitList.size)
            }
            else -> {
                items.addAll(position.inc(), period.habitList)
                binding.rvHabit.adapter?.notifyItemRangeInserted(position.inc(), period.habitList.size)
            }
        }
        // Rebinds the period row itself after the range change.
        return binding.rvHabit.adapter?.notifyItemChanged(position)
    }
}

// A fresh record of the habit, checked at checkTime.
private fun Record(habitId: String, checkTime: java.time.LocalDateTime) = Record(habitId = habitId, checkDate = checkTime)
