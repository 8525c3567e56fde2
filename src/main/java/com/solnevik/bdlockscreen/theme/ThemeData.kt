/*
 * Room entity for one theme row in theme_data, keyed by a caller-supplied theme_id. The row with
 * theme_id -1 is the lock screen copy, and refThemeId names the theme it came from.
 */
package com.solnevik.bdlockscreen.theme

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.solnevik.wengine.base.WidgetData

/**
 * The background2 column maps to bangUrl, which defaults to "". config has no default, so every
 * construction must pass it.
 */
@Entity(tableName = "theme_data")
data class ThemeData(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "theme_id")
    val themeId: Int,// 主题id
    @ColumnInfo(name = "background")
    var background: String,
    @ColumnInfo(name = "background2")
    var bangUrl: String = "",
    @ColumnInfo(name = "default_widgets_style")
    var defaultWidgetStyle: WidgetData? = null,
    @ColumnInfo(name = "ref_theme_id")
    val refThemeId: Int? = null, // 参考主题
    @ColumnInfo(name = "config")
    var config: MutableList<String>
) {

}
