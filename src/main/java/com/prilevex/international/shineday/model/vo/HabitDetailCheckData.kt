package com.prilevex.international.shineday.model.vo

/**
 * value object, 根据业务需要组装数据存放于此
 * 用于习惯详情页的打卡数据统计
 * @property persistDays Int 坚持天数
 * @property checkValue Int 进度值
 * @property shineValue Int 阳光值
 * @constructor
 */
data class HabitDetailCheckData(val persistDays: Int = 0, val checkValue: Int = 0, var shineValue: Int=0)
