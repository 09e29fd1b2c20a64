package com.prilevex.international.shineday.model.vo

/**
 * 展示图标时使用，包括对免费图标和 VIP 图标的区分，均体现为 Free Icon Pack 和 VIP Icon Pack
 * @property packNameSrcId Int 图标包名称资源 id
 * @property iconNameList List<String> 图标包中每个图标的文件名，不含路径，不含文件后缀
 * @constructor
 */
data class IconPack(val packNameSrcId: Int = 0, val iconNameList: List<String> = emptyList(), val type: Int = VIP) {

    /**
     * The decompiled loaders' form: mask bit 4 leaves type at its default (VIP), as the defaults
     * constructor does.
     */
    constructor(packNameSrcId: Int, iconNameList: List<String>, type: Int, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(packNameSrcId, iconNameList, if (mask and 4 != 0) VIP else type)

    /**
     * Any type other than VIP counts as free, and an unset type defaults to VIP.
     */
    fun isVipIconPack(): Boolean {
        return type == VIP
    }

    companion object {
        // 0 免费图标
        const val BASIC = 0

        // 1 VIP 图标
        const val VIP = 1
    }
}
