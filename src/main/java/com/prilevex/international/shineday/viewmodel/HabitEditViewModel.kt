/*
 * Backs the screen that edits an existing habit or creates a new one. The habit comes from saved
 * state under "habitInfo" in edit mode; otherwise it is built from a "sampleInfo" sample, or left
 * blank with only the default quantifier as its counter name. Picking a reminder time only updates
 * the in-memory reminder and reminderState. The view model also exposes the periods in their set
 * order, the notification permission state and channel creation, and launches HabitEditDeleter
 * from init.
 */
package com.prilevex.international.shineday.viewmodel

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.work.WorkManager
import app.billing.PeriodQueryCallable
import app.dao.DaoHolder
import app.dao.HabitDao2
import app.dao.ReminderRepository
import app.viewmodel.jobs.HabitEditDeleter
import com.prilevex.international.shineday.R
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.model.entity.Reminder
import com.prilevex.international.shineday.model.vo.Sample
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import permission.PermissionState
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import androidx.lifecycle.A_2
*/

class HabitEditViewModel(
    @JvmField val habitRepository: HabitDao2,
    @JvmField val reminderRepository: ReminderRepository,
    periodRepository: DaoHolder,
    @JvmField val application: Application,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * True only when a habit was passed in; a habit built from a sample counts as new.
     */
    @JvmField
    val isEditMode: Boolean
    /** isEditMode under the name the save click reads. */
    @JvmField
    val isEditing: Boolean

    private val notificationManager = lazy { NotificationManagerCompat.from(application) }
    @JvmField
    val workManager = lazy { WorkManager.getInstance(application) }
    val habit: Habit
    val reminderState = MutableLiveData<Reminder?>(null)
    @JvmField
    var reminder: Reminder? = null
    /**
     * Starts false.
     */
    @JvmField var reminderExists = false
    /**
     * Reflects whether notifications were enabled at creation; onPermissionGranted sets it to
     * true.
     */
    @JvmField val permissionState = MutableStateFlow(PermissionState(NotificationManagerCompat.from(application).areNotificationsEnabled()))
    /**
     * Periods come sorted by the `order` column, ascending; the backticks are needed because ORDER
     * is an SQL keyword. The flow re-queries whenever t_period changes.
     */
    val periodsFlow = periodRepository.dao.let { periodDao ->
        val query = RoomSQLiteQuery.acquire("select * from t_period order by `order` asc", 0)
        CoroutinesRoom.createFlow(
            periodDao.database,
            false,
            arrayOf("t_period"),
            PeriodQueryCallable(periodDao, query, 0)
        )
    }

    /**
     * Starts false on every new instance.
     */
    var isDirty: Boolean = false

    /**
     * Same two channels as the detail screen: "daily_remind" at default importance and
     * "habit_remind" at high importance.
     */
    fun createNotificationChannels() {
        val dailyChannel = NotificationChannel(
            "daily_remind",
            application.getString(R.string.main_channel_default),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        dailyChannel.setShowBadge(true)
        notificationManager.value.createNotificationChannel(dailyChannel)
        val habitChannel = NotificationChannel(
            "habit_remind",
            application.getString(R.string.main_channel_special),
            NotificationManager.IMPORTANCE_HIGH
        )
        habitChannel.setShowBadge(true)
        notificationManager.value.createNotificationChannel(habitChannel)
    }

    fun onPermissionGranted() {
        permissionState.value = PermissionState(true)
        createNotificationChannels()
    }

    /** The permission callback (HabitEditLambda) calls it refresh. */
    fun refresh() = onPermissionGranted()

    /** The reminder time picker's callback calls it setTime. */
    fun setTime(newValue: LocalDateTime) = setReminderTime(newValue)

    /**
     * With no reminder yet, picking 07:15 creates one for habit.id with hour 7 and minute 15. With
     * an existing one, only hour and minute change. setValue must run on the main thread.
     */
    fun setReminderTime(newValue: LocalDateTime) {
        reminder = reminder.let {
            it?.copy(
                hour = newValue.hour,
                minute = newValue.minute
            ) ?: Reminder(
                habitId = habit.id,
                hour = newValue.hour,
                minute = newValue.minute
            )
        }.also {
            reminderState.setValue(it)
        }
    }

    init {
        val habitInfo = savedStateHandle.get<Habit>("habitInfo")
        val sampleInfo = savedStateHandle.get<Sample>("sampleInfo")
        isEditMode = habitInfo != null
        isEditing = isEditMode
        // The fallback order is habitInfo, then sampleInfo, then blank. A sample supplies the
        // colour, icon and a name read from its string resource, and the counter name is always
        // the default quantifier.
        habit = habitInfo
            ?: sampleInfo?.let { sample ->
                Habit(
                    colorHex = sample.colorHex,
                    name = application.getString(sample.nameId),
                    iconName = sample.iconName,
                    quantifier = application.getString(R.string.default_quantifier)
                )
            } ?: Habit(quantifier = application.getString(R.string.default_quantifier)
            )

        // Launched last, after habit and the edit flags are assigned.
        viewModelScope.launch(block = HabitEditDeleter(this))
    }
}

// New habits, their counter named quantifier.
private fun Habit(quantifier: String) = Habit(counterName = quantifier)
/**
 * Like the one-argument form, it passes quantifier as counterName and leaves other Habit fields at
 * their defaults.
 */
private fun Habit(colorHex: String, name: String, iconName: String, quantifier: String) = Habit(colorHex = colorHex, name = name, iconName = iconName, counterName = quantifier)
