package com.prilevex.international.shineday.model.vo

import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.model.entity.Record

/**
 * 在“我的记录” 页面，代表 “出休哟一条 历史记录项的显示信息”
 * @property habit 习惯
 * @property record 记录
 */
data class MyDayRecordInfo(val habit: Habit, val record: Record)
