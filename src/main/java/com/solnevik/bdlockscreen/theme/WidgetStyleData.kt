@file:JvmName("WidgetStyleData")

package com.solnevik.bdlockscreen.theme

import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.WidgetData

/**
 * Applies a widget's stored style: [remoteData] (the theme's or catalogue's default style of the
 * widget) gives each prop its default, [userData] (the user's edits) wins where it has a value.
 * Bundled default resources show only while a real wallpaper (not the custom one, id -1) is used.
 */
suspend fun Widget.applyStyleDataWithRemoteDefaultData(remoteData: WidgetData?, userData: WidgetData?) {
    applyData2(remoteData, userData, null, SPConfig.currentWallpaperId != -1)
}
