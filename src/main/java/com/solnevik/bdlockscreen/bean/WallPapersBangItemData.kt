/*
 * One wallpaper ranking entry, which can also serve as an adapter section header.
 */
package com.solnevik.bdlockscreen.bean

import android.text.TextUtils
import com.chad.library.adapter.base.entity.SectionEntity

data class WallPapersBangItemData(
    val bangsName: String = "",
    val indexNum: Int = 0,
    val picUrl: String = "",
    val thumbnailUrl: String = "",
    val zid: Int = 0,
    var isSelect: Boolean = false,
    //----------------吸顶使用
    var headerTitle: String = ""
) : SectionEntity {
    /**
     * It is a header only when headerTitle is non-empty, and the default empty title marks a
     * normal item.
     */
    override val isHeader: Boolean
        get() = !TextUtils.isEmpty(headerTitle)
}
