/*
 * Describes one wall widget style read from JSON, with each serialized key mapped to a Kotlin
 * property.
 */
package com.solnevik.bdlockscreen.room

import com.google.gson.annotations.SerializedName

/**
 * Only the first five properties have defaults, so the last four must be passed when this is built
 * in Kotlin code.
 */
data class WallWidgetStyle(
    @SerializedName("id") val zid: Int = -2,
    @SerializedName("stylePicWord") var stylePicWord: String = "", /*小部件名称*/
    @SerializedName("picUrl") var picUrl: String? = null, /*小部件样式图*/
    @SerializedName("backgroundColor") var backgroundColor: String? = "", /*背景色*/
    @SerializedName("styleFlag") var styleFlag: Float = 1f,
    @SerializedName("stylePicSignThumbnail") var stylePicSignThumbnail: String ,/*缩略图标*/
    @SerializedName("stylePicWordThumbnail") var stylePicWordThumbnail: String , /*缩略文字*/
    @SerializedName("stylePicSign") var stylePicSign: String , /*角标*/
    @SerializedName("code") var code: String
)
