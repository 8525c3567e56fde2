package com.solnevik.bdlockscreen.components.dailyword

import com.solnevik.bdlockscreen.components.WidgetHost
import com.solnevik.bdlockscreen.databinding.WidgetDailyWord1Binding
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.stubserver.ApiStubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily quote: the widget shows the server's quote of the day for its category and keeps it. */
@RunWith(RobolectricTestRunner::class)
class DailyWordTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            System.setProperty(ApiStubServer.HOST_PROPERTY, ApiStubServer.shared().baseUrl())
        }
    }

    @Test
    fun quoteOfTheDayShowsOnTheWidget() {
        val shown = WidgetHost.lockScreenCopy("dailyword1")
        val text = (shown.viewBinding as WidgetDailyWord1Binding).wordText.text.toString()
        // The default category "jt" is the catalogue's type 0.
        assertTrue(text, text in listOf("生活明朗，万物可爱。", "慢慢来，谁不是翻山越岭去相爱。"))
        assertEquals(text, runBlocking { AppStore.dbGateway.widgetStyleDao().getData(-1, "dailyword", "jt") })
    }
}
