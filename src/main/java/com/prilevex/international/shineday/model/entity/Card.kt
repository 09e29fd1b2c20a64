/*
 * Models one card whose id defaults to a fresh random UUID string, while receiveDate, url and
 * notes stay mutable.
 */
package com.prilevex.international.shineday.model.entity

import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

data class Card(
    val id: String = UUID.randomUUID().toString(),
    var receiveDate: LocalDateTime? = null,
    val cardKey: String,
    val cardDate: LocalDate,
    val wordsZh: String,
    val wordsEn: String,
    var url: String,
    var notes: String? = null,
) {
    /**
     * Computed on each read, so it becomes true as soon as receiveDate is set to non-null.
     */
    val isReceived: Boolean
        get() = receiveDate != null
}
