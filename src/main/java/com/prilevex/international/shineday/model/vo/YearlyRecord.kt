package com.prilevex.international.shineday.model.vo

/**
 * One cell of the yearly grid: its colour and whether the day was marked failed.
 */
data class YearlyRecord(val failed: Boolean = false, val color: Int = 0)
