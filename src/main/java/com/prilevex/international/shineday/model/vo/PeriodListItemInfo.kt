/*
 * Parcelable row of the period list, passed between pages as a navigation argument. writeToParcel
 * writes the id, name, order and habit count, and CREATOR reads them back in that same order. The
 * two must therefore always change together.
 */
package com.prilevex.international.shineday.model.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * One row of the period list: the period and how many habits it holds (nav argument "periodInfo").
 */
data class PeriodListItemInfo(val id: String, val name: String, val order: Int, val habitCount: Int) : Parcelable {
    val habitCountText: String
        get() = habitCount.toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeInt(order)
        out.writeInt(habitCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodListItemInfo> = object : Parcelable.Creator<PeriodListItemInfo> {
            override fun createFromParcel(parcel: Parcel) =
                PeriodListItemInfo(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt())

            // newArray gives an array of nulls of the requested size, for the platform to fill.
            override fun newArray(size: Int) = arrayOfNulls<PeriodListItemInfo>(size)
        }
    }
}
