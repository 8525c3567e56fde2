package com.solnevik.bdlockscreen.scenes

import com.solnevik.bdlockscreen.components.WidgetStyle

/**
 * 图片风格
 */
data class SceneStyle(
    val sceneData: SceneData,
    var widgetStyle: List<WidgetStyle>
)
