package app.work.dispatch

/* Library code the shrinker merged in; it can't compile here and nothing calls it:
import Z.G_2
*/
import app.navigation.HabitDetailArgs
import app.ui.adapter.MultiTypeAdapter
import app.ui.adapter.MyCardsAdapter
import app.ui.adapter.RecordAdapter
import app.ui.handlers.ConfirmDialogListener
import app.ui.handlers.EditPeriodAction
import app.ui.handlers.EditTaskArgs
import app.ui.handlers.NoOpClickListener
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.prilevex.international.shineday.R
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.model.entity.Task
import com.prilevex.international.shineday.model.vo.PeriodListItemInfo
import com.prilevex.international.shineday.model.vo.ReportItemInfo
import com.prilevex.international.shineday.ui.dialog.HabitRecordDialog
import com.prilevex.international.shineday.ui.page.ArchivePage
import com.prilevex.international.shineday.ui.page.IconEditPage
import com.prilevex.international.shineday.ui.page.LogsPage
import com.prilevex.international.shineday.ui.page.PalettePage
import com.prilevex.international.shineday.ui.page.PeriodListPage
import com.prilevex.international.shineday.ui.page.PickHabitPage
import com.prilevex.international.shineday.ui.page.ReportPage
import com.prilevex.international.shineday.ui.page.TaskListPage
import com.prilevex.international.shineday.ui.view.HabitView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import java.io.IOException
import java.time.LocalDateTime
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * 按 [kind] 分派的单参数回调集合；[captured] 为各回调捕获的对象。
 */
