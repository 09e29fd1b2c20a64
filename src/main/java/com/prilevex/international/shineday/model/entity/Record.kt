/*
 * Stores one check-in of a habit at a moment in time, holding a state of DONE, PENDING or FAILED,
 * optional text content and an int value. It is passed between components as a Parcelable whose
 * write and read orders must match.
 */
package com.prilevex.international.shineday.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime
import java.util.UUID

data class Record(

    val id: String = UUID.randomUUID().toString(),

    val habitId: String,

    val checkDate: LocalDateTime = LocalDateTime.now(),

    var checkedState: Int = DONE,

    val content: String? = null,

    val value: Int = 0

) : Parcelable {

    companion object {

        /**
         * checkedState holds these ints, and new records default to DONE.
         */
        const val DONE = 0
        const val PENDING = 1
        const val FAILED = 2

        @JvmField
        val CREATOR: Parcelable.Creator<Record> = Creator()
    }

    class Creator : Parcelable.Creator<Record> {

        override fun createFromParcel(parcel: Parcel): Record {
            // checkDate is cast as non-null, so a parcel carrying null for it fails here. The
            // field order mirrors writeToParcel.
            return Record(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Record?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(habitId)
        out.writeSerializable(checkDate)
        out.writeInt(checkedState)
        out.writeString(content)
        out.writeInt(value)
    }

}
