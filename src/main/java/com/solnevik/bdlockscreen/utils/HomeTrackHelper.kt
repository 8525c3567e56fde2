package com.solnevik.bdlockscreen.utils

import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reports the widgets of the lock screen being set up: one "<code>.IM" event per active widget of
 * the working theme, labelled with its style type (the same event StyleFragment sends per widget).
 */
class HomeTrackHelper {

    suspend fun trackWidgetInfo() {
        val styles = withContext(Dispatchers.IO) {
            AppStore.dbGateway.widgetStyleDao().getWidgetStyle(SPConfig.currentThemeType).orEmpty()
        }
        styles.filter { it.active == 1 }.forEach {
            TrackHelper.onEvent("${it.code}.IM", it.type.toString())
        }
    }
}
