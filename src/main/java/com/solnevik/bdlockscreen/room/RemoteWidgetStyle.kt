/*
 * Converts a widget style between its JSON form and a WidgetData map. fromWidgetData copies the
 * font and colour keys and unpacks the JSON background into hex colours, an image and a
 * transparency. toWidgetData puts them back under the same keys, rebuilding the background with
 * Gson, so a style can make the round trip.
 */
package com.solnevik.bdlockscreen.room

import android.graphics.Color
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName
import com.solnevik.wengine.base.WidgetData
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.alpha

data class RemoteWidgetStyle(
    @SerializedName("id") val zid: Int= -2,
    @SerializedName("typeFace") var typeface: String = "",
    @SerializedName("mainColor") var mainColor: String? = null,
    @SerializedName("wordColor") var wordColor: String = "",
    @SerializedName("numColor") var numColor: String = "",
    @SerializedName("frameColor") var frameColor: String? = null,
    @SerializedName("transparency") var alpha: Float = 1f,
    @SerializedName("picUrl") var image: String? = null,
) {
    fun fromWidgetData(data: WidgetData) {
        typeface = data["font"] ?: ""
        wordColor = data["textColor"] ?: ""
        numColor = data["underlineColor"] ?: ""
        // If the background key is missing, Gson gives null and the four background fields keep
        // their old values.
        val background: DrawableValue? = GsonUtils.getGson().fromJson(data["background"], DrawableValue::class.java)
        if (background != null) {
            // The colour int is written in hex after a hash, so 0x80FF0000 becomes "#80ff0000".
            mainColor = background.color?.let { "#" + Integer.toHexString(it) }
            frameColor = background.borderColor?.let { "#" + Integer.toHexString(it) }
            image = background.image
            // Transparency is the colour's alpha over 255, so alpha 128 gives about 0.5; with no
            // colour it is 1.
            alpha = background.color?.let {
                Color.alpha(it) / 255f
            } ?: 1f
        }
    }

    fun toWidgetData(): WidgetData {
        return WidgetData().apply {
            putAll(
                mapOf(
                    "font" to typeface,
                    "textColor" to wordColor,
                    "underlineColor" to numColor,
                    "background" to GsonUtils.toJson(
                        DrawableValue(
                            runCatching {
                                // A null or unparsable colour string is caught here and becomes a
                                // null colour instead of throwing.
                                Color.parseColor(mainColor).alpha(alpha)
                            }.getOrNull(),
                            runCatching {
                                Color.parseColor(frameColor)
                            }.getOrNull(),
                            image = image,
                        )
                    )
                )
            )
        }
    }

}
