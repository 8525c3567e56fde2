/*
 * Wallpaper list row that can also serve as a section header.
 */
package com.solnevik.bdlockscreen.beans

import com.chad.library.adapter.base.entity.SectionEntity

data class WallPapersBangBean(
    val bangsName:String = "",
    val indexNum:Int = 0,
    val picUrl:String = "",
    val thumbnailUrl:String = "",
    val zid:Int = 0,
    var isSelect:Boolean = false,
    var headerTitle:String = ""
    ):SectionEntity {
    /**
     * A row counts as a header only when headerTitle is non-empty, so the default empty title
     * makes an ordinary wallpaper item.
     */
    override val isHeader: Boolean
        get() = headerTitle.isNotEmpty()
}
