package com.solnevik.bdlockscreen.beans

import a6.b_2

/**
 * zid defaults to -2, and the last four properties have no defaults, so every construction must
 * supply them.
 */
data class WallWidgetStyle (
    @b_2("id") val zid: Int = -2,
    @b_2("stylePicWord") var stylePicWord: String = "",
    @b_2("picUrl") var picUrl: String? = null,
    @b_2("backgroundColor") var backgroundColor: String? = "",
    @b_2("styleFlag") var styleFlag:Float = 1f,
    @b_2("stylePicSignThumbnail")var stylePicSignThumbnail:String,
    @b_2("stylePicWordThumbnail")var stylePicWordThumbnail:String,
    @b_2("stylePicSign") var stylePicSign:String,
    @b_2("code") var code:String

)
