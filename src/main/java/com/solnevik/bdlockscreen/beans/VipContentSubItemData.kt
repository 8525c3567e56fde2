package com.solnevik.bdlockscreen.beans

/**
 * 会员权益模型子项
 */
data class VipContentSubItemData(
    // 权益Icon
    val iconId: Int,
    // 权益标题
    val title: String,
    // 权益详情
    val content: String,
    // 是否带有标签
    val timeLimit: Boolean = false
)
