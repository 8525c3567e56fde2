/*
 * Maps scene ids to Scene classes and applies widget style data, choosing which fallback style to
 * pass.
 */
package com.solnevik.bdlockscreen.scenes

import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.WidgetData

/**
 * 模块布局映射
 */
val sceneMapper: Map<Int, Class<out Scene>> by lazy {
    mapOf(
        0 to TodoScene::class.java,
        3 to WordScene::class.java,
        7 to SheduleScene::class.java,
        8 to IdolScene::class.java,
    )
}

/**
 * 优先使用远程的数据
 * 如果没有则使用 本地的数据
 */
suspend fun applyStyleDataWithRemoteDefaultData(
    widget: Widget,
    remoteData: WidgetData?,
    defaultData: WidgetData?
) {
    // With remote data present, no stored style is looked up; the last argument is true whenever
    // the current wallpaper id is not -1.
    if (remoteData != null) {
        widget.applyData2(
            remoteData,
            defaultData,
            null,
            SPConfig.currentWallpaperId != -1
        )
    } else {
        // Without remote data, this passes the defaultStyle of the stored style matching the
        // current scene type, this widget's code, -1 and the current wallpaper id, or null if
        // there is none.
        widget.applyData2(
            remoteData,
            defaultData,
            AppStore.dbGateway.widgetStyleDao().getWidgetStyle(
                SPConfig.currentScenesType,
                widget.code,
                -1,
                SPConfig.currentWallpaperId
            )?.defaultStyle,
            SPConfig.currentWallpaperId != -1
        )
    }
}
