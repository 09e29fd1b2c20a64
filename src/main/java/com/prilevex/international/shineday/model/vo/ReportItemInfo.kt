package com.prilevex.international.shineday.model.vo

import com.prilevex.international.shineday.model.entity.Habit
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * One habit's row of the report: the days of the range on which it was checked.
 */
data class ReportItemInfo(val habit: Habit, val startDate: LocalDate, val endDate: LocalDate, val checkDateList: List<LocalDate>) {
    /** Days in the range, both ends included. */
    val duration: Int
        get() = ChronoUnit.DAYS.between(startDate, endDate).toInt() + 1
}
