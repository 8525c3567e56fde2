package com.solnevik.bdlockscreen.bean

/**
 * vip主题列表数据结构
 */
data class VipContentItemData(
    val title: String,//标题
    val subItems: List<VipContentSubItemData>
)
