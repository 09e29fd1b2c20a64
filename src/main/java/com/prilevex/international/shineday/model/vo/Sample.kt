/*
 * Sample habit template made of a string resource for the name, an asset icon file name and a hex
 * colour. sampleList builds the nine fixed templates. convertToHabit turns one into a Habit with
 * the localised name and the default counter word. The Parcelable members carry a sample as a
 * navigation argument.
 */
package com.prilevex.international.shineday.model.vo

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.prilevex.international.shineday.R
import com.prilevex.international.shineday.model.entity.Habit

/**
 * A sample habit offered on the first run and in the gallery (nav argument "sampleInfo").
 * selected is the pick page's tick; it is kept out of equals/hashCode so a ticked sample stays
 * findable in a HashSet.
 */
data class Sample(val nameId: Int, val iconName: String, val colorHex: String) : Parcelable {
    /**
     * selected is not written to the parcel, so a sample read back through CREATOR always starts
     * unticked.
     */
    var selected: Boolean = false

    /**
     * The path points into the app's icons asset folder, so iconName must name a file that exists
     * there.
     */
    val iconPath: String
        get() = "file:///android_asset/icons/$iconName"

    /**
     * A Context is needed because the name and the counter word are both string resources,
     * resolved at call time in the current locale.
     */
    fun convertToHabit(context: Context): Habit = Habit(
        name = context.getString(nameId),
        iconName = iconName,
        colorHex = colorHex,
        counterName = context.getString(R.string.default_quantifier)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(nameId)
        out.writeString(iconName)
        out.writeString(colorHex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sample> = object : Parcelable.Creator<Sample> {
            override fun createFromParcel(parcel: Parcel) =
                Sample(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Sample>(size)
        }

        /**
         * Each call builds a new list, so ticking a sample in one list leaves other lists
         * untouched.
         */
        fun sampleList(): ArrayList<Sample> = arrayListOf(
            Sample(R.string.sample_drink_water, "habit-1.png", "#5DADE2"),
            Sample(R.string.sample_early_rise, "habit-2.png", "#F5D76E"),
            Sample(R.string.sample_read, "habit-3.png", "#A569BD"),
            Sample(R.string.sample_exercise, "habit-4.png", "#EC7063"),
            Sample(R.string.sample_meditate, "habit-5.png", "#48C9B0"),
            Sample(R.string.sample_eat_fruit, "habit-6.png", "#F39C12"),
            Sample(R.string.sample_early_sleep, "habit-7.png", "#5D6D7E"),
            Sample(R.string.sample_journal, "habit-8.png", "#AF7AC5"),
            Sample(R.string.sample_walk, "habit-9.png", "#58D68D"),
        )
    }
}
