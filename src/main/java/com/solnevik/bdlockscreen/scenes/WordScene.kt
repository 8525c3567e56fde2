/*
 * Defines scene 3, which offers only the "top" style and the dailyword, enword and signature
 * widgets. Its defaults are built lazily like the other scenes' defaults, with every widget
 * enabled and no preview2 set. On attach, the "top" style anchors the widget container at the
 * bottom of its parent, with a capped margin.
 */
package com.solnevik.bdlockscreen.scenes

import android.view.Gravity
import android.widget.FrameLayout
import com.blankj.utilcode.util.k_2
import com.blankj.utilcode.util.q_2
import com.solnevik.wengine.base.WidgetData
import com.solnevik.wengine.prop.DrawableValue
import me.jessyan.autosize.utils.AutoSizeUtils

class WordScene : Scene(
    id = 3,
    styles = listOf("top"),
    widgetOrders = listOf("dailyword", "enword", "signature")
) {
    override val defaultWidgetData: SceneData by lazy {
        val id = id
        val widgetOrders = widgetOrders
        val enableWidget = widgetOrders.map { it to true }.toMap().toMutableMap()
        SceneData(
            id = id,
            preview = "file:///android_asset/preload/scene_3.png",
            widgetData = WidgetData().apply {
                putAll(
                    mapOf(
                        "font" to "ht",
                        "textColor" to "#333333",
                        "underlineColor" to "#FFFFFFFF",
                        "background" to k_2.d(
                            DrawableValue(
                                zhImg = "https://media.example/auntAppManage/671144677243617280",
                                enImg = "https://media.example/auntAppManage/675014587904425984",
                                weatherRes = "https://media.example/auntAppManage/676056272268689408"
                            )
                        )
                    )
                )
            },
            enableWidget = enableWidget,
            widgetHeight = 85
        )
    }

    override suspend fun onSceneViewAttached(view: SceneView, gravity: String) {
        super.onSceneViewAttached(view, gravity)
        val widgetContainer = view.widgetContainer
        val layoutParams = widgetContainer.layoutParams as FrameLayout.LayoutParams
        // Only "top" changes the params. For any other gravity they are set back unchanged.
        if (gravity == "top") {
            layoutParams.topMargin = 0
            // Although the style is named "top", the container is pinned to the bottom center
            // here.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            val value = (q_2.b() * 0.12f).toInt()
            val dp2px = AutoSizeUtils.dp2px(view.context, 80f)
            // The bottom margin is the smaller of 12% of q_2.b() and 80 dp in pixels. For example,
            // 1600 × 0.12 = 192, and at density 3 the cap is 240, so the margin is 192.
            layoutParams.bottomMargin =
                if (value > dp2px) dp2px else value
        }
        // Assigning the params back, rather than only mutating them, makes the container request a
        // new layout.
        widgetContainer.layoutParams = layoutParams
    }
}
