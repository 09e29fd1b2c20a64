/*
 * Carries a card's date, English and Chinese words, and URL, all as strings.
 */
package com.prilevex.international.shineday.model.dto

data class CardResponse(
    val cardDate: String, val wordsEn: String, val wordsZh: String, val cardUrl: String
)
