/*
 * SheduleScene is scene 7 with the styles "down" and "top" and three widget codes. It provides its
 * default widget data lazily and moves the widget container to match the style once a SceneView is
 * attached. The "down" style anchors the container to the bottom with a margin taken as a fraction
 * of q_2.b(). Any other style anchors it to the top with a capped margin. Each branch sets the
 * opposite margin to zero, because SceneView.onLayout looks at topMargin first and then
 * bottomMargin to decide which way to shift the scaled container.
 */
package com.solnevik.bdlockscreen.scenes

import android.view.Gravity
import android.widget.FrameLayout
import com.blankj.utilcode.util.k_2
import com.blankj.utilcode.util.q_2
import com.solnevik.wengine.base.WidgetData
import com.solnevik.wengine.dp
import com.solnevik.wengine.prop.DrawableValue

/**
 * 日历
 */
class SheduleScene : Scene(7, 0, listOf("down", "top"), listOf("dailyword", "shedule", "signature")) {
    /**
     * Every entry of widgetOrders is paired with true, as a mutable map.
     */
    override val defaultWidgetData by lazy {
        SceneData(
            id,
            "file:///android_asset/preload/scene_7.png",
            "file:///android_asset/preload/scene_7_2.png",
            widgetDataOf(
                "font" / "ht",
                "textColor" / "#FF45618C",
                "underlineColor" / "#FFFFD579",
                "background" / k_2.d(
                    DrawableValue(
                        -0x402d06,
                        -0xa27a3f,
                        "https://assets.example/auntAppManage/672088204395937792",
                        "https://assets.example/auntAppManage/675385731987800064",
                        "https://assets.example/auntAppManage/670996391861944320",
                    )
                )
            ), null, widgetOrders.map { it to true }.toMap().toMutableMap(), 182
        )
    }

    /**
     * The base class handler runs first, and the container's margins are then adjusted on top of
     * it.
     */
    override suspend fun onSceneViewAttached(sceneView: SceneView, sceneStyle: String) {
        super.onSceneViewAttached(sceneView, sceneStyle)
        val layoutParams = sceneView.widgetContainer.layoutParams as FrameLayout.LayoutParams
        if (sceneStyle == "down") {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            layoutParams.bottomMargin = (q_2.b() * 0.125f).toInt()
            layoutParams.topMargin = 0
        } else {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            // With q_2.b() = 1000 this gives 342 px, which is used unless it exceeds 280.dp.
            var margin = (q_2.b() * 0.342f).toInt()
            val maxMargin = 280.dp
            if (margin > maxMargin) {
                margin = maxMargin
            }
            layoutParams.bottomMargin = 0
            layoutParams.topMargin = margin
        }
        // Setting the params again makes the container request a new layout with the changed
        // margins.
        sceneView.widgetContainer.layoutParams = layoutParams
    }

}
