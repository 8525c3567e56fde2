package com.solnevik.bdlockscreen.theme

import com.solnevik.bdlockscreen.room.WidgetStyle

/**
 * Falls back to the lowest-type style of any code. Throws if widgetStyle is empty.
 */
fun ThemeStyle.findActiveWidgetStyle(code: String): WidgetStyle {
    return widgetStyle.firstOrNull { it.code == code && it.active == 1 } ?: widgetStyle.sortedBy {
        it.type
    }.first()
}
