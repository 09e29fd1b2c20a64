package com.prilevex.international.shineday.model.vo

/**
 * The four counts shown on the yearly page.
 */
data class YearlyReport(val successCount: Int = 0, val failedCount: Int = 0, val checkCount: Int = 0, val sunPoints: Int = 0)
