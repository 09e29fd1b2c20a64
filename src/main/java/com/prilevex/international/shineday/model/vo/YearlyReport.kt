package com.prilevex.international.shineday.model.vo

/**
 * The four counts shown on the yearly page.
 */
data class YearlyReport(val successCount: Int = 0, val failedCount: Int = 0, val checkCount: Int = 0, val sunPoints: Int = 0) {
    /** Java's form of the defaults call: bits 0-3 of mask take the counts' defaults (0). */
    constructor(successCount: Int, failedCount: Int, checkCount: Int, sunPoints: Int, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) 0 else successCount, if (mask and 2 != 0) 0 else failedCount,
        if (mask and 4 != 0) 0 else checkCount, if (mask and 8 != 0) 0 else sunPoints)
}
