package com.solnevik.bdlockscreen.components

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solnevik.bdlockscreen.R as AppR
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

    /** A finger's drag on [bar] (a size bar, say), from its middle to its end, through [screen]'s window. */
    fun dragToEnd(screen: Activity, bar: View) {
        bar.requestRectangleOnScreen(Rect(0, 0, bar.width, bar.height), true)
        Host.waitUntil(300)
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        val y = at[1] + bar.height / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to at[0] + bar.width / 2f, MotionEvent.ACTION_MOVE to at[0] + bar.width - 1f,
            MotionEvent.ACTION_UP to at[0] + bar.width - 1f).forEach { (action, x) ->
            screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0))
        }
        Host.waitUntil(1000)
    }

    /**
     * On a widget's editor [popup] over [screen]: its 样式 tab tapped, the size bar dragged to its end,
     * then 完成 tapped. Returns what the bar's label read before 完成.
     */
    fun sizeDraggedToTheEnd(screen: Activity, popup: View): String {
        (Host.viewWithText(popup, "样式")!!.parent as View).performClick()
        Host.waitUntil(500)
        val label = popup.findViewById<TextView>(AppR.id.tv_text)
        dragToEnd(screen, (label.parent as View).findViewById(AppR.id.seekBar))
        val read = label.text.toString()
        popup.findViewById<View>(AppR.id.tv_complete).performClick()
        Host.waitUntil(1000)
        return read
    }

    /** The last popup of type [T] shown over [screen]. */
    inline fun <reified T : View> popup(screen: Activity): T {
        val decor = screen.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().last()
    }
}
