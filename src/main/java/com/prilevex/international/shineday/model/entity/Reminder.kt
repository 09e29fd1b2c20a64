/*
 * Holds one habit's daily reminder time, an on/off flag and the creation time in epoch
 * milliseconds.
 */
package com.prilevex.international.shineday.model.entity

import java.time.LocalTime
import java.util.UUID

data class Reminder(
    val id: String = UUID.randomUUID().toString(),

    val habitId: String,

    var hour: Int,

    var minute: Int,

    var enable: Boolean = false,

    val createTimestamp: Long = System.currentTimeMillis()
) {
    /**
     * LocalTime.of throws DateTimeException unless hour is 0–23 and minute is 0–59.
     */
    fun getTime(): LocalTime {
        return LocalTime.of(hour, minute)
    }
}
