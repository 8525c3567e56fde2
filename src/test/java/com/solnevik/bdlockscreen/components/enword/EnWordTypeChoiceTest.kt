/*
 * Checks that picking the second entry in EnWordTypePopup replaces the editor's type name and
 * closes the popup. Both tests first wait for the catalogue's first type to appear in the editor.
 * The second test first sets the rest end and the frequency through TimePickerPopup, then makes
 * the same pick. `tapSecondType` opens the popup, waits for its list, scrolls and taps position 1.
 */
package com.solnevik.bdlockscreen.components.enword

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.WidgetHost
import com.solnevik.bdlockscreen.pages.enword.EnWordTypePopup
import com.solnevik.bdlockscreen.pages.plan.time.TimePickerPopup
import com.solnevik.bdlockscreen.start.Host
import com.solnevik.stubserver.ApiStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The English word's type choice: a type tapped in EnWordTypePopup becomes the editor's type.
 */
@RunWith(RobolectricTestRunner::class)
class EnWordTypeChoiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            System.setProperty(ApiStubServer.HOST_PROPERTY, ApiStubServer.shared().baseUrl())
        }
    }

    @Test
    fun typeTappedInThePopupBecomesTheEditorsType() {
        val screen = WidgetHost.tapInComposer("enword1")
        // Waiting for the first type first means the later assertion sees a real change to the
        // second type.
        Host.waitUntil(10_000) { screen.findViewById<TextView>(R.id.textName)?.text?.toString() == "四级词汇" }
        val popup = tapSecondType(screen)

        assertEquals("考研词汇", screen.findViewById<TextView>(R.id.textName).text.toString())
        assertFalse(popup.isShow)
    }

    @Test
    fun typeTappedBesideANineteenHourRestAndSixHourFrequencyBecomesTheEditorsType() {
        val screen = WidgetHost.tapInComposer("enword1")
        Host.waitUntil(10_000) { screen.findViewById<TextView>(R.id.textName)?.text?.toString() == "四级词汇" }
        // rest from 01:00 to 20:00, then a word every 6 hours: the 5 hours left hold none
        for ((row, hour) in listOf(R.id.timeEnd to 20, R.id.layoutTimeFrequency to 6)) {
            screen.findViewById<View>(row).performClick()
            Host.waitUntil(500)
            val picker = WidgetHost.popup<TimePickerPopup>(screen)
            // The picker shows one of two hour wheels, depending on the row that opened it; `first
            // { it.isShown }` takes the visible one, and its item index is set to the hour.
            listOf(R.id.hour, R.id.hours_custom).map { picker.findViewById<WheelView>(it) }.first { it.isShown }.currentItem = hour
            // Completing the picker applies the hour to the editor; the wait below lets the picker
            // close before the next row is tapped.
            picker.mBinding.tvComplete.performClick()
            Host.waitUntil(500)
        }
        val popup = tapSecondType(screen)

        assertEquals("考研词汇", screen.findViewById<TextView>(R.id.textName).text.toString())
        assertFalse(popup.isShow)
    }

    private fun tapSecondType(screen: android.app.Activity): EnWordTypePopup {
        screen.findViewById<View>(R.id.rlEnWordType).performClick()
        // The popup is absent at first and its list fills asynchronously; runCatching maps a
        // missing popup to false, so the wait lasts until the list has children, up to 5 s.
        Host.waitUntil(5000) { runCatching { WidgetHost.popup<EnWordTypePopup>(screen).findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }.getOrDefault(false) }
        val popup = WidgetHost.popup<EnWordTypePopup>(screen)
        // The catalogue's second type of the first label.
        val list = popup.findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolling ensures position 1 has a view holder; without one,
        // findViewHolderForAdapterPosition returns null and the `!!` throws.
        list.scrollToPosition(1)
        Host.waitUntil(300)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.waitUntil(1000)
        // Callers use the returned popup to assert that it closed after the tap.
        return popup
    }
}
