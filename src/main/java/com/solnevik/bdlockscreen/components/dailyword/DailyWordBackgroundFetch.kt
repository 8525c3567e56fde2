/*
 * Suspending lookup of this widget's background resource strings in the widget style table, keyed
 * by the current scene and the widget code.
 */
package com.solnevik.bdlockscreen.components.dailyword

import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.scenes.SceneManager

internal class DailyWordBackgroundFetch(private val widget:DailyWordWidget) {

    suspend operator fun invoke(): List<String> {
        val widgetStyleDao = AppStore.dbGateway.widgetStyleDao()
        // With no current scene, the query gets a null scene id.
        val sceneValue = SceneManager.currentScene()
        return widgetStyleDao.getWidgetBackgroundResource(sceneValue?.id, widget.code)
    }
}
