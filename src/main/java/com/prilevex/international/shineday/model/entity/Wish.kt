/*
 * Defines a wish, a named item with a sun cost, that can travel as an Android Parcel.
 * writeToParcel and Creator must keep the same field order: id, then name, then sun.
 */
package com.prilevex.international.shineday.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class Wish(
    val id: String = UUID.randomUUID().toString(),

    var name: String,

    var sun: Int
) : Parcelable {
    /** Java's form of the defaults call: bit 0 of mask takes id's default. */
    constructor(id: String?, name: String, sun: Int, mask: Int, marker: Any?) : this(if (mask and 1 != 0) UUID.randomUUID().toString() else id!!, name, sun)

    override fun describeContents() = 0

    /**
     * Order here must match createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(name)
            writeInt(sun)
        }
    }

    class Creator : Parcelable.Creator<Wish> {
        override fun createFromParcel(parcel: Parcel): Wish {
            // A null id or name in the parcel makes the !! throw.
            return Wish(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                sun = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Wish?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field so Android can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Wish> = Creator()
    }
}
