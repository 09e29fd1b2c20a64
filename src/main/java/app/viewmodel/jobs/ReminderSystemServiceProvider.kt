/*
 * Returns one system service chosen by kind from the view model's application; the result is typed
 * Any, so callers must cast it.
 */
package app.viewmodel.jobs

import android.app.AlarmManager
import android.content.Context
import com.prilevex.international.shineday.viewmodel.RemindersViewModel

class ReminderSystemServiceProvider(val viewModel: RemindersViewModel, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            viewModel.application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        }
        1 -> {
            val application = viewModel.application
            androidx.core.app.NotificationManagerCompat.from(application)
        }
        else -> {
            androidx.work.WorkManager.getInstance(viewModel.application)
        }
    }
}
