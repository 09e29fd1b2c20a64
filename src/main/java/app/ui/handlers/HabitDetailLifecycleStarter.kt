package app.ui.handlers

import android.graphics.drawable.GradientDrawable
import com.kizitonwose.calendar.core.CalendarDay as DateSelection
import com.prilevex.international.shineday.ui.page.HabitDetailPage
import holder.RecordHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import calendar.DateSelection
*/

// Runs the record loader while the view lifecycle is at least STARTED
suspend fun habitDetailLifecycleStarter(page: HabitDetailPage, date: DateSelection, drawable: GradientDrawable, index: Int, holder: RecordHolder) {
    val viewLifecycleOwner = page.viewLifecycleOwner
    // The loader is cancelled when the view drops below STARTED and restarted from scratch on each
    // return, which re-runs the query.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        habitDetailRecordLoader(page, date, drawable, index, holder)
    }
}
