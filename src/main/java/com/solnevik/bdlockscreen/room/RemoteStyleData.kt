/*
 * Holds the style list and the image list parsed from JSON; either list may be absent and left
 * null.
 */
package com.solnevik.bdlockscreen.room

import com.google.gson.annotations.SerializedName

data class RemoteStyleData(
    @SerializedName("styleList")
    val styleList: List<RemoteWidgetStyle>? = null,
    @SerializedName("picList")
    val imageList: List<RemoteImage>? = null,)
