package com.solnevik.bdlockscreen.bean

/**
 * vip主题列表子项数据
 */
data class VipContentSubItemData(
    val iconId: Int, //资源id
    val title: String,//文字
    val content: String
)
