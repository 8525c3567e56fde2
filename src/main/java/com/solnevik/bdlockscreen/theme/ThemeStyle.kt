package com.solnevik.bdlockscreen.theme

import androidx.room.Embedded
import androidx.room.Relation
import com.solnevik.bdlockscreen.room.WidgetStyle

/**
 * A theme row with the widget styles saved under it (widgets_style.theme = theme_data.theme_id),
 * as ThemeDataDao_Impl reads it.
 */
data class ThemeStyle(
    @Embedded
    val themeData: ThemeData,
    @Relation(parentColumn = "theme_id", entityColumn = "theme")
    val widgetStyle: List<WidgetStyle>
)
