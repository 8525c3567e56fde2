/*
 * Holds bang image, camera position and wallpaper data for sectioned lists, and supports Java
 * serialization.
 */
package com.solnevik.bdlockscreen.beans

import com.chad.library.adapter.base.entity.SectionEntity
import java.io.Serializable

data class BangBean(
    val zid: Int, val picUrl: String? = null, val indexNum: String? = null,
    val bangsName: String? = null, var thumbnailUrl: String? = null, var wallpaperPic: String? = null,
    val cameraPosition: String? = null, var headerTitle: String = "", var previewColor: Int = 1
) : SectionEntity, Serializable {
    /**
     * Any non-empty headerTitle makes the item a section header, and the default empty title marks
     * a normal item.
     */
    override val isHeader: Boolean
        get() = headerTitle.isNotEmpty()
}
