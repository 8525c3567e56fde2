package com.solnevik.bdlockscreen.bean

/**
 * vip主题列表子项数据
 */
data class VipContentSubItemData(
    val iconId: Int, //资源id
    val str1: String,//文字
    val str2: String
)
