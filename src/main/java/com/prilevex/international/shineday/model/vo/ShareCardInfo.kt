package com.prilevex.international.shineday.model.vo

import java.time.LocalDate

/**
 * What a shared card image shows, and its size in pixels.
 */
data class ShareCardInfo(
    val url: String,
    val cardDate: LocalDate,
    val content: String,
    val subContent: String,
    val checkInfo: CardCheckInfo,
    val width: Int,
    val height: Int,
)
