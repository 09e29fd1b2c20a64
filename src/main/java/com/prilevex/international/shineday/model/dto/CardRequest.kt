/*
 * Pairs a card date, kept as a string, with a gmtRequest long value.
 */
package com.prilevex.international.shineday.model.dto

data class CardRequest(
    val cardDate: String,
    val gmtRequest: Long,
)
