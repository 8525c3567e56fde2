/*
 * Applies a stored theme to a ThemeView by setting its bang image and background, then building
 * one widget per widget code and binding the list. Widgets come from WEngineManager, are rendered
 * once and kept in a companion cache shared by every Theme, so later applications reuse the same
 * instances and only reapply style data. Styles are looked up from ThemeManager by refId, or taken
 * from a ThemeStyle passed in. onThemeDataChanged reapplies to the ThemeView from the last
 * applyTo, and clean clears that view and the cache for all themes.
 */
package com.solnevik.bdlockscreen.theme

import android.os.Vibrator
import com.solnevik.bdlockscreen.App
import com.solnevik.bdlockscreen.base.ThemeView
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.WidgetStyle
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.wengine.WEngineManager
import com.solnevik.wengine.base.Widget

/**
 * id only forms the widget cache key, while refId selects the theme style and the stored widget
 * styles.
 */
open class Theme(var id: Int, var refId: Int = id) {
    open suspend fun onThemeViewAttached(themeViews: ThemeView, isEditMode: Boolean, showAnim: Boolean){
        val style = ThemeManager.getThemeStyleByThemeId(refId)
        // With no style for refId, the view is left untouched.
        style ?: return
        val themeData = style.themeData
        themeViews.setBgBang(themeData.bangUrl)
        themeViews.setBackground(themeData.background)
        // Codes for which no widget can be created are dropped.
        val widgetList = themeData.config.mapNotNull { buildWidget(themeViews, it) }.toMutableList()
        themeViews.bindWidgets(widgetList, isEditMode, showAnim)
    }

    /**
     * The preview states of ThemeManager.previewState: 0 editing, 1 full-screen preview (the
     * editor's menus hide), which a tap on the ThemeView outside edit mode turns on.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ThemeState

    companion object {
        /**
         * Entries are removed only by clean().
         */
        val widgetCache = mutableMapOf<String, Widget>()
        fun create(themeId: Int): Theme {
            return Theme(themeId)
        }

        /**
         * 锁屏渲染的主题
         */
        fun createLockTheme(): Theme {
            // The lock screen passes the same stored value as both id and refId.
            return Theme(SPConfig.currentThemeType,SPConfig.currentThemeType)
        }
    }

    private suspend fun buildWidget(themeViews: ThemeView, code: String): Widget? {
        val widget = createWidgetIfNeed(themeViews,code,themeViews.isPreviewMode)?:return null
        val widgetStyle = AppStore.dbGateway.widgetStyleDao().getActiveWidgetStyleByTheme(refId, widget.code)
        val defaultData = widgetStyle?.defaultStyle
        val userData = widgetStyle?.userStyle
        widget.applyStyleDataWithRemoteDefaultData(defaultData, userData)
        // 去掉末位后为 msg 的组件不应用样式中的布局属性
        val wc = widget.code.substring(0, widget.code.length - 1)
        if (wc != "msg") {
            // Without a stored widget style the defaults are zid 18, theme -1, typeId 10, size 1
            // and both ratios 0.
            widget.zid = widgetStyle?.zid ?: 18
            widget.theme = widgetStyle?.theme ?: -1
            widget.typeId = widgetStyle?.typeId ?: 10
            widget.assemblySize = widgetStyle?.assemblySize ?: 1
            widget.toLeftRatio = widgetStyle?.toLeftRatio ?: 0
            widget.toTopRatio = widgetStyle?.toTopRatio ?: 0
        }
        return widget
    }

    private  suspend fun createWidgetIfNeed(themeViews: ThemeView,code:String,previewMode:Boolean):Widget?{
        // Theme 3 with code "clock1" in preview mode gives "3-clock1-1", so preview and normal
        // instances are cached apart.
        val cacheKey="$id-$code-${if (previewMode) 1 else 0}"
        // Cached widgets are not re-rendered, so their long-press handler reads the ThemeView
        // this theme was last applied to.
        if (widgetCache.containsKey(cacheKey)){
            return widgetCache[cacheKey]
        }
        val widget =  WEngineManager.createWidget(code)
        widget ?: return null
        widget.isPreviewMode = previewMode
        // The handler returns false.
        val onLongClick = {
            // 非编辑模式下触发：振动、上报事件并进入组件编辑模式
            val current = this.themeViews ?: themeViews
            if (!current.isEditMode) {
                App.instance.getSystemService(Vibrator::class.java).vibrate(20)
                TrackHelper.onEvent("syca.IM")
                current.setWidgetEditMode(true)
            }
            false
        }
        // Rendering happens only on first creation, so a cached widget keeps the context and
        // long-press handler from that first render.
        widget.render(themeViews.context,ThemeManager.baseSize,onLongClick)
        widgetCache[cacheKey] = widget
        return widget
    }

    suspend  fun applyTo(themeViews: ThemeView,isEditMode: Boolean=false,showAnim: Boolean=true){
        // runCatching swallows any failure, which can leave the view with only the background set
        // and no widgets bound.
        runCatching {
            // Set first so long-press handlers and onThemeDataChanged use this view.
            this.themeViews = themeViews
            onThemeViewAttached(themeViews,isEditMode,showAnim)
        }
    }



    var themeViews: ThemeView?=null
    fun clean() {
        themeViews = null
        widgetCache.clear()
    }
    /**
     * Does nothing before applyTo or after clean, and reapplies with edit mode off and animation
     * on.
     */
    suspend fun onThemeDataChanged(){
        themeViews?.let {
            applyTo(it)
        }
    }


    /**
     * Uses the given ThemeStyle instead of a ThemeManager lookup, and always binds without edit
     * mode or animation.
     */
    suspend fun applyTo(themeViews: ThemeView, themeStyle: ThemeStyle) {
        runCatching {
            this.themeViews = themeViews
            themeViews.setBgBang(themeStyle.themeData.bangUrl)
            themeViews.setBackground(themeStyle.themeData.background)
            val widgetList = themeStyle.widgetStyle.mapNotNull { buildWidget(themeViews, it)  }
            themeViews.bindWidgets(widgetList, false, false)
        }
    }
    private suspend fun buildWidget(themeViews: ThemeView, widgetStyle: WidgetStyle): Widget? {
        val code=widgetStyle.code
        val widget = createWidgetIfNeed(themeViews,code,themeViews.isPreviewMode)?:return null
        val defaultData = widgetStyle.defaultStyle
        val userData = widgetStyle.userStyle
        widget.applyStyleDataWithRemoteDefaultData(defaultData, userData)
        val wc = widget.code.substring(0, widget.code.length - 1)
        if (wc != "msg") {
            // The widget style is non-null here, so its layout values are applied without
            // fallbacks.
            widget.zid = widgetStyle.zid
            widget.theme = widgetStyle.theme
            widget.typeId = widgetStyle.typeId
            widget.assemblySize = widgetStyle.assemblySize
            widget.toLeftRatio = widgetStyle.toLeftRatio
            widget.toTopRatio = widgetStyle.toTopRatio
        }
        return widget
    }

}
