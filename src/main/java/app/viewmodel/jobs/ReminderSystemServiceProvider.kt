package app.viewmodel.jobs

import android.app.AlarmManager
import android.content.Context
import com.prilevex.international.shineday.viewmodel.RemindersViewModel

/**
 * Each kind returns a different type; any kind other than 0 or 1 takes the last branch.
 */
val ReminderSystemServiceProvider = { viewModel: RemindersViewModel, kind: Int ->
    when (kind) {
        0 -> {
            viewModel.application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        }
        1 -> {
            val application = viewModel.application
            D.K(application)
        }
        else -> {
            O0.q_2.c(viewModel.application)
        }
    }
}
