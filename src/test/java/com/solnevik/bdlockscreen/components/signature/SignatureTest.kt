package com.solnevik.bdlockscreen.components.signature

import android.view.Gravity
import android.view.View
import android.widget.EditText
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.StylePopup
import com.solnevik.bdlockscreen.components.WidgetHost
import com.solnevik.bdlockscreen.databinding.WidgetSignatureBinding
import com.solnevik.bdlockscreen.start.Host
import com.solnevik.stubserver.ApiStubServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The signature: text typed into the widget's editor is what the lock screen's copy shows, and
 * what the composer's widget shows once the edit is saved.
 */
@RunWith(RobolectricTestRunner::class)
class SignatureTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            System.setProperty(ApiStubServer.HOST_PROPERTY, ApiStubServer.shared().baseUrl())
        }
    }

    @Test
    fun signatureTypedInTheEditorShowsOnTheWidget() {
        val screen = WidgetHost.tapInComposer("signature1")
        Host.waitUntil(3000) { screen.findViewById<EditText>(R.id.input) != null }
        WidgetHost.popup<StylePopup>(screen).findViewById<EditText>(R.id.input).setText("今天也要加油")
        WidgetHost.popup<StylePopup>(screen).findViewById<android.view.View>(R.id.tv_complete).performClick()
        Host.waitUntil(1000)

        val shown = WidgetHost.lockScreenCopy("signature1")
        assertEquals("今天也要加油", (shown.viewBinding as WidgetSignatureBinding).wordText.text.toString())
    }

    @Test
    fun signatureAndAlignmentSavedInTheEditorRedrawTheComposersWidget() {
        val screen = WidgetHost.tapInComposer("signature1")
        Host.waitUntil(3000) { screen.findViewById<EditText>(R.id.input) != null }
        val popup = WidgetHost.popup<StylePopup>(screen)
        popup.findViewById<EditText>(R.id.input).setText("周末去爬山")
        popup.findViewById<View>(R.id.radio_right).performClick()
        popup.findViewById<View>(R.id.tv_complete).performClick()
        Host.waitUntil(1000)

        val word = (WidgetHost.widgetIn(screen.binding.themeView, "signature1")!!.viewBinding as WidgetSignatureBinding).wordText
        assertEquals("周末去爬山", word.text.toString())
        assertEquals(Gravity.RIGHT or Gravity.CENTER_VERTICAL, word.gravity)
    }
}
