/*
 * Drives the English-word widget through the composer and stub server. The first test waits for
 * the type catalogue to fill the editor, saves, waits for the fetched word content, then reads the
 * lock-screen copy. The second compares the "enword2" widget's word size before and after the size
 * bar is dragged to its end.
 */
package com.solnevik.bdlockscreen.components.enword

import android.widget.TextView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.WidgetHost
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetEnword1Binding
import com.solnevik.bdlockscreen.databinding.WidgetEnword2Binding
import com.solnevik.bdlockscreen.pages.enword.EnWordMainPopup
import com.solnevik.bdlockscreen.start.Host
import com.solnevik.stubserver.ApiStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The English word: its editor takes the word types from the server; saving fetches the words shown;
 * the size dragged on its style page's size bar is the word's size.
 */
@RunWith(RobolectricTestRunner::class)
class EnWordTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Points HOST_PROPERTY at the stub server's base URL once for the whole class.
            System.setProperty(ApiStubServer.HOST_PROPERTY, ApiStubServer.shared().baseUrl())
        }
    }

    @Test
    fun wordFromTheServerShowsOnEnWordWidget() {
        val screen = WidgetHost.tapInComposer("enword1")
        // The first word type of the catalogue becomes the widget's type.
        Host.waitUntil(10_000) { screen.findViewById<TextView>(R.id.textName)?.text?.toString() == "四级词汇" }
        // Completing the editor triggers the word fetch, which runs asynchronously; the next line
        // polls SPConfig.enWordContent for up to 10 s until it holds the expected word.
        WidgetHost.popup<EnWordMainPopup>(screen).findViewById<TextView>(R.id.tv_complete).performClick()
        Host.waitUntil(10_000) { SPConfig.enWordContent?.contains("abandon") == true }

        // The copy is built only once the content is stored, so its text comes from that stored
        // content.
        val shown = WidgetHost.lockScreenCopy("enword1")
        assertEquals("abandon", (shown.viewBinding as WidgetEnword1Binding).wordText.text.toString())
    }

    @Test
    @Config(qualifiers = "+w360dp-h640dp")
    fun sizeBarDraggedToTheLargestOnTheStylePageGrowsTheWord() {
        val screen = WidgetHost.tapInComposer("enword2")
        // Reads the widget anew on each call, so the second call sees the size after the drag.
        fun shownSize() = (WidgetHost.widgetIn(screen.binding.themeView, "enword2")!!.viewBinding as WidgetEnword2Binding).wordText.textSize
        val before = shownSize()
        // Asserting the end label first ensures the drag reached the largest step before the sizes
        // are compared.
        assertEquals("极大", WidgetHost.sizeDraggedToTheEnd(screen, WidgetHost.popup<EnWordMainPopup>(screen)))

        assertTrue(shownSize() > before)
    }
}
