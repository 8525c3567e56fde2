/*
 * Defines a lock-screen scene with id 8 and the single style "center", whose widget order comes
 * from IdolConfig.WIDGET_CODES. Its default SceneData is built lazily once, on first read. When
 * the scene view attaches, the data string decides where the widget container sits, by rewriting
 * its FrameLayout gravity and margins.
 */
package com.solnevik.bdlockscreen.scenes

import android.view.Gravity
import android.widget.FrameLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.solnevik.bdlockscreen.pages.idol.store.IdolConfig
import com.solnevik.wengine.base.WidgetData
import com.solnevik.wengine.dp
import com.solnevik.wengine.prop.DrawableValue

/**
 * 偶像壁纸主题
 */
class IdolScene : Scene(
    id = 8,
    styles = listOf("center"),
    widgetOrders = IdolConfig.WIDGET_CODES
) {
    /**
     * 默认场景
     */
    override val defaultWidgetData: SceneData by lazy {
        SceneData(
            id = id,
            backgroundImage = "file:///android_asset/preload/scene_3.png",
            // 第 0、2、4 个组件默认显示，其余隐藏
            widgetVisibilities = widgetOrders.mapIndexed { index, s ->
                return@mapIndexed if (index == 0 || index == 2 || index == 4) {
                    // Only indexes 0, 2 and 4 are paired with true; the LinkedHashMap keeps the
                    // pairs in widgetOrders order.
                    s to true
                } else {
                    s to false
                }
            }.toMap(LinkedHashMap()),
            widgetData = WidgetData().apply {
                // The background is stored as a JSON string of a DrawableValue, not as an object.
                putAll(
                    mapOf(
                        "font" to "ht",
                        "textColor" to "#333333",
                        "background" to GsonUtils.toJson(
                            DrawableValue(
                                image = "https://images.example/lockManage/690882997880094720",
                                image1 = "https://images.example/lockManage/690882997880094720",
                                image2 = "https://images.example/lockManage/690883015416479744"
                            )
                        )
                    )
                )
            },
            alpha = 254
        )
    }

    override suspend fun onSceneViewAttached(sceneView: SceneView, data: String) {
        super.onSceneViewAttached(sceneView, data)
        val widgetContainer = sceneView.widgetContainer
        // This cast throws unless the container's parent is a FrameLayout.
        val lp = widgetContainer.layoutParams as FrameLayout.LayoutParams
        if (data == "down") {//下
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL//居中
            // For a screen 1920 px high, the bottom margin is 240 px.
            lp.bottomMargin = (ScreenUtils.getScreenHeight() * 0.125f).toInt()
            // Each branch resets the margin it does not use, so that no value carries over from an
            // earlier placement.
            lp.topMargin = 0
        } else if (data == "center") {//中
            lp.gravity = Gravity.CENTER
            lp.topMargin = 0
            lp.bottomMargin = 0
        } else {//上
            lp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            //上,中距离顶部屏幕35%的高度
            val m = (ScreenUtils.getScreenHeight() * 0.35f).toInt()
            // For example, 2400 px × 0.35 = 840, which is kept unless 350.dp is smaller.
            lp.topMargin = if (m > 350.dp) 350.dp else m
            lp.bottomMargin = 0
        }
        // Assigning the params back makes the view lay itself out again.
        widgetContainer.layoutParams = lp
    }
}
