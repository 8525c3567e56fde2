/*
 * Manages the views and widgets that make up one scene. applyTo records a SceneView under its
 * style, then onSceneViewAttached loads the scene data by refId, picks a background and binds the
 * enabled widgets in widgetOrders order. Widgets come from WEngineManager once per id-code-style
 * key and are reused afterwards. onSceneDataChanged runs applyTo again for every recorded view,
 * and clean drops both maps.
 */
package com.solnevik.bdlockscreen.scenes

import android.content.Context
import android.view.View

import com.blankj.utilcode.util.k_2
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.wengine.WEngineManager
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.WidgetData
import com.solnevik.wengine.prop.DrawableValue

abstract class Scene(
    val id: Int,
    var refId: Int = id,
    val styles: List<String> = listOf("default"),
    val widgetOrders: List<String> = listOf(),
) {

    /**
     * Built lazily on first access, with every widget code in widgetOrders switched on in config.
     */
    open val defaultWidgetData by lazy {
        SceneData(
            id = id,
            background = "file:///android_asset/preload/scene_1.png",
            background2 = "file:///android_asset/preload/scene_1_2.png",
            config = widgetOrders.map { Pair(it, true) }.toMap().toMutableMap(),
            defaultStyle = WidgetData().apply {
                putAll(
                    mapOf(
                        "font" to "ht",
                        "textColor" to "#FF515551",
                        "underlineColor" to "#FFFFD579",
                        "background" to k_2.d(DrawableValue(0x19FFFFFF, 0xFFA4B162.toInt()))
                    )
                )
            }
        )
    }

    /**
     * Keyed by style, so a later applyTo with the same style replaces the earlier view.
     */
    private val sceneViews = LinkedHashMap<String, SceneView>()

    /**
     * Keys are "$id-$code-$style" and use id, not refId.
     */
    private val widgetCache = LinkedHashMap<String, Widget>()

    private suspend fun buildWidget(view: SceneView, code: String, style: String): Widget? {
        val widget = createWidgetIfNeed(view.context, code, style, view.isPreviewMode) ?: return null
        // Style rows are looked up by refId, so a lock scene with refId -1 reads its own rows.
        val data = AppStore.dbGateway.widgetStyleDao().getActiveWidgetStyleByScene(refId, widget.code)
        applyStyleDataWithRemoteDefaultData(widget, data?.defaultStyle, data?.userStyle)
        return widget
    }

    private suspend fun createWidgetIfNeed(
        context: Context,
        code: String,
        style: String,
        isPreviewMode: Boolean
    ): Widget? {
        // Cached widgets are keyed by scene id, widget code and style
        val widgetKey = widgetCache.keys.find { it == "$id-$code-$style" }
        if (widgetKey != null) {
            // A cached widget is rendered again only outside preview mode, and previewMode is set
            // only when the widget is created, so a cached widget keeps the mode it was created
            // with.
            if (!isPreviewMode) {
                widgetCache[widgetKey]?.render(context)
            }
            return widgetCache[widgetKey]
        }
        val widget = WEngineManager.createWidget(code) ?: return null
        widget.style = style
        widget.previewMode = isPreviewMode
        widget.render(context)
        widgetCache["$id-$code-$style"] = widget
        return widget
    }

    open suspend fun onSceneViewAttached(view: SceneView, style: String) {
        // Without a stored style for refId, the view is left untouched.
        val sceneStyle = SceneManager.getSceneStyleBySceneId(refId) ?: return
        val sceneData = sceneStyle.sceneData

        view.setBgBang(SPConfig.getBackgroundBang().toString())

        // For styles ["default","dark"], "default" has index 0 and gets background, while "dark"
        // (index 1) or an unknown style (index -1) gets background2.
        if (styles.size == 1 || styles.indexOf(style) == 0) {
            view.setBackground(sceneData.background)
        } else {
            view.setBackground(sceneData.background2)
        }

        // Codes missing from widgetOrders get index -1 and sort first, and codes whose widget
        // cannot be created are dropped by mapNotNull.
        view.bindWidgets(
            sceneData.config.keys.sortedBy { widgetKey -> widgetOrders.indexOf(widgetKey) }
                .filter {
                    sceneData.config[it] == true
                }.mapNotNull { code ->
                    buildWidget(view, code, style)
                }.toMutableList())
    }

    suspend fun applyTo(view: SceneView, style: String) {
        // The view is recorded before binding so onSceneDataChanged can rebind it later.
        sceneViews[style] = view
        onSceneViewAttached(view, style)
    }

    fun clean() {
        sceneViews.clear()
        widgetCache.clear()
    }

    fun getSceneView(code: String): View? {
        // The lookup key is a style, as stored by applyTo.
        return sceneViews.entries.find { it.key == code }?.value
    }

    suspend fun onSceneDataChanged() {
        sceneViews.forEach {
            applyTo(it.value, it.key)
        }
    }

    companion object {

        fun create(sceneId: Int): Scene {
            return sceneMapper[sceneId]?.newInstance() ?: TodoScene()
        }

        fun createLockScene(): Scene? {
            val sceneId = AppStore.dbGateway.sceneDao().lockSceneId()
            // Returns null when no lock scene id is stored.
            return sceneId?.let { create(it).apply { refId = -1 } }
        }
    }
}
