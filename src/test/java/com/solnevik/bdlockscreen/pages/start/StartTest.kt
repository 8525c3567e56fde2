/*
 * Opens SplashActivity twice in one run: the first time it waits for the consent button, taps it
 * and taps through the guide to MainActivity; the second time it checks that no consent button
 * shows and that MainActivity follows, so the first consent has to carry over to the later start.
 */
package com.solnevik.bdlockscreen.pages.start

import android.app.Activity
import android.view.View
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.pages.MainActivity
import com.solnevik.bdlockscreen.start.Host
import com.solnevik.stubserver.ApiStubServer
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start from the launcher: consent and guide on the first run, straight to the main screen later. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The stub server's address is set before any test opens an activity.
            System.setProperty(ApiStubServer.HOST_PROPERTY, ApiStubServer.shared().baseUrl())
        }
    }

    private fun next(from: Activity): Activity {
        var next: Activity? = null
        // follow can give null until the next activity has started, so it is polled for up to ten
        // seconds and the first non-null result is kept.
        assertTrue(Host.waitUntil(10_000) { Host.follow(from)?.also { next = it } != null })
        return next!!
    }

    @Test
    fun firstLaunchGoesThroughConsentAndGuideThenLaterLaunchesGoStraightToMain() {
        val splash = Host.open(SplashActivity::class.java)
        assertTrue(Host.waitUntil(5_000) { splash.findViewById<View>(R.id.tv_agree)?.isShown == true })
        splash.findViewById<View>(R.id.tv_agree).performClick()
        val guide = next(splash)
        assertTrue(guide is GuideVideoActivity)
        // Each tap on iv_go gets 300 ms to settle before the next one.
        repeat(3) { guide.findViewById<View>(R.id.iv_go).performClick(); Host.waitUntil(300) }
        assertTrue(next(guide) is MainActivity)

        val again = Host.open(SplashActivity::class.java)
        // The check is negated: it holds when tv_agree is missing or hidden, as on any start after
        // consent.
        assertTrue(Host.waitUntil(3_000) { again.findViewById<View>(R.id.tv_agree)?.isShown != true })
        assertTrue(next(again) is MainActivity)
    }
}
