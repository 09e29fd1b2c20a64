/*
 * Backs a habit's detail screen. It holds the habit from saved state, state flows for check data,
 * small stats and the month label, and the habit's reminder. init starts sound loading and four
 * loaders in viewModelScope, and onCleared frees the sound pool they may use. setReminderTime
 * stores the reminder; when it is enabled, the old notification work is cancelled and a daily
 * NotifyWorker is enqueued for the next time the hour and minute come round. Notification channels
 * are created once onPermissionGranted is called.
 */
package com.prilevex.international.shineday.viewmodel

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.SoundPool
import android.util.SparseIntArray
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.dao.HabitDao2
import app.dao.RecordRepository
import app.dao.ReminderRepository
import app.dao.SaveReminderJob
import app.dao.SettingsStore
import app.dao.StatsRepository
import app.viewmodel.jobs.HabitDetailLoad
import app.viewmodel.jobs.HabitDetailStatsLoader
import app.viewmodel.jobs.HabitStatsLoad
import app.viewmodel.jobs.LoadHabitSoundsTask
import app.viewmodel.jobs.MonthlyRecordsLoad
import com.prilevex.international.shineday.R
import com.prilevex.international.shineday.job.NotifyWorker
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.model.entity.Reminder
import com.prilevex.international.shineday.model.vo.HabitDetailCheckData
import com.prilevex.international.shineday.model.vo.HabitTinyStatInfo
import java.time.LocalDateTime
import permission.PermissionState
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import androidx.lifecycle.A_2
*/

