package com.solnevik.bdlockscreen.components.idol.group

import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.scenes.SceneManager

/**
 * Loads the widget's background resources for the current scene.
 */
internal suspend fun loadBackgroundProp(widget: IdolWidget): List<String> {
    val dao = AppStore.dbGateway.widgetStyleDao()
    // With no current scene the id is null, and it is passed to the DAO as null.
    val sceneId = SceneManager.currentScene()?.id
    return dao.getWidgetBackgroundResource(sceneId, widget.code)
}
