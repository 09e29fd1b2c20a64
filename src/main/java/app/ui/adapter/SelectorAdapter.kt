/*
 * One adapter class that runs in one of three modes, chosen by its constructor: periods, icon
 * packs, or period chips for one habit. The constructor stores the mode in viewType and the
 * matching extra object in habitInfo. Both onCreateViewHolder and onBindViewHolder switch on that
 * stored mode. selectedPosition marks the highlighted row. In chip mode it starts at -1, and
 * binding sets it to the row whose period id matches the habit's periodId. Row clicks go to a
 * ClickHandler built from this adapter, the item and the holder.
 */
package app.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.prilevex.international.shineday.R
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.model.entity.Period
import com.prilevex.international.shineday.model.vo.IconPack
import com.google.android.material.textview.MaterialTextView
import app.databinding.ChipPeriodBinding
import itembinding.ItemIconPackBinding
import databinding.ItemPeriodBinding
import app.ui.handlers.IconEditPackObserver
import android.view.LayoutInflater
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import util.inflate
import v0.N_2
import v0.l0_2
*/

private val IconPack.isVipIconPack get() = isVipIconPack()

class SelectorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Typed List<*> because each constructor passes a different element type; onBindViewHolder
    // casts each element to the type for the mode, so a null element makes that cast throw.
    private val dataList: List<*>
    // Public and mutable; it stays 0 in the period and icon pack modes, so their first row starts
    // highlighted.
    @JvmField
    var selectedPosition = 0
    // Click callback, icon pack observer or the edited habit, depending on viewType.
    @JvmField
    val habitInfo: Any?
    // Which list is shown: 0 periods, 1 icon packs, 2 period chips of a habit.
    private val viewType: Int
    // Period list mode; onPeriodClick may be null and is only kept in habitInfo.
    constructor(dataList: List<Period?>, onPeriodClick: ((Period) -> Unit)?) {
        this.dataList = dataList
        viewType = 0
        habitInfo = onPeriodClick
    }

    // -1 means no chip counts as selected until a bind finds the habit's period.
    constructor(dataList: List<Period?>, habitInfo: Habit) {
        this.dataList = dataList
        viewType = 2
        this.habitInfo = habitInfo
        selectedPosition = -1
    }

    // Icon pack mode; the observer may be null and is only kept in habitInfo.
    constructor(dataList: List<IconPack?>, observer: IconEditPackObserver?) {
        this.dataList = dataList
        viewType = 1
        habitInfo = observer
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (viewType) {
            0 -> {
                holder as TextBindingHolder
                val item = dataList[position] as Period
                // Read once, so the comparison below uses one value for the whole bind.
                val selectedPos = selectedPosition
                val binding = holder.binding
                binding.name.text = item.name
                val nameView = binding.name
                val context = holder.context
                val color: Int
                // The selected row is inverted: a white background with color_py text, against a
                // transparent background with white text on the other rows.
                if (position == selectedPos) {
                    nameView.background
                        .setTint(ContextCompat.getColor(context, R.color.white))
                    color = ContextCompat.getColor(context, R.color.color_py)
                } else {
                    nameView.getBackground().setTint(Color.TRANSPARENT)
                    color = ContextCompat.getColor(context, R.color.white)
                }
                nameView.setTextColor(color)
                holder.itemView.setOnClickListener(ClickHandler(this, holder, item))
            }

            1 -> {
                holder as ContextBindingHolder
                val item = dataList[position] as IconPack
                val selectedPos = selectedPosition
                // VIP packs get one fixed tint on the icon background and all other packs get
                // another.
                val isVip = item.isVipIconPack
                val binding = holder.binding
                val color: Int
                (if (isVip) binding.icon
                    .getBackground() else binding.icon.getBackground())
                    .setTint(Color.parseColor(if (isVip) "#F5D76E" else "#FF7BB0A6"))
                binding.name.setText(item.packNameSrcId)
                val nameView = binding.name
                val root = binding.root
                // The selected pack gets a background_2 tinted root with white text; the others
                // get a transparent root with gray text.
                if (position == selectedPos) {
                    val context = holder.context
                    color = ContextCompat.getColor(context, R.color.white)
                    root.getBackground()
                        .setTint(ContextCompat.getColor(context, R.color.background_2))
                } else {
                    root.getBackground().setTint(Color.TRANSPARENT)
                    color = Color.GRAY
                }
                nameView.setTextColor(color)
                holder.itemView.setOnClickListener(ClickHandler(this, item, holder, 2))
            }

            2 -> {
                holder as LabelViewHolder
                val item = dataList[position] as Period
                // The smart cast to Habit holds for the lines below, since habitInfo is a val. For
                // example, with period ids [3, 5, 8] and periodId 5, binding row 1 sets
                // selectedPosition to 1; the position is only written on a matching bind.
                if (item.id == (habitInfo as Habit).periodId) {
                    selectedPosition = holder.bindingAdapterPosition
                }
                val binding = holder.binding
                binding.chip.text = item.name
                val isSelected = item.id == habitInfo.periodId
                val chip = binding.chip
                if (isSelected) {
                    // Each state sets its own ring drawable and then mutates it, so the color,
                    // stroke and alpha set here stay on this chip alone.
                    chip.setBackgroundResource(R.drawable.chip_ring)
                    chip.background.mutate()
                    val drawable = chip.background as GradientDrawable
                    drawable.setColor(habitInfo.color)
                    // Blends halfway to black, truncating each channel: 0xFFFF8080 gives
                    // 0xFF7F4040, because red 255 becomes 127, green 128 becomes 64 and blue 128
                    // becomes 64.
                    val color = ColorUtils.blendARGB(habitInfo.color, Color.BLACK, 0.5f)
                    // The stroke width is the holder's paddingPx, drawn in the darkened habit
                    // color.
                    drawable.setStroke(holder.paddingPx, color)
                } else {
                    // An unselected chip gets the icon_bg fill at alpha 100 out of 255, so it
                    // shows partly transparent.
                    chip.setBackgroundResource(R.drawable.chip_ring_4)
                    chip.background.mutate()
                    val drawable = chip.background as GradientDrawable
                    drawable.setColor(ContextCompat.getColor(holder.context, R.color.icon_bg))
                    drawable.setAlpha(100)
                }
                holder.itemView.setOnClickListener(
                    ClickHandler(
                        this,
                        item,
                        holder,
                        0
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Switches on the stored mode; the viewType argument is unused, and since getItemViewType
        // is not overridden, RecyclerView passes 0 anyway.
        return when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_period,
                    parent,
                    false
                )
                // Throws with the message rootView if inflation produced no view.
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                TextBindingHolder(
                    ItemPeriodBinding(view as MaterialTextView)
                )
            }

            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_icon_pack,
                    parent,
                    false
                )
                // Uses the same pattern as the habit card lookup: missingId tracks the id last
                // tried, so the exception below names the first view that is missing.
                var missingId = 2131231438
                val name = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                if (name != null) {
                    missingId = 2131231752
                    val icon = ViewBindings.findChildViewById<View>(view, missingId)
                    if (icon != null) {
                        return ContextBindingHolder(
                            ItemIconPackBinding(view as ConstraintLayout, name, icon)
                        )
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> {
                // Covers chip mode 2, and any other stored mode as well.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.chip_period,
                    parent,
                    false
                )
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val chip = view as MaterialTextView
                // The single MaterialTextView is passed twice, once as the binding's root and once
                // as its chip.
                LabelViewHolder(
                    ChipPeriodBinding(chip, chip)
                )
            }
        }
    }
}
