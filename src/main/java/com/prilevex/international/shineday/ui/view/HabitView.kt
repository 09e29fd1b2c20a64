package com.prilevex.international.shineday.ui.view

import androidx.core.graphics.ColorUtils
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.prilevex.international.shineday.R
import com.google.android.material.imageview.ShapeableImageView
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import H.a_2
*/

class HabitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ShapeableImageView(context, attrs) {

    fun setHabitColor(habitColor: Int) {
        // The background must still be the GradientDrawable set in init. Any other drawable type
        // there makes this cast throw ClassCastException.
        val backgroundDrawable = background as GradientDrawable
        backgroundDrawable.setColor(habitColor)
        val strokeColor =
            ColorUtils.blendARGB(habitColor, Color.BLACK, 0.5f)
        backgroundDrawable.setStroke(
            resources.getDimensionPixelOffset(R.dimen.habit_avatar_stroke_width),
            strokeColor
        )
    }

    /** setHabitColor under the name the reminder list calls. */
    fun applyColor(habitColor: Int) = setHabitColor(habitColor)

    /** setHabitColor under the name the report list calls. */
    fun setColor(habitColor: Int) = setHabitColor(habitColor)

    init {
        // setHabitColor relies on this shape being the background.
        setBackgroundResource(R.drawable.habit_avatar_shape)
    }
}
