/*
 * Displays a mixed list of habits and period headers in a RecyclerView, and each item's type()
 * picks which row layout it gets. onCreateViewHolder inflates the layout for that view type and
 * checks its child views before wrapping them in a binding and a holder. onBindViewHolder then
 * reads the item at the same position from currentList and fills the holder from the item's
 * fields. Each bound row gets a new click listener built from the adapter, the item and a numeric
 * code. List changes are diffed through ListAdapter using ItemDiffCallback.
 */
package app.ui.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.CardItemBinding
import app.ui.binding.DarkModePageBinding
import app.ui.dialog.DialogHelper
import app.ui.handlers.ForwardingCallback
import com.prilevex.international.shineday.R
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.model.entity.Listable
import com.prilevex.international.shineday.model.entity.Period
import com.prilevex.international.shineday.ui.view.LanvoNix
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.CardItemBinding
*/

class ListableAdapter(
    @JvmField
    val onHabitClick: ForwardingCallback,
    @JvmField
    val onPeriodClick: ForwardingCallback
) : ListAdapter<Listable, RecyclerView.ViewHolder>(ItemDiffCallback(1) as androidx.recyclerview.widget.DiffUtil.ItemCallback<Listable>) {
    /**
     * The value returned here is the viewType that onCreateViewHolder receives, so every item
     * whose type() is 0 must be a Habit for the casts in onBindViewHolder to succeed.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return item.type()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions at or beyond itemCount are skipped, and the holder keeps whatever it showed
        // before.
        if (position < itemCount) {
            val item = currentList[position]
            // View type 0 is a habit row, anything else is a period header
            if (getItemViewType(position) == 0) {
                // These casts depend on onCreateViewHolder having built a ShapeViewHolder for view
                // type 0; an item with type 0 that is not a Habit throws ClassCastException here.
                val shapeHolder = holder as ShapeViewHolder
                val habit = item as Habit
                shapeHolder.binding.run {
                    name.text = habit.name
                    // INVISIBLE hides the tag but keeps its space in the layout, unlike GONE.
                    importantTag.visibility = if (habit.important) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }

                    val context = shapeHolder.context

                    val iconPath = habit.iconPath
                    icon.setIconSource(iconPath)
                    val record = habit.record
                    // The icon has four outcomes. With no record, it shows the icon on a
                    // transparent fill. checkedState 0 fills the icon with the habit color.
                    // checkedState 1 shows progress toward dailyGoal when counting is enabled, and
                    // a transparent fill when it is not. Any other state shows the failed look on
                    // a transparent fill.
                    if (record != null) {
                        if (record.checkedState == 0) {
                            icon.showIcon()
                            icon.setFullColor(habit.color)
                        } else if (record.checkedState == 1) {
                            icon.showIcon()
                            if (habit.enableCount) {
                                icon.setProgress(habit.color, record.value, habit.dailyGoal)
                            } else {
                                icon.setFullColor(Color.TRANSPARENT)
                            }
                        } else {
                            icon.showFailedState()
                            icon.setFullColor(Color.TRANSPARENT)
                        }
                    } else {
                        icon.showIcon()
                        icon.setFullColor(Color.TRANSPARENT)
                    }

                    val recordCount = habit.recordCount
                    // When there are no records the whole record info block is hidden but keeps
                    // its space. Otherwise the total is formatted through the total_times string
                    // resource.
                    if (recordCount == 0) {
                        recordInfo.visibility = View.INVISIBLE
                    } else {
                        recordInfo.visibility = View.VISIBLE
                        totalRecordCount.text = context.getString(R.string.total_times, habit.recordCount)
                    }

                    // checkType 1 uses the weekly string and 2 the monthly one, each formatted as
                    // stage count against checkTimes. This when has no else branch, so any other
                    // value leaves checkTimes with the visibility and text a recycled view last
                    // had.
                    when(habit.checkType) {
                        0 -> {
                            checkTimes.visibility = View.INVISIBLE
                        }
                        1 -> {
                            checkTimes.visibility = View.VISIBLE
                            checkTimes.text = context.getString(R.string.this_week_check_times, habit.stageRecordCount, habit.checkTimes)
                        }
                        2 -> {
                            checkTimes.visibility = View.VISIBLE
                            checkTimes.text = context.getString(R.string.this_month_check_times, habit.stageRecordCount, habit.checkTimes)
                        }
                    }

                    val enableCount = habit.enableCount
                    if (!enableCount) {
                        dailyGoal.visibility = View.INVISIBLE
                    } else {
                        dailyGoal.visibility = View.VISIBLE
                        // The text is a number, a space, then habit.counterName. With no record
                        // for the day it shows the full dailyGoal. With a record it shows how much
                        // of the goal is left.
                        val content = StringBuilder()
                        val record = habit.record
                        if (record == null) {
                            val dailyGoal1 = habit.dailyGoal
                            val counterName = habit.counterName
                            content.append(dailyGoal1)
                            content.append(" ")
                            content.append(counterName)
                        } else {
                            var diff: Int
                            val value = record.value
                            val dailyGoal = habit.dailyGoal
                            // The remainder is clamped at zero. For example, a dailyGoal of 8 with
                            // a value of 3 gives 5, and a value of 10 gives 0 instead of -2.
                            diff = if (dailyGoal >= value) {
                                habit.dailyGoal - value
                            } else {
                                0
                            }

                            val counterName = habit.counterName
                            content.append(diff)
                            content.append(" ")
                            content.append(counterName)
                        }
                        dailyGoal.text = content.toString()
                    }
                }

                // A new listener is set on every bind, so a recycled view never keeps the habit
                // and position of the item it showed before.
                holder.itemView.setOnClickListener(
                    ClickActionListener(this, habit, position, 1)
                )
            } else {
                val periodHolder = holder as PeriodViewHolder
                val period = item as Period
                periodHolder.binding.run {
                    this.periodName.text = period.name
                    // A folded period shows a right-pointing chevron, and an expanded one shows
                    // the expand-more arrow.
                    val icon: Int = if (period.folded) {
                        R.drawable.ic_chevron_right_24dp
                    } else {
                        R.drawable.ic_expand_more_24dp
                    }
                    this.folded.setImageResource(icon)
                }
                // Unlike the habit listener, this one is given the holder itself as well as the
                // period.
                periodHolder.itemView.setOnClickListener(
                    ClickHandler(this, period, periodHolder, 5)
                )
            }
        }
    }

    /**
     * View type 0 builds a habit row and any other type builds a period header. This matches the
     * split in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = DialogHelper.inflate(parent, R.layout.list_item_habit, parent, false)
            // Bind every required child view, reporting the first one that is missing
            var id = R.id.check_times
            // Each lookup is nested inside the one before it, and id is updated just before each
            // lookup. When any lookup returns null, id still holds the ID that failed.
            // habit_background and record_info_container are only checked for presence and are not
            // passed to the binding.
            val checkTimes = ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (checkTimes != null) {
                id = R.id.total_record_count
                val totalRecordCount = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (totalRecordCount != null) {
                    id = R.id.record_info
                    val recordInfo = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (recordInfo != null) {
                        id = R.id.record_info_container
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                            id = R.id.habit_background
                            if (ViewBindings.findChildViewById<ShapeableImageView>(view, id) != null) {
                                id = R.id.important_tag
                                val importantTag = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                                if (importantTag != null) {
                                    id = R.id.icon
                                    val icon = ViewBindings.findChildViewById<LanvoNix>(view, id)
                                    if (icon != null) {
                                        id = R.id.name
                                        val name = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                        if (name != null) {
                                            id = R.id.daily_goal
                                            val dailyGoal = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                            if (dailyGoal != null) {
                                                // The root is cast to ConstraintLayout, so
                                                // list_item_habit must have a ConstraintLayout at
                                                // its root or this throws ClassCastException.
                                                val binding = DarkModePageBinding(
                                                    view as ConstraintLayout,
                                                    checkTimes,
                                                    totalRecordCount,
                                                    recordInfo,
                                                    importantTag,
                                                    icon,
                                                    name,
                                                    dailyGoal
                                                )
                                                return ShapeViewHolder(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup above returned null. getResourceName turns the
            // failed id into its package:type/name form for the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        } else {
            val view = DialogHelper.inflate(parent, R.layout.card_item, parent, false)
            // The header layout is checked the same way. handle, both dividers, header,
            // period_container and period_count must exist, but only folded and periodName are
            // kept in the binding.
            var id = R.id.handle
            if (ViewBindings.findChildViewById<ShapeableImageView>(view, id) != null) {
                id = R.id.divider_start
                if (ViewBindings.findChildViewById<View>(view, id) != null) {
                    id = R.id.divider_end
                    if (ViewBindings.findChildViewById<View>(view, id) != null) {
                        id = R.id.folded
                        val folded = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                        if (folded != null) {
                            id = R.id.header
                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                id = R.id.period_container
                                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                    id = R.id.period_name
                                    val periodName = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                    if (periodName != null) {
                                        id = R.id.period_count
                                        if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                            // As in the habit branch, the root of card_item must
                                            // be a ConstraintLayout for this cast to succeed.
                                            val binding = CardItemBinding(view as ConstraintLayout, folded, periodName)
                                            return PeriodViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The id reported here is the first header child that could not be found, traced the
            // same way as in the habit branch.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }


}
