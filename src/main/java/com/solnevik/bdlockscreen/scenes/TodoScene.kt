package com.solnevik.bdlockscreen.scenes

import android.view.Gravity
import android.widget.FrameLayout
import com.blankj.utilcode.util.k_2
import com.blankj.utilcode.util.q_2
import com.solnevik.wengine.base.WidgetData
import com.solnevik.wengine.getDp
import com.solnevik.wengine.prop.DrawableValue

class TodoScene : Scene(
    id = 0,
    styles = listOf("down", "top"),
    widgetOrders = listOf("dailyword", "todo", "signature")
) {

    override val defaultWidgetData: SceneData by lazy {
        val id = id
        val widgetOrders = widgetOrders
        val enableWidget = widgetOrders.map { it to true }.toMap().toMutableMap()
        SceneData(
            id = id,
            preview = "file:///android_asset/preload/scene_1.png",
            preview2 = "file:///android_asset/preload/scene_1_2.png",

            widgetData = WidgetData().apply {
                putAll(
                    mapOf(
                        "font" to "ht",
                        "textColor" to "#FF515551",
                        "underlineColor" to "#FFFFD579",
                        "background" to k_2.d(
                            DrawableValue(
                                zhImg = "https://media.example/auntAppManage/670995449334726656",
                                enImg = "https://media.example/auntAppManage/671138056593473536",
                                weatherRes = "https://media.example/auntAppManage/672105510870188032"
                            )
                        )
                    )
                )
            },

            enableWidget = enableWidget,
            widgetHeight = 130
        )
    }

    override suspend fun onSceneViewAttached(view: SceneView, gravity: String) {
        super.onSceneViewAttached(view, gravity)
        val widgetContainer = view.widgetContainer
        // The cast only succeeds when the container's params are FrameLayout params; otherwise it
        // throws ClassCastException.
        val layoutParams = widgetContainer.layoutParams as FrameLayout.LayoutParams
        val screenHeight = q_2.b()
        if (gravity == "down") {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            // With screenHeight 2400 the bottom margin is 300. The top margin is cleared so that a
            // value from an earlier top placement does not stay.
            layoutParams.bottomMargin = (screenHeight * 0.125f).toInt()
            layoutParams.topMargin = 0
        } else {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            val value = (screenHeight * 0.35f).toInt()
            val dp = getDp(350)
            // Every gravity other than "down" reaches this branch. The margin is the smaller of
            // 35% of screenHeight and 350 dp, so with screenHeight 2000 it is 700 unless
            // getDp(350) is lower.
            layoutParams.topMargin = if (value > dp) dp else value
            layoutParams.bottomMargin = 0
        }
        widgetContainer.layoutParams = layoutParams
    }
}
