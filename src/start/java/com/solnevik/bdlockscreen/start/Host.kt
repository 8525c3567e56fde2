package com.solnevik.bdlockscreen.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The host side of the program's start under Robolectric: lets the main looper run while the app's
 * background work (coroutines, network) goes on, opens activities the way Android does, and shows
 * what a screen holds (its visible text and a PNG of it). The device services Robolectric lacks stand
 * beside it: HostWallpaperManager, HostTextureView, HostSurfaceView, HostGLSurfaceView, HostMediaPlayer and
 * HostMediaScanner (robolectric.properties), HostMediaStore and HostContent (put in place by [open]), and
 * HostPermissionController (opened by [follow]).
 */
object Host {
    /** Runs the main looper, with real time passing, until [done] holds or [timeoutMs] is over. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Creates, starts and resumes the activity that [intent] names, as the system would. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T {
        HostMediaStore.install()
        HostContent.install()
        val controller = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        controller.setup()
        waitUntil(300)
        return controller.get()
    }

    /** The activity [from] started last, opened in its turn, or null when it started none. */
    fun follow(from: Activity): Activity? {
        val next = shadowOf(from).nextStartedActivity ?: return null
        if (next.action == HostPermissionController.ACTION) return HostPermissionController.ask(from, next)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<Activity>
        return open(cls, next)
    }

    /** Every view below [root] that is shown, depth first. */
    fun shownViews(root: View): List<View> {
        if (!root.isShown) return emptyList()
        val out = mutableListOf(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) out += shownViews(root.getChildAt(i))
        return out
    }

    /**
     * The text a person sees on the activity's window, popups included, one line a view; with [onScreen],
     * only what lies within the screen (not a pager's other pages, nor what is scrolled away).
     */
    fun visibleText(activity: Activity, onScreen: Boolean = false): List<String> =
        shownViews(activity.window.decorView).filterIsInstance<TextView>()
            .filter { !onScreen || it.getGlobalVisibleRect(android.graphics.Rect()) }
            .map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    /** The first shown view below [root] whose text is [text]. */
    fun viewWithText(root: View, text: String): View? =
        shownViews(root).firstOrNull { it is TextView && it.text.toString().trim() == text }

    /** Draws the activity's window into target/screens/[name].png and returns the file. */
    fun snapshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val w = root.width.takeIf { it > 0 } ?: 1080
        val h = root.height.takeIf { it > 0 } ?: 1920
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, w, h)
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
