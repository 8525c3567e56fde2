package com.solnevik.bdlockscreen.components.enword

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.WidgetHost
import com.solnevik.bdlockscreen.pages.enword.EnWordTypePopup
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
        Host.waitUntil(10_000) { screen.findViewById<TextView>(R.id.textName)?.text?.toString() == "四级词汇" }
        screen.findViewById<View>(R.id.rlEnWordType).performClick()
        Host.waitUntil(5000) { runCatching { WidgetHost.popup<EnWordTypePopup>(screen).findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }.getOrDefault(false) }
        val popup = WidgetHost.popup<EnWordTypePopup>(screen)
        // The catalogue's second type of the first label.
        val list = popup.findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(1)
        Host.waitUntil(300)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.waitUntil(1000)

        assertEquals("考研词汇", screen.findViewById<TextView>(R.id.textName).text.toString())
        assertFalse(popup.isShow)
    }
}
