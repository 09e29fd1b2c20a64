/*
 * Holds one backup snapshot: a creation timestamp, the habit, period, record and card lists, and a
 * count for each list. The secondary constructor fills in the timestamp with the current time.
 * getFileName turns the four counts into the backup's file name.
 */
package com.prilevex.international.shineday.model.dto

import com.prilevex.international.shineday.model.entity.Card
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.model.entity.Period
import com.prilevex.international.shineday.model.entity.Record

data class BackupData(
    val backupTimestamp: Long = System.currentTimeMillis(),
    val habitCount: Int = 0,
    val periodCount: Int = 0,
    val recordCount: Int = 0,
    val cardCount: Int = 0,
    val habitList: List<Habit>,
    val periodList: List<Period>,
    val recordList: List<Record>,
    val cardList: List<Card>,
) {
    /** Counts and lists under the names DataBackupViewModel passes them by; the timestamp is now. */
    constructor(
        habitCount: Int, periodCount: Int, recordCount: Int, cardCount: Int,
        habits: List<Habit>, periods: List<Period>, records: List<Record>, cards: List<Card>,
    ) : this(System.currentTimeMillis(), habitCount, periodCount, recordCount, cardCount, habits, periods, records, cards)

    /**
     * The counts appear in the order habit, period, record, card. The timestamp is not part of the
     * name, so equal counts give equal names.
     */
    fun getFileName(): String {
        return "shineday-$habitCount-$periodCount-$recordCount-$cardCount"
    }
}
