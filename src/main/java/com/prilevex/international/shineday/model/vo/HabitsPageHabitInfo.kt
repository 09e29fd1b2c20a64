package com.prilevex.international.shineday.model.vo

import com.prilevex.international.shineday.model.entity.Habit

/**
 * 主页习惯显示 和 历史页面数据显示 使用
 * @property habit 习惯实体
 * @property recordCount 总打卡天数
 * @constructor
 */
data class HabitsPageHabitInfo(val habit: Habit, val recordCount: Int = 0)
