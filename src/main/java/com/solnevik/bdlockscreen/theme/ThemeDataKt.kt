package com.solnevik.bdlockscreen.theme

import com.solnevik.bdlockscreen.room.WidgetStyle

/**
 * Falls back to the lowest-type style of that code. Throws if widgetStyle has none of that code.
 */
fun ThemeStyle.findActiveWidgetStyle(code: String): WidgetStyle {
    return widgetStyle.firstOrNull { it.code == code && it.active == 1 } ?: widgetStyle.filter { it.code == code }.sortedBy {
        it.type
    }.first()
}
