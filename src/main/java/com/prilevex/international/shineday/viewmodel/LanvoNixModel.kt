/*
 * Edits one habit's record for a check date. It takes the habit, the date and an optional existing
 * record from saved state, and builds a new record when none is given. Every change replaces
 * record with a copy. setCheckedState publishes to recordState, while addSteps publishes to
 * stepsState and also to recordState once the daily goal is reached.
 */
package com.prilevex.international.shineday.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dao.HabitDao2
import app.dao.RecordRepository
import app.dao.StatsRepository
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.model.entity.Record
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow

class LanvoNixModel(
    @JvmField val habitRepository: HabitDao2,
    @JvmField val recordRepository: RecordRepository,
    sunRepository: StatsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Throws if no habit is stored under "habitInfo"; "checkDate" below is required the same way.
     */
    val habit = savedStateHandle.get<Habit>("habitInfo")!!
    @JvmField
    var record: Record
    val hasExistingRecord: Boolean

    val recordState: MutableStateFlow<Record>
    val stepsState : MutableStateFlow<Record>

    init {
        val checkDate = savedStateHandle.get<LocalDateTime>("checkDate")!!
        var existingRecord = savedStateHandle.get<Record>("record")
        hasExistingRecord = existingRecord != null
        existingRecord = existingRecord
            ?: Record(habitId = habit.id, consistentDate = checkDate)

        record = existingRecord
        // Both flows start from the same record and then diverge by which method updates them.
        recordState = MutableStateFlow(record)
        stepsState = MutableStateFlow(record)
    }

    /** The record dialog's name for [hasExistingRecord]. */
    @JvmField val editing: Boolean = hasExistingRecord

    /**
     * The comparison uses recordState's value, whose checkedState always matches record's, because
     * addSteps only copies the value unless the goal is reached.
     */
    fun setCheckedState(state: Int) {
        // 如果与之前的状态一致，则不进行更新
        val value = recordState.value
        if (state == value.checkedState) return
        record = record.copy(checkedState = state)
        recordState.value = record
    }

    fun addSteps(steps : Int){
        // Steps are multiplied by habit.step and clamped at 0. For example, value 3 with step 2
        // and steps -2 gives -1, stored as 0.
        var newSteps = record.value + steps * habit.step
        if (newSteps < 0){
            newSteps = 0
        }
        record = record.copy(value = newSteps)
        stepsState.value = record
        // For example, value 3 plus 2 steps of 2 reaches a goal of 7, so checkedState becomes 0
        // and recordState emits. Below the goal, recordState is left untouched.
        if (newSteps >= habit.dailyGoal){
            // 自动调整状态
            record = record.copy(checkedState = 0)
            recordState.value = record
        }
    }
}

// A fresh record of the habit, checked at consistentDate.
private fun Record(habitId: String, consistentDate: LocalDateTime) = Record(habitId = habitId, checkDate = consistentDate)
