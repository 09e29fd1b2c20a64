/*
 * Binds each day cell of a month calendar. `create` wraps a view in a `DayCellViewHolder`. `bind`
 * then fills the cell: it sets the day number, hides days outside the month, marks today, colours
 * the selected day, attaches a click listener and starts a coroutine for the cell. The selected
 * date is a `Ref.ObjectRef` that is also handed to each `DateSelectClickListener`, so a click can
 * change the date that later `bind` calls compare against.
 */
package app.ui.handlers

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.prilevex.international.shineday.ui.page.MyDayPage
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder as RecordInsertionAdapter
import com.kizitonwose.calendar.view.ViewContainer as ViewHolder
import com.kizitonwose.calendar.core.CalendarDay as DateSelection
import lanvonix.DayCellViewHolder
import kotlinx.coroutines.launch
import java.time.LocalDate
import kotlin.jvm.internal.Ref
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import daybinder.RecordInsertionAdapter
import daycontainer.ViewHolder
import daymodel.DateSelection
*/

/**
 * Binds the day cells of the calendar on [MyDayPage]: shows the day number, marks today,
 * highlights the selected date and forwards clicks on a cell.
 */
class DayCellBinder(
    private val selection: Ref.ObjectRef<LocalDate>, private val selectedTextColor: Int,
    private val selectedDate: LocalDate,
    private val selectedBackground: Int,
    private val defaultColor: Int,
    page: MyDayPage,
    listener: MyDayPageLambda
) : RecordInsertionAdapter<DayCellViewHolder> {
    private val listener: MyDayPageLambda = listener
    private val page: MyDayPage = page
    /**
     * The calendar library calls this once per new cell view, and it later reuses that holder for
     * other days.
     */
    override fun create(view: View): DayCellViewHolder {
        return DayCellViewHolder(view)
    }

    override fun bind(container: DayCellViewHolder, data: DateSelection) {
        val v = container as DayCellViewHolder
        val entity = data as DateSelection
        val cellDate = entity.date
        v.binding.dayText.text = cellDate.dayOfMonth.toString()
        // Days from the previous or next month are made INVISIBLE, not GONE, so they still take up
        // their slot in the grid.
        val isCellSelectable = entity.position == DayPosition.MonthDate
        if (isCellSelectable) v.binding.cell.visibility =
            View.VISIBLE else v.binding.cell.visibility = View.INVISIBLE
        // `LocalDate.now()` is read on every bind, so the today marker only moves when cells are
        // bound again.
        val isTodayDate = cellDate == LocalDate.now()
        if (isTodayDate) v.binding.todayMarker.visibility =
            View.VISIBLE else v.binding.todayMarker.visibility = View.GONE
        // `mutate()` lets the colour changes below affect only this cell and not other views
        // sharing the drawable; the background must be a GradientDrawable, or the cast fails.
        v.binding.dayText.background.mutate()
        val background: GradientDrawable = v.binding.dayText.background as GradientDrawable
        val isSelected = cellDate == selection.element
        if (isSelected) {
            v.binding.dayText.setTextColor(selectedTextColor)
            // A selected cell gets `selectedBackground` only if the selection equals the
            // constructor's `selectedDate`. If `selectedDate` is the 5th and the user picks the
            // 9th, the 9th gets a `defaultColor` fill with `selectedTextColor` text.
            if (selection.element == selectedDate) background.setColor(selectedBackground) else background.setColor(
                defaultColor
            )
        } else {
            // Holders are reused, so unselected cells must clear any colours left over from an
            // earlier selection.
            background.setColor(Color.TRANSPARENT)
            v.binding.dayText.setTextColor(defaultColor)
        }
        // A new listener is made on every bind, so it captures this cell's day.
        v.binding.cell.setOnClickListener(DateSelectClickListener(selection, entity, page, listener))
        // Runs in the page view's lifecycle scope, so it is cancelled when the page's view is
        // destroyed.
        page.viewLifecycleOwner.lifecycleScope.launch {
            MyDayPageUncheckedCounter(page, entity, v).run()
        }
    }
}
