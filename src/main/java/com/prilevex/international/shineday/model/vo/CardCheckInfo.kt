package com.prilevex.international.shineday.model.vo

/**
 * 卡片培养信息，展示在卡片预览页面
 * @property sun Int 历史总阳光值
 * @property checkDays Int 历史总打卡天数
 * @property checkHabits Int 历史总打卡习惯数
 */
data class CardCheckInfo(val checkDays: Int = 0, val checkHabits: Int = 0, val sun: Int = 0) {
    /** The defaults-mask form Java callers use: a set bit of mask takes that property's default. */
    constructor(checkDays: Int, checkHabits: Int, sun: Int, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) 0 else checkDays, if (mask and 2 != 0) 0 else checkHabits, if (mask and 4 != 0) 0 else sun)
}
