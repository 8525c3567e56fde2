package com.solnevik.bdlockscreen.beans

import java.io.Serializable

/**
 * 壁纸
 *  @property tabId 分类id
 */
data class WallPaperCommon(
    val zid: Int = -2,
    var tabId: Int = 0, //分类id
    var wallpaperPic: String = "",
    var isSelect: Boolean = false,  //是否选中
    var wallpaperThumbnailPic: String = "",
    var labelName: String = "",
    var previewColor: Int = 1,
    var bangsAndroidThumbnail: String = "",
    var bangsAndroid: String = "",
) : Serializable
