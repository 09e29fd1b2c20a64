package com.prilevex.international.shineday.model.vo

import com.prilevex.international.shineday.model.entity.Card

/**
 * 用于“我的卡册”页面卡片列表数据封装
 * @property checkDays Int 用户使用该卡片练习的累计天数
 * @property sun Int 用户使用该卡片练习时获取的累计阳光值
 * @property card Card 卡片实体 作为基础信息
 * @constructor
 */
data class MyCardsPageItemInfo(val checkDays: Int = 0, val sun: Int = 0, val card: Card)
