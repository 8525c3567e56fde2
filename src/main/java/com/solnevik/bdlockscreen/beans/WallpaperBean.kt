/*
 * Holds one wallpaper's image URLs, colors and style data, and can serve as a section-list entry.
 * toWidgetData turns the text and underline colors, the parsed main and frame colors and the style
 * content into a WidgetData map, storing the background as a JSON string.
 */
package com.solnevik.bdlockscreen.beans

import android.graphics.Color
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.SectionEntity
import com.solnevik.wengine.base.WidgetData
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.alpha

data class WallpaperBean(
    var zid: Int = -1,
    var picUrlOne: String = "",
    var picUrlTwo: String = "",
    var picName: String = "",
    // 主颜色
    var mainColor: String = "#FFFFFFFF",
    // 边框颜色
    var frameColor: String = "#FFFFFFFF",
    var wordColor: String = "#FFFFFFFF", // 文字颜色
    var numColor: String = "#FFFFFFFF",// 文字数字颜色
    var previewColor: Int = -1, // 预览默认颜色
    var thumbnailOne: String = "", //缩略图
    var thumbnailTwo: String = "",//缩略图2
    var transparency: Float = 1f, //该壁纸主颜色透明度
    var wallpaperType: Int = -1, //壁纸类型
    var stylePicWord: String? = null,
    var androidStyleContent: String? = null,
    var stylePicSign: String? = null, //样式
    val headerTitle: String = ""
) :
    SectionEntity {
    /**
     * An item counts as a section header only when headerTitle has non-blank text, so wallpaper
     * entries that keep the default empty title are never headers.
     */
    override val isHeader: Boolean
        get() = headerTitle.isNotBlank()


    fun toWidgetData() =
        WidgetData().apply {
            putAll(
                mapOf(
                    "font" to "ht",
                    "textColor" to wordColor,
                    "underlineColor" to numColor,
                    "background" to GsonUtils.toJson(
                        DrawableValue(
                            kotlin.runCatching {
                                // Color.parseColor throws on an unparsable mainColor string;
                                // runCatching turns that into a null fill instead of failing the
                                // whole conversion, and transparency is applied only when parsing
                                // succeeds.
                                Color.parseColor(mainColor).alpha(transparency)
                            }.getOrNull(),
                            kotlin.runCatching {
                                // The frame color gets the same null fallback, but no
                                // transparency.
                                Color.parseColor(frameColor)
                            }.getOrNull(),
                            image = androidStyleContent
                        )
                    )
                )
            )
        }
}
