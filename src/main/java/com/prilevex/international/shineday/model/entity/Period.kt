/*
 * Describes a named time-of-day group used to order habits, with a built-in default list and a
 * separate catch-all period. The @Ignore marks keep folded and habitList, which are UI-side state,
 * out of Room storage.
 */
package com.prilevex.international.shineday.model.entity

import android.content.Context
import androidx.room.Ignore
import com.prilevex.international.shineday.R
import java.util.UUID

data class Period(

    val id: String = UUID.randomUUID().toString(),

    val name: String,

    val order: Int = 0

) : Listable {
    /** Java's form of the defaults call: bit 0 of mask takes id's default, bit 2 order's. */
    constructor(id: String?, name: String, order: Int, mask: Int, marker: Any?) : this(if (mask and 1 != 0) UUID.randomUUID().toString() else id!!, name, if (mask and 4 != 0) 0 else order)


    @Ignore
    var folded = false

    @Ignore
    var habitList: ArrayList<Habit> = ArrayList()

    override fun type(): Int {
        return 1
    }

    companion object {
        const val ANYTIME_PERIOD_ID = "ANYTIME_PERIOD_ID"
        const val ALL_PERIOD_ID = "ALL_PERIOD_ID"

        /**
         * Builds seven default periods. Only Anytime gets a fixed id, with order 0. The rest get
         * random UUIDs and orders 1 to 6, so two calls give different ids.
         */
        fun initPeriodList(context: Context): List<Period> {
            return ArrayList<Period>().apply {
                this.add(Period(id = ANYTIME_PERIOD_ID, name = context.getString(R.string.anytime)))
                this.add(Period(name = context.getString(R.string.wake_up), order = 1))
                this.add(Period(name = context.getString(R.string.morning), order = 2))
                this.add(Period(name = context.getString(R.string.noon), order = 3))
                this.add(Period(name = context.getString(R.string.afternoon), order = 4))
                this.add(Period(name = context.getString(R.string.evening), order = 5))
                this.add(Period(name = context.getString(R.string.before_sleep), order = 6))
            }

        }

        /**
         * ALL_PERIOD_ID never appears in initPeriodList, so this period stays apart from the
         * default list.
         */
        fun initPeriodOfAll(context: Context): Period {
            return Period(id = ALL_PERIOD_ID, name = context.getString(R.string.all))
        }
    }

}
