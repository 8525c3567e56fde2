package com.solnevik.bdlockscreen.components

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity
import com.solnevik.bdlockscreen.room.WidgetStyle
import com.solnevik.bdlockscreen.start.Host
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.utils.ThemeUtils
import com.solnevik.wengine.R
import com.solnevik.wengine.WEngineManager
import com.solnevik.wengine.base.VBWidget
import kotlinx.coroutines.runBlocking

/** A widget's jobs as the user reaches them: tapped in the composer, or drawn for the lock screen. */
object WidgetHost {

    /** Opens the composer on a working theme holding the widget [code] and taps that widget. */
    fun tapInComposer(code: String): CreateThemeActivity {
        // An earlier composer of this JVM stays open: drop its widgets, as its onDestroy would.
        ThemeManager.clean()
        ThemeManager.calculateComposeCanvasParams()
        ThemeUtils.processBeforeEditTemplate(
            "#FF3F51B5",
            listOf(WidgetStyle(code, zid = 1, assemblySize = 1, typeId = 11, type = -1, active = 1, toLeftRatio = 2, toTopRatio = 10))
        )
        SPConfig.tempWallpaperId = SPConfig.currentWallpaperId
        SPConfig.currentThemeType = 10000
        val composer = Host.open(CreateThemeActivity::class.java)
        Host.waitUntil(5000) { widgetIn(composer.window.decorView, code) != null }
        widgetIn(composer.window.decorView, code)!!.viewBinding.root.performClick()
        Host.waitUntil(1000)
        return composer
    }

    /** The widget [code] drawn below [view] (the composer's ThemeView, say). */
    fun widgetIn(view: View, code: String): VBWidget<*>? {
        (view.getTag(R.id.TAG_WIDGET) as? VBWidget<*>)?.takeIf { it.code == code }?.let { return it }
        if (view is ViewGroup) for (i in 0 until view.childCount) widgetIn(view.getChildAt(i), code)?.let { return it }
        return null
    }

    /** The widget [code] as the lock screen draws it (not in editing mode), bound to what is stored. */
    fun lockScreenCopy(code: String): VBWidget<*> {
        val screen = Host.open(AppCompatActivity::class.java)
        val widget = WEngineManager.createWidget(code) as VBWidget<*>
        widget.isPreviewMode = false
        screen.setContentView(runBlocking { widget.render(screen, 100) })
        Host.waitUntil(300)
        return widget
    }

    /** The last popup of type [T] shown over [screen]. */
    inline fun <reified T : View> popup(screen: Activity): T {
        val decor = screen.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().last()
    }
}