class UiCallback(
    val captured: Any?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            0 -> {
                val ex = p1 as Throwable?
                val future = captured as ResultHolder
                // Null means normal completion, and the future must already be done by then.
                // Otherwise require throws IllegalArgumentException.
                if (ex == null) {
                    require(future.future.isDone)
                } else {
                    // A cancellation cancels the future with interruption. Other errors are
                    // unwrapped one level to their cause when it exists.
                    when (ex) {
                        is CancellationException -> future.future.cancel(true)
                        else -> future.future.setException(ex.cause ?: ex)
                    }
                }
                Unit
            }
            */
            1 -> {
                val obj = p1
                // Printing the collection itself as a marker stops endless recursion when it
                // contains itself.
                if (obj === captured as AbstractCollection<*>) "(this Collection)" else obj.toString()
            }
            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            2 -> {
                // 按月份偏移计算该月的日历数据
                val offset = (p1 as Number).toInt()
                val builder = captured as S5.b_2
                val newMonth = builder.f.plusMonths(offset.toLong())
                val firstDay = newMonth.atDay(1)
                val currentWeekDay = builder.g
                val firstDayOfWeek = firstDay.dayOfWeek
                // This is the number of leading days from the previous month. Example: a month
                // starting Wednesday (3) with Monday (1) as the week start gives (3-1+7)%7 = 2.
                val offsetDays = (((firstDayOfWeek.value - currentWeekDay.value) + 7) % 7)
                val lengthMonth = newMonth.lengthOfMonth()
                val totalWeeksDays = offsetDays + lengthMonth
                val residue = totalWeeksDays % 7
                // These are the trailing days needed to fill the last row. Example: 2 leading days
                // plus 31 days gives 33, and 33 % 7 = 5, so 2 days are added.
                val higherEdgeOffset = if (residue == 0) 0 else 7 - residue
                val outDateStyle = builder.e_2
                // Unless the style is EndOfRow, extra whole weeks pad the grid to six rows.
                // Example: 35 days is 5 weeks, so (6-5)*7 = 7 days are added, making 42.
                val weekMatrixNum = if (outDateStyle != O5.c_2.EndOfRow) {
                    val totalWeeks = (totalWeeksDays + higherEdgeOffset) / 7
                    (6 - totalWeeks) * 7
                } else 0
                P5.b_2(newMonth, offsetDays, higherEdgeOffset + weekMatrixNum).g
            }
            */
            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            3 -> {
                val ex = p1 as Throwable?
                if (ex != null) {
                    (captured as G_2).m.g(Z.i_2(ex))
                }
                val coverPath = captured as G_2
                // The path entry is removed under the shared lock whether or not an error
                // occurred, so it never stays registered after completion.
                synchronized(G_2.q) {
                    G_2.p.remove(coverPath.b().absolutePath)
                }
                Unit
            }
            */
            4 -> {
                val time = p1 as LocalDateTime
                val dialog = captured as HabitRecordDialog
                val binding = dialog.binding
                val formattedTime = time.format(dialog.timeFormatter)
                binding.timeText.setText(formattedTime)
                val vm = dialog.viewModel
                // The record is replaced with a copy rather than mutated, so the view model sees a
                // new value.
                vm.record = vm.record.copy(checkDate = time)
                Unit
            }
            5 -> {
                // The archive list hands over the row (HabitsPageHabitInfo), not the habit itself.
                val habit = (p1 as com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo).habit
                (captured as ArchivePage).toolbarStyle.value.navigate(HabitDetailArgs(habit))
                Unit
            }
            6 -> {
                val colorHex = p1 as String
                val page = captured as IconEditPage
                // The color is written to the habit before it is read back, so the view shows the
                // new value.
                page.habit.value.colorHex = colorHex
                val binding = page.binding
                val tmpColor = page.habit.value.color
                (binding.habitView as HabitView).setHabitColor(tmpColor)
                Unit
            }
            7 -> {
                val recordList = p1 as List<*>
                val page = captured as LogsPage
                val binding = page.binding
                (binding.recyclerView as RecyclerView).adapter = MultiTypeAdapter(5, recordList)
                Unit
            }
            8 -> {
                val list = p1 as List<*>
                (captured as MyCardsAdapter).submitList(list)
                Unit
            }
            9 -> {
                val colors = p1 as Array<String>
                val page = captured as PalettePage

                val builder = MaterialAlertDialogBuilder(page.requireContext())
                builder.setMessage(R.string.custom)
                builder.setPositiveButton(R.string.ok, ConfirmDialogListener(page, colors, 0))
                builder.setNegativeButton(R.string.cancel, NoOpClickListener())
                builder.create().show()
                Unit
            }
            10 -> {
                val item = p1 as PeriodListItemInfo
                // The anytime period cannot be edited, so selecting it only shows a message.
                val isAnytime = item.id == "ANYTIME_PERIOD_ID"
                val page = captured as PeriodListPage
                if (isAnytime) {
                    page.showSnackbar(R.string.cannot_edit_the_anytime_period)
                } else {
                    val action = EditPeriodAction()
                    action.arguments.put("periodInfo", item)
                    (page.toolbarInsets.value as androidx.navigation.NavController).navigate(action)
                }
                Unit
            }
            11 -> {
                val count = p1 as Int?
                val page = captured as PickHabitPage
                val binding = page.binding
                (binding.textView as MaterialTextView).setText(count.toString())
                // A count of 3 gets accent colors and counts below 3 get the alternate set. Counts
                // above 3 leave the colors unchanged.
                when {
                    count == 3 -> PickHabitPage.applyColors(page, 
                        androidx.core.content.ContextCompat.getColor(page.requireContext(), R.color.brandAccent), -1, -1
                    )
                    count!! < 3 -> PickHabitPage.applyColors(page, 
                        androidx.core.content.ContextCompat.getColor(page.requireContext(), R.color.colorF5F515), -16777216, -12303292
                    )
                }
                Unit
            }
            12 -> {
                val reportItem = p1 as ReportItemInfo
                val page = captured as ReportPage
                page.toolbarMenu.value.navigate(HabitDetailArgs(reportItem.habit))
                Unit
            }
            13 -> {
                val task = p1 as Task
                val page = captured as TaskListPage
                val action = EditTaskArgs()
                action.arguments.put("task", task)
                (page.menuProvider.value as androidx.navigation.NavController).navigate(action)
                Unit
            }
            14 -> {
                val reportItems = p1 as List<*>
                // An empty list is ignored, so the adapter keeps its current items. The log
                // records the render time in milliseconds.
                if (reportItems.isNotEmpty()) {
                    val start = System.currentTimeMillis()
                    val adapter = captured as RecordAdapter
                    adapter.items = reportItems
                    adapter.notifyDataSetChanged()
                    Log.d("YearlyPage", "render recyclerview: ${System.currentTimeMillis() - start}")
                }
                Unit
            }
            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            15 -> {
                val ex = p1 as IOException
                (captured as d1.f_2).q = true
                Unit
            }
            */
            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            16 -> {
                val range = p1 as g7.c_2
                j7.e.t0(captured as CharSequence, range)
            }
            */
            17 -> {
                (p1 as String?) == (captured as String?)
            }
            else -> {
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                val ex = p1 as Throwable?
                (captured as t7.i_2).d()
                Unit
                */
            }
        }
    }
}
