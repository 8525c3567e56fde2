package com.solnevik.bdlockscreen.scenes

import com.solnevik.bdlockscreen.components.WidgetStyle

/**
 * 得到当前激活的 style 数据
 */
fun SceneStyle.findActiveWidgetStyle(
    code: String
): WidgetStyle? {
    // An active style with the given code wins. Otherwise the lowest-type style of that code is
    // used, or null if it has none.
    val first = widgetStyle.firstOrNull {
        it.code == code && it.active == 1
    }
    if (first != null) {
        return first
    }
    return widgetStyle.filter { it.code == code }.sortedBy {
        it.type
    }.firstOrNull()
}
