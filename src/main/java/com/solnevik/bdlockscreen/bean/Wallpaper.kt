/*
 * Wallpaper describes one wallpaper entry, keeping its colours as strings, and doubles as a
 * section header in a sectioned list when headerTitle is not blank. Three methods turn its fields
 * into a WidgetData map with font "ht", a text colour and a background. The background is a
 * DrawableValue serialized to JSON by GsonUtils: mainColor faded by transparency as the fill,
 * frameColor as the border and stylePicWord as the image. The methods differ only in which colour
 * becomes textColor and whether underlineColor is added.
 */
package com.solnevik.bdlockscreen.bean

import android.graphics.Color

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.SectionEntity
import com.solnevik.wengine.base.WidgetData
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.alpha

data class Wallpaper(
    //壁纸id
    var zid: Int = -1,
    // 壁纸 Url
    var picUrlOne: String = "",
    // 壁纸 Url2
    var picUrlTwo: String = "",
    // 壁纸名字
    var picName: String = "",
    //背景颜色
    var mainColor: String = "#FFFFFFFF",
    //边框颜色
    var frameColor: String = "#FFFFFFFF",
    var wordColor: String = "#FFFFFFFF",
    var numColor: String = "#FFFFFFFF",
    var previewColor: Int = -1,
    var thumbnailOne: String = "",
    var thumbnailTwo: String = "",
    var transparency: Float = 1f,
    var wallpaperType: Int = -1,
    var stylePicWord: String? = null,
    var androidStyleContent: String? = null,
    var stylePicSign: String? = null,
    //非空白时该项为分组头部
    val headerTitle: String = "",

    ) : SectionEntity {
    /**
     * Whitespace-only titles count as blank, so the default empty headerTitle makes each ordinary
     * wallpaper a data row.
     */
    override val isHeader: Boolean
        get() = headerTitle.isNotBlank()

    /**
     * textColor comes from numColor unless wallpaperType is 4 or 6; with the default -1, for
     * example, numColor is used. A mainColor or frameColor that Color.parseColor rejects leaves
     * that DrawableValue field null instead of failing the call.
     */
    fun toSelfWidgetData(): WidgetData {

        // 类型 4 和 6 使用文字颜色
        val data = listOf(
            "font" to "ht",
            "textColor" to if(wallpaperType!=4 && wallpaperType !=6){numColor}else{wordColor},
            "background" to GsonUtils.toJson(DrawableValue(
                color = runCatching { alpha(Color.parseColor(mainColor), transparency) }.getOrNull(),
                borderColor = runCatching { Color.parseColor(frameColor) }.getOrNull(),
                image = stylePicWord
            ))
        ).toMap()
        // Each call copies the entries into a newly constructed WidgetData with putAll.
        return WidgetData().also {
            it.putAll(data)
        }
    }
    /**
     * Unlike toSelfWidgetData, this ignores wallpaperType and always uses wordColor.
     */
    fun toIdolWidgetData(): WidgetData {
        val data = listOf(
            "font" to "ht",
            "textColor" to wordColor,
            "background" to GsonUtils.toJson(DrawableValue(
                color = runCatching { alpha(Color.parseColor(mainColor), transparency) }.getOrNull(),
                borderColor = runCatching { Color.parseColor(frameColor) }.getOrNull(),
                image = stylePicWord
            ))
        ).toMap()
        return WidgetData().also {
            it.putAll(data)
        }
    }

    /**
     * This adds underlineColor from numColor. The background is the fill, border and
     * stylePicWord picture, as in the other two.
     */
    fun toWidgetData(): WidgetData {
        val data = listOf(
            "font" to "ht",
            "textColor" to wordColor,
            "underlineColor" to numColor,
            "background" to GsonUtils.toJson(DrawableValue(
                color = runCatching { alpha(Color.parseColor(mainColor), transparency) }.getOrNull(),
                borderColor = runCatching { Color.parseColor(frameColor) }.getOrNull(),
                image = stylePicWord
            ))
        ).toMap()
        return WidgetData().also {
            it.putAll(data)
        }
    }
}
