/*
 * Shows a ConfirmPopup over a Robolectric activity through PopupUtils.showPopup, finds it among
 * the decor view's direct children and clicks its cancel and then its confirm view. The action
 * lambda only raises a counter, so the counter shows how often the action ran: 0 after the
 * cancelled popup, 1 after the confirmed one. Each click waits on shown first, and each close is
 * judged by shown turning null.
 */
package com.solnevik.bdlockscreen.popup

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.start.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * An app popup shown as the app shows it (PopupUtils.showPopup over an activity): it shows its
 * content, cancel closes it without the action, confirm runs the action and closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmPopupTest {
    /**
     * Only direct children of the decor view are searched. A popup that is still attached but not
     * shown counts as closed here, because only isShown popups are returned.
     */
    private fun shown(activity: AppCompatActivity): ConfirmPopup? {
        val decor = activity.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ConfirmPopup>()
            .firstOrNull { it.isShown }
    }

    @Test
    fun cancelClosesWithoutTheActionAndConfirmRunsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = 0
        PopupUtils.showPopup(ConfirmPopup(activity, "确认暂停使用充电动画吗") { confirmed++ })
        // Polls rather than checking once, so the test holds whether showPopup attaches the popup
        // at once or later.
        assertTrue(Host.waitUntil(2_000) { shown(activity) != null })
        assertTrue(Host.visibleText(activity).contains("确认暂停使用充电动画吗"))

        shown(activity)!!.findViewById<android.view.View>(R.id.tv_cancel).performClick()
        assertTrue(Host.waitUntil(2_000) { shown(activity) == null })
        assertEquals(0, confirmed)

        // The first popup is closed by now, so shown can only find this second one.
        PopupUtils.showPopup(ConfirmPopup(activity, "确认继续使用充电动画吗") { confirmed++ })
        assertTrue(Host.waitUntil(2_000) { shown(activity) != null })
        shown(activity)!!.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        assertTrue(Host.waitUntil(2_000) { shown(activity) == null })
        assertEquals(1, confirmed)
        // Confirming must close only the popup, not finish the activity under it.
        assertFalse(activity.isFinishing)
    }
}
