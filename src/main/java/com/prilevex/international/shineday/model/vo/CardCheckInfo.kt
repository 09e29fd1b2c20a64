package com.prilevex.international.shineday.model.vo

/**
 * 卡片培养信息，展示在卡片预览页面
 * @property sun Int 历史总阳光值
 * @property checkDays Int 历史总打卡天数
 * @property checkHabits Int 历史总打卡习惯数
 */
data class CardCheckInfo(val checkDays: Int = 0, val checkHabits: Int = 0, val sun: Int = 0)
