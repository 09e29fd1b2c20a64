/*
 * Shows a fixed list of HabitsPageHabitInfo as habit cards in a RecyclerView. onCreateViewHolder
 * inflates item_habit, looks up its five child views and wraps them in an ItemHabitBinding inside
 * a BindingHolder. onBindViewHolder casts each holder back to BindingHolder and fills those views
 * from the habit at that position. darkTheme swaps every habit's own card color for one fixed dark
 * color, and a tap on a card passes its HabitsPageHabitInfo to onItemClick.
 */
package app.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import binding.ItemHabitBinding
import coil.load
import com.prilevex.international.shineday.R
import com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import util.inflate
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import a_2
import v0.N_2
import v0.l0_2
*/

class HabitListAdapter(
    private val dataList: List<HabitsPageHabitInfo>,
    private val darkTheme: Boolean,
    @JvmField val onItemClick: (HabitsPageHabitInfo) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is fixed at construction; the adapter itself never adds or removes items.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val habitInfo = dataList[position]
        val habit = habitInfo.habit
        val binding = (holder as BindingHolder).binding
        val icon = binding.icon
        val iconPath = habit.iconPath
        // Coil loads the image from iconPath into the icon view.
        icon.load(iconPath)
        binding.name.text = habit.name
        val encouragement = habit.encouragement
        binding.encouragement.apply {
            // TextUtils.isEmpty is true for both null and empty text, and GONE hides the view
            // without leaving space for it.
            if (TextUtils.isEmpty(encouragement)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = encouragement
            }
        }
        binding.importantIcon.visibility = if (habit.important) View.VISIBLE else View.GONE
        // Mutating first gives this row its own drawable state, so setColor below does not recolor
        // other cards that share the same background resource.
        binding.root.background.mutate()
        // The cast requires the item layout's background to be a GradientDrawable; any other
        // drawable throws ClassCastException here.
        val holderLayout = binding.root.background as GradientDrawable
        // In dark theme every card gets the same fixed color, whatever habit.color holds.
        val color = if (darkTheme) Color.parseColor("#FF292929") else habit.color
        holderLayout.setColor(color)
        // The records_count format string takes recordCount as its argument.
        val recordCountStr = holder.itemView.context.getString(R.string.records_count, habitInfo.recordCount)
        binding.recordCount.setText(recordCountStr)
        // The listener is set again on every bind, so a recycled view reports the item bound to it
        // now, not an earlier one.
        holder.itemView.setOnClickListener { onItemClick(habitInfo) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = inflate(
            parent,
            R.layout.item_habit,
            parent,
            false
        )
        // Each child view is required; the first missing id is reported.
        var missingId = 2131231098
        // findChildViewById returns null when no child has the id; missingId always holds the id
        // last tried, so the exception can name it.
        val encouragement = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
        if (encouragement != null) {
            missingId = 2131231205
            val importantIcon = ViewBindings.findChildViewById<ShapeableImageView>(view, missingId)
            if (importantIcon != null) {
                missingId = 2131231220
                val icon = ViewBindings.findChildViewById<ShapeableImageView>(view, missingId)
                if (icon != null) {
                    missingId = 2131231386
                    val name = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                    if (name != null) {
                        missingId = 2131231639
                        val recordCount = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                        if (recordCount != null) {
                            return BindingHolder(
                                ItemHabitBinding(
                                    view as ConstraintLayout,
                                    encouragement,
                                    importantIcon,
                                    icon,
                                    name,
                                    recordCount
                                )
                            )
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the numeric id
        // into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
