package com.prilevex.international.shineday.model.vo

/**
 * 激励卡片，允许用户自行撰写激励语以及自定义背景图
 * @property words String
 * @property url String 文件绝对路径
 */
data class CardInfo(val words: String, val url: String)
