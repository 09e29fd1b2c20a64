package com.prilevex.international.shineday.model.vo

/**
 * 用于打卡成功气泡，用户 一键打卡或预设打卡成功时，弹出气泡
 * @property check Int 已打卡次数
 * @property fail Int 未打卡次数
 * @property count Int 习惯总次数
 * @property shine Int 今日获得阳光值
 * @constructor
 */
data class HabitTinyStatInfo(
    val check: Int = 0,
    val fail: Int = 0,
    val count: Int = 0,
    val shine: Int = 0,
)
