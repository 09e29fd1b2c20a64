/*
 * Defines a to-do task that Android can pass between components as a Parcel. writeToParcel writes
 * the fields in a fixed order, and Creator reads them back in that same order, so the two methods
 * must change together. The CREATOR field is the entry point Android uses to rebuild a Task.
 */
package com.prilevex.international.shineday.model.entity

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

/**
 * dueDate's default is read when the object is built, so a task created without one is due on that
 * day.
 */
data class Task(
    val id: String = UUID.randomUUID().toString(),

    var name: String = "",

    var notes: String? = null,

    var order: Int = 0,

    var priority: Int = 0,

    var dueDate: LocalDate? = LocalDate.now(),

    var completeDate: LocalDateTime? = null
) : Parcelable {
    /** Java's form of the defaults call: bit i of mask takes the default of the i-th parameter. */
    constructor(id: String?, name: String?, notes: String?, order: Int, priority: Int, dueDate: LocalDate?, completeDate: LocalDateTime?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) UUID.randomUUID().toString() else id!!, if (mask and 2 != 0) "" else name!!, if (mask and 4 != 0) null else notes, if (mask and 8 != 0) 0 else order,
        if (mask and 16 != 0) 0 else priority, if (mask and 32 != 0) LocalDate.now() else dueDate, if (mask and 64 != 0) null else completeDate)

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(name)
            writeString(notes)
            writeInt(order)
            writeInt(priority)
            // Both dates go through Java serialization, and a null value comes back as null on the
            // reading side.
            writeSerializable(dueDate)
            writeSerializable(completeDate)
        }
    }

    class Creator : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            // Fields are read in the order writeToParcel wrote them; reordering either side mixes
            // up values, and a null id or name makes the !! throw.
            return Task(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                notes = parcel.readString(),
                order = parcel.readInt(),
                priority = parcel.readInt(),
                dueDate = parcel.readSerializable() as LocalDate?,
                completeDate = parcel.readSerializable() as LocalDateTime?
            )
        }

        /**
         * Android calls this to size arrays of parcelled tasks; slots start as null.
         */
        override fun newArray(size: Int): Array<Task?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = Creator()
    }
}
