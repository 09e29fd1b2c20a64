/*
 * Styles the colour swatch of a habit row: applyPlaceholderStyle gives it a faded fill from a
 * colour resource, and applyHabitColor fills it with the habit's colour and a darker outline. Each
 * method first mutates the freshly set background so that the change stays on this view only.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.prilevex.international.shineday.model.entity.Habit
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HabitColorBinding
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.graphics.ColorBlender
import v0.l0_2
import E.k_2
*/

class HabitColorHolder(@JvmField val binding: HabitColorBinding) : RecyclerView.ViewHolder(
    binding.root as MaterialTextView
) {

    val context: Context = (binding.root as MaterialTextView).context
    val strokeWidth: Int

    init {
        // The value is in whole pixels; it is read once and reused for every outline.
        strokeWidth = context.resources.getDimensionPixelOffset(2131099808)
    }


    fun applyPlaceholderStyle() {
        (binding.colorView as MaterialTextView).setBackgroundResource(2131165333)
        (binding.colorView as MaterialTextView).background.mutate()
        ((binding.colorView as MaterialTextView).background as GradientDrawable).apply {
            setColor(ContextCompat.getColor(context, 2131034960))
            // Alpha 100 out of 255 makes the fill about 39% opaque.
            setAlpha(100)
        }
    }

    fun applyHabitColor(habit: Habit) {
        val color = habit.color
        (binding.colorView as MaterialTextView).setBackgroundResource(2131165323)
        (binding.colorView as MaterialTextView).background.mutate()
        ((binding.colorView as MaterialTextView).background as GradientDrawable).apply {
            setColor(habit.color)
            // Moves each channel halfway to black and keeps the alpha: 0xFFFF0000 becomes
            // 0xFF7F0000, since 255 × 0.5 = 127.5 truncates to 127.
            val darkerStrokeColor = ColorUtils.blendARGB(color, Color.BLACK, 0.5f)
            setStroke(strokeWidth, darkerStrokeColor)
        }
    }
}
