package com.solnevik.bdlockscreen.start

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.pages.MainActivity
import com.solnevik.stubserver.ApiStubServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (README): the stand-in API server, then the app the way Android launches it:
 * the Application from the manifest, the launcher activity, the first-run consent and guide, the
 * main screen and its four tabs. Each screen's visible text is printed and a PNG of it is written
 * under target/screens/, at a phone's size (360x640dp). `-Dstart.activity=<class>` opens that activity instead.
 *
 *     mvn -B -ntp -q test -Dtest=StartProgram [-Dstart.activity=...]
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty(ApiStubServer.HOST_PROPERTY, ApiStubServer.shared().baseUrl())
        }
    }

    private var shots = 0

    private fun show(activity: Activity, what: String) {
        Host.waitUntil(1500)
        val png = Host.snapshot(activity, "%02d-%s".format(++shots, what))
        println("== ${activity.javaClass.simpleName} ($what) -> $png")
        Host.visibleText(activity, onScreen = true).forEach { println("   $it") }
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        System.getProperty("start.activity")?.takeIf { it.isNotBlank() }?.let { name ->
            @Suppress("UNCHECKED_CAST")
            show(Host.open(Class.forName(name) as Class<Activity>), name.substringAfterLast('.'))
            return
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Host.open(Class.forName(launch.component!!.className) as Class<Activity>, launch)
        show(activity, "launcher")
        // First run: the consent popup waits for "agree"; a later run moves on by itself.
        if (Host.waitUntil(5_000) { activity.findViewById<android.view.View>(R.id.tv_agree)?.isShown == true }) {
            show(activity, "consent")
            activity.findViewById<android.view.View>(R.id.tv_agree).performClick()
        }
        while (activity !is MainActivity) {
            var next: Activity? = null
            check(Host.waitUntil(10_000) { Host.follow(activity)?.also { next = it } != null }) {
                "${activity.javaClass.simpleName} opened no next screen"
            }
            activity = next!!
            show(activity, "opened")
            // The first-run guide: its button turns the pages, then opens the main screen.
            activity.findViewById<android.view.View>(R.id.iv_go)?.let { go ->
                repeat(3) { go.performClick(); Host.waitUntil(300) }
            }
        }
        for ((tab, name) in listOf(R.id.tabWallpaper to "wallpaper", R.id.tabInteraction to "interaction",
            R.id.tabWidget to "widget", R.id.tabMine to "mine")) {
            activity.findViewById<android.view.View>(tab).performClick()
            show(activity, "tab-$name")
        }
    }
}
