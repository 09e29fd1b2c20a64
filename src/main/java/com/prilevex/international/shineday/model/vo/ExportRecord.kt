package com.prilevex.international.shineday.model.vo

import com.prilevex.international.shineday.R
import com.prilevex.international.shineday.model.entity.Record

/**
 * 用于导出数据到excel
 * @property record Record
 * @property habitName String
 * @constructor
 */
data class ExportRecord(val record: Record, val habitName: String) {
    // 0 打卡成功 1 未打卡 2 打卡失败
    fun state() =
            when (record.checkedState) {
                // Returns a string resource id, not text; any code besides 0 and 2 exports as
                // undone.
                0 -> { R.string.state_done }
                2 -> { R.string.state_fail }
                else -> { R.string.state_undone }
            }
}
