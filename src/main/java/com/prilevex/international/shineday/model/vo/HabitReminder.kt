package com.prilevex.international.shineday.model.vo

import com.prilevex.international.shineday.model.entity.Reminder

/**
 * 给用户展示的提醒信息，包括图标地址、习惯名称、提醒内容等
 * @property iconName String
 * @property habitName String
 * @property reminder Reminder
 * @constructor
 */
data class HabitReminder(val iconName: String, val habitName: String, val colorHex: String, val reminder: Reminder) {
    /**
     * Recomputed on every read from iconName, appended unchanged to the bundled assets icons
     * folder.
     */
    val iconPath get() = "file:///android_asset/icons/" + iconName
}
