/*
 * Describes a widget style read with Gson, where each property is bound to an explicit JSON key,
 * so Kotlin names can differ from the wire names.
 */
package com.solnevik.bdlockscreen.beans

import com.google.gson.annotations.SerializedName

data class WallWidgetStyle (
    @SerializedName("id") val zid: Int = -2,
    @SerializedName("stylePicWord") var stylePicWord: String = "",
    @SerializedName("picUrl") var picUrl: String? = null,
    @SerializedName("backgroundColor") var backgroundColor: String? = "",
    @SerializedName("styleFlag") var styleFlag:Float = 1f,
    @SerializedName("stylePicSignThumbnail")var stylePicSignThumbnail:String,
    @SerializedName("stylePicWordThumbnail")var stylePicWordThumbnail:String,
    @SerializedName("stylePicSign") var stylePicSign:String,
    @SerializedName("code") var code:String

)
