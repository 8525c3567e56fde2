package com.solnevik.bdlockscreen.beans

import android.graphics.Bitmap
import java.io.Serializable

/**
 * 主题详情数据
 */
data class ThemeBean(
    var themeType: Int,
    val assemblyPicAndroid:String?=null,
    var bangsPicAndroid:String?=null,
    val nickName:String?=null,
    val themeName:String?=null,
    val idolName:String?=null,
    val themePicIos:String?=null,
    var themePicAndroid:String?=null,
    val androidUpThumbnail:String?=null,
    val androidDownThumbnail:String?=null,
    var picUrl:String?=null,
    val userCount:String?=null,
    var zid: Int,
    val previewColor: Int = 1,
    var currentBitmap: Bitmap? = null,
    var isUse: Boolean = false,
    var lockShow: Int = 0,
    var picWidth: Int = 0,
    var picHeight:Int = 0,
    var isSelected:Boolean = false
) : Serializable  {

}
