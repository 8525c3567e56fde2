/*
 * Holds pop-window theme data, where typeImagePop is the only required constructor argument.
 */
package com.solnevik.bdlockscreen.beans

data class ThemePopBean(
    //透明通知栏bd适配图
    var bangsPicAndroid:String? = null,
    var picUrl: String? = null,

    //浮窗预览色
    val previewColor:Int = 1,
    var typeImagePop:Int

)
