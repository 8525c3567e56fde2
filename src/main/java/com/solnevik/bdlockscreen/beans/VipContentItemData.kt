package com.solnevik.bdlockscreen.beans

/**
 * 会员权益模型
 */
data class VipContentItemData(
    // 标题
    val title: String,
    // 会员权益数据
    val subItems: MutableList<VipContentSubItemData>
)
