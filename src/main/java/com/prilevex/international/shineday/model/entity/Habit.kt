/*
 * Holds one habit as a Room row in the "habit" table, which can also be passed between Android
 * components as a Parcelable and shown in lists as Listable type 0. The checkType value decides
 * scheduling: type 0 reads the seven weekday flags, while types 1 and 2 make every weekday
 * eligible. writeToParcel and Creator.createFromParcel must walk the fields in the same order,
 * with one read per write and booleans stored as 0/1 ints. The @Ignore fields are neither columns
 * nor parcelled, so they return to their defaults after a round trip.
 */
package com.prilevex.international.shineday.model.entity

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import java.util.UUID

/**
 * Each new instance gets a random UUID string as its key unless one is passed. counterName is the
 * only constructor parameter without a default, so every caller must supply it.
 */
@Entity(tableName = "habit")
data class Habit(

    @PrimaryKey val id: String = UUID.randomUUID().toString(),
    var name: String = "",
    var iconName: String = "loading.png",
    var colorHex: String = "#F5D76E",
    var periodId: String = "ANYTIME_PERIOD_ID",
    val setupDate: LocalDateTime = LocalDateTime.now(),
    var encouragement: String? = null,
    var archive: Boolean = false,
    var enableRemark: Boolean = true,
    var checkOnMon: Boolean = true,
    var checkOnTue: Boolean = true,
    var checkOnWed: Boolean = true,
    var checkOnThur: Boolean = true,
    var checkOnFri: Boolean = true,
    var checkOnSat: Boolean = true,
    var checkOnSun: Boolean = true,
    val order: Int = 0,
    var important: Boolean = false,
    var checkType: Int = 0,
    var checkTimes: Int = 1,
    var dailyGoal: Int = 1,
    var counterName: String,
    var step: Int = 1,
    var enableCount: Boolean = false,
    var sun: Int = 1,

) : Parcelable, Listable {

    /**
     * This and the two counters below live only in memory: Room skips them and the parcel never
     * carries them, so a copy rebuilt from a Parcel starts at null and 0.
     */
    @Ignore
    var record: Record? = null

    @Ignore
    var recordCount: Int = 0

    @Ignore
    var stageRecordCount: Int = 0

    // checkType 0: fixed weekdays, 1: weekly, 2: monthly
    fun isFixedType(): Boolean {
        return checkType == 0
    }

    fun isWeeklyType(): Boolean {
        return checkType == 1
    }

    val iconPath: String
        get() = "file:///android_asset/icons/$iconName"

    fun isMonthlyType(): Boolean {
        return checkType == 2
    }

    fun shouldCheckOnMonday(): Boolean {
        // && binds tighter than ||, so this reads (fixed && checkOnMon) || weekly || monthly. For
        // example, checkType 1 with checkOnMon false gives true, while checkType 0 with it false
        // gives false. A checkType outside 0..2 makes every shouldCheckOn method false.
        return isFixedType() && checkOnMon || isWeeklyType() || isMonthlyType()
    }

    fun shouldCheckOnTuesday(): Boolean {
        return isFixedType() && checkOnTue || isWeeklyType() || isMonthlyType()
    }

    fun shouldCheckOnWednesday(): Boolean {
        return isFixedType() && checkOnWed || isWeeklyType() || isMonthlyType()
    }

    fun shouldCheckOnThursday(): Boolean {
        return isFixedType() && checkOnThur || isWeeklyType() || isMonthlyType()
    }

    fun shouldCheckOnFriday(): Boolean {
        return isFixedType() && checkOnFri || isWeeklyType() || isMonthlyType()
    }

    fun shouldCheckOnSaturday(): Boolean {
        return isFixedType() && checkOnSat || isWeeklyType() || isMonthlyType()
    }

    fun shouldCheckOnSunday(): Boolean {
        return isFixedType() && checkOnSun || isWeeklyType() || isMonthlyType()
    }

    /**
     * Color.parseColor throws IllegalArgumentException when colorHex is not a colour string it
     * accepts, so callers rely on colorHex holding a valid value.
     */
    val color: Int
        get() = Color.parseColor(colorHex)

    override fun type(): Int {
        return 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must change in the same spot in createFromParcel,
     * or every later read picks up the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(iconName)
        out.writeString(colorHex)
        out.writeString(periodId)
        // The value goes through Java serialization and is read back with a cast to LocalDateTime.
        out.writeSerializable(setupDate)
        out.writeString(encouragement)
        out.writeInt(if (archive) 1 else 0)
        out.writeInt(if (enableRemark) 1 else 0)

        out.writeInt(if (checkOnMon) 1 else 0)
        out.writeInt(if (checkOnTue) 1 else 0)
        out.writeInt(if (checkOnWed) 1 else 0)
        out.writeInt(if (checkOnThur) 1 else 0)
        out.writeInt(if (checkOnFri) 1 else 0)
        out.writeInt(if (checkOnSat) 1 else 0)
        out.writeInt(if (checkOnSun) 1 else 0)

        out.writeInt(order)
        out.writeInt(if (important) 1 else 0)

        out.writeInt(checkType)
        out.writeInt(checkTimes)
        out.writeInt(dailyGoal)

        out.writeString(counterName)
        out.writeInt(step)
        out.writeInt(if (enableCount) 1 else 0)

        out.writeInt(sun)
    }

    class Creator : Parcelable.Creator<Habit> {
        override fun createFromParcel(parcel: Parcel): Habit {
            // The arguments are positional and follow the constructor order. Each !! throws
            // NullPointerException if a non-null String field arrives as null, while encouragement
            // alone may be null.
            return Habit(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Habit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Habit> = Creator()
    }
}
