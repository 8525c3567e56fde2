package com.solnevik.bdlockscreen.components

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.solnevik.bdlockscreen.start.Host
import com.solnevik.wengine.WEngineManager
import com.solnevik.wengine.base.VBWidget
import kotlinx.coroutines.runBlocking

/** A widget as the composer shows it: made by its code, rendered into a screen, tapped to edit. */
object WidgetHost {

    fun screen(): AppCompatActivity = Host.open(AppCompatActivity::class.java)

    /** Renders the widget [code] into [screen]; [preview] is the composer's editing mode. */
    fun render(screen: AppCompatActivity, code: String, preview: Boolean = true): VBWidget<*> {
        val widget = WEngineManager.createWidget(code) as VBWidget<*>
        widget.isPreviewMode = preview
        val view = runBlocking { widget.render(screen, 100) }
        screen.setContentView(view)
        Host.waitUntil(300)
        return widget
    }

    /** The last popup of type [T] shown over [screen]. */
    inline fun <reified T : View> popup(screen: AppCompatActivity): T {
        val decor = screen.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().last()
    }
}
