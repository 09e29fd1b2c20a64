package com.prilevex.international.shineday.model.vo

/**
 * One cell of the yearly grid: its colour and whether the day was marked failed.
 */
data class YearlyRecord(val failed: Boolean = false, val color: Int = 0) {
    /** Java's form of the defaults call: bit 0 of mask takes failed's default, bit 1 color's. */
    constructor(failed: Boolean, color: Int, mask: Int, marker: Any?) : this(if (mask and 1 != 0) false else failed, if (mask and 2 != 0) 0 else color)
}