// LoadHabitSoundsTask as the block the view model launches, under the call init makes.
private fun LoadHabitSoundsTask(model: HabitDetailViewModel) =
    LoadHabitSoundsTask(model, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit

class HabitDetailViewModel(
    @JvmField val habitRepository: HabitDao2,
    @JvmField val recordRepository: RecordRepository,
    @JvmField val sunRepository: StatsRepository,
    @JvmField val reminderRepository: ReminderRepository,
    newPreferencesRepository: SettingsStore,
    state: SavedStateHandle,
    @JvmField val application: Application
) : ViewModel() {

    /**
     * The !! throws a NullPointerException when no Habit is stored under "habitInfo", so this
     * screen must be opened with one.
     */
    @JvmField
    val habit = state.get<Habit>("habitInfo")!!
    val preferenceFlowA = newPreferencesRepository.enableButtonSound
    val preferenceFlowB = newPreferencesRepository.sound
    @JvmField
    var reminder: Reminder? = null

    /**
     * Both state flows start from default-constructed values until something assigns a new value.
     */
    val checkDataState = MutableStateFlow(HabitDetailCheckData())
    val tinyStatState = MutableStateFlow(HabitTinyStatInfo())

    @JvmField val monthFormatter = DateTimeFormatter.ofPattern("MMM yyyy", Locale.getDefault())

    /**
     * Starts as the current month formatted with the abbreviated month name and four-digit year in
     * the device's default locale.
     */
    val monthState = MutableStateFlow(YearMonth.now().format(monthFormatter))
    val reminderState = MutableLiveData<Reminder?>(null)

    /**
     * Lazy, so the compat manager is only obtained the first time a channel is created.
     */
    val notificationManager = lazy { NotificationManagerCompat.from(application) }
    /**
     * Creates "daily_remind" at default importance and "habit_remind" at high importance. Creating
     * a channel whose id already exists does not duplicate it, so repeated calls are harmless.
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

    @JvmField val workManager = lazy { WorkManager.getInstance(application) }

    /**
     * Fires first after timestamp minus now, then every day. For example, a reminder at 08:30 set
     * at 08:00 gives a delay of 1,800,000 ms. The title, content and the "habit_remind" channel id
     * travel to the worker as input data under those keys.
     */
    fun enqueueNotification(title: String, content: String, id: UUID, timestamp: Long) {
        val enqueueRequest = PeriodicWorkRequestBuilder<NotifyWorker>(1, TimeUnit.DAYS)
            .setInitialDelay(timestamp - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            .setInputData(
                Data.Builder()
                    .putString("title", title)
                    .putString("content", content)
                    .putString("channelId", "habit_remind")
                    .build()
            )
            .setId(id)
            .build()
        // Unique work named by the id: WorkManager drops a new request whose id it still holds
        // (a cancelled one too), so the reminder's earlier work is replaced instead.
        workManager.value.enqueueUniquePeriodicWork(id.toString(), ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, enqueueRequest)
    }

    /**
     * Seeded from whether notifications are enabled when the view model is built, not re-read
     * later.
     */
    @JvmField val permissionState = MutableStateFlow(PermissionState(NotificationManagerCompat.from(application).areNotificationsEnabled()))

    /**
     * The flow is flipped to true before the channels are created, so observers see the grant even
     * if channel creation throws.
     */
    fun onPermissionGranted() {
        permissionState.value = PermissionState(true)
        createNotificationChannels()
    }

    /**
     * A first reminder is built from the habit's id and the picked hour and minute, and saved
     * through SaveReminderJob in GlobalScope, which is not cancelled with the view model. A later
     * one is copied with the new time, keeping its id and enable flag.
     */
    fun setReminderTime(newValue: LocalDateTime) {
        val current = reminder
        if (current == null) {
            val created = Reminder(
                habitId = habit.id,
                hour = newValue.hour,
                minute = newValue.minute
            )
            reminder = created
            GlobalScope.launch(block = SaveReminderJob(reminderRepository, created))
        } else {
            val updated = current.copy(
                hour = newValue.hour,
                minute = newValue.minute
            )
            reminder = updated
            reminderRepository.saveReminder(updated)
        }
        reminder?.let {
            reminderRepository.saveReminder(it)
            if (it.enable) {
                // Replace any pending notification work of this reminder
                val uuid = UUID.fromString(it.id)
                workManager.value.cancelWorkById(uuid)
                // This gives today at the reminder's hour and minute. Seconds and milliseconds
                // are cleared.
                val currentCalendar = Calendar.getInstance()
                currentCalendar.set(Calendar.HOUR_OF_DAY, it.hour)
                currentCalendar.set(Calendar.MINUTE, it.minute)
                currentCalendar.set(Calendar.SECOND, 0)
                currentCalendar.set(Calendar.MILLISECOND, 0)
                // If today's time has already passed, the first run moves to tomorrow. For
                // example, a 20:30 reminder set at 21:00 first fires at 20:30 the next day, while
                // one set at 20:00 fires in 30 minutes.
                if (currentCalendar.timeInMillis < System.currentTimeMillis()) {
                    currentCalendar.add(Calendar.DAY_OF_YEAR, 1)
                }
                enqueueNotification(
                    habit.name,
                    application.getString(R.string.start_your_shiny_habit), uuid,
                    currentCalendar.timeInMillis
                )
            }
        }
    }

    /**
     * With one stream at most, only one sound plays at a time.
     */
    @JvmField
    val soundPool: SoundPool =
        SoundPool.Builder().setMaxStreams(1).build()
    @JvmField
    val soundIds = SparseIntArray(4)

    /**
     * Properties declared above are initialized before this block, so the sound pool, formatter
     * and state flows already exist when the five coroutines start. The coroutines run with no
     * order among them and are cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch(block = LoadHabitSoundsTask(this))
        viewModelScope.launch { HabitDetailLoad(this@HabitDetailViewModel) }
        viewModelScope.launch { HabitStatsLoad(this@HabitDetailViewModel) }
        viewModelScope.launch { MonthlyRecordsLoad(this@HabitDetailViewModel) }
        // The stats loader is given the month current at creation time.
        viewModelScope.launch(
            block = HabitDetailStatsLoader(this, YearMonth.now())
        )
    }

    /**
     * Releasing the pool frees its loaded sounds; it must not be used after this.
     */
    override fun onCleared() {
        soundPool.release()
        super.onCleared()
    }

}
