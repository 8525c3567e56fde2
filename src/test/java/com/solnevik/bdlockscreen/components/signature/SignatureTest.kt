package com.solnevik.bdlockscreen.components.signature

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.StylePopup
import com.solnevik.bdlockscreen.components.WidgetHost
import com.solnevik.bdlockscreen.databinding.WidgetSignatureBinding
import com.solnevik.bdlockscreen.pages.MainActivity
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity
import com.solnevik.bdlockscreen.start.Host
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.stubserver.ApiStubServer
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/**
 * The signature: text typed into the widget's editor is what the lock screen's copy shows, and
 * what the composer's widget shows once the edit is saved; so is the size chosen on its size bar.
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

    @Test
    @Config(qualifiers = "+w360dp-h640dp")
    fun textSizeDraggedToTheLargestInATemplatesComposerGrowsTheWidget() {
        // The earlier composers of this JVM stay open: drop their widgets, as their onDestroy would.
        ThemeManager.clean()
        // From the start: the Widget tab, the server's template with a signature (the user's own come first), its composer.
        val main = Host.open(MainActivity::class.java)
        val themes = JsonParser.parseString(URL(ApiStubServer.shared().baseUrl() + "/wallpaperApi/getAssemblyFirstPage").readText())
            .asJsonObject.getAsJsonObject("data").getAsJsonArray("themeList")
        val banner = main.findViewById<Banner<*, *>>(R.id.banner)
        assertTrue(Host.waitUntil(20_000) { banner.realCount > themes.size() })
        banner.viewPager2.setCurrentItem(banner.viewPager2.currentItem + banner.realCount - themes.size() + 1, false)
        val describe = themes[1].asJsonObject["describe"].asString
        assertTrue(Host.waitUntil(20_000) { Host.viewWithText(main.window.decorView, describe) != null })
        var cell = Host.viewWithText(main.window.decorView, describe)!!
        while (cell.parent !is RecyclerView) cell = cell.parent as View
        cell.performClick()
        lateinit var screen: CreateThemeActivity
        assertTrue(Host.waitUntil(10_000) { (Host.follow(main) as? CreateThemeActivity)?.also { screen = it } != null })
        val themeView = screen.binding.themeView
        assertTrue(Host.waitUntil(10_000) { WidgetHost.widgetIn(themeView, "signature1") != null })
        // A tap on the signature opens its style popup, where the size row was once left without its size.
        WidgetHost.widgetIn(themeView, "signature1")!!.viewBinding.root.performClick()
        assertTrue(Host.waitUntil(3000) { screen.findViewById<EditText>(R.id.input) != null })
        val popup = WidgetHost.popup<StylePopup>(screen)
        fun shownSize() = (WidgetHost.widgetIn(themeView, "signature1")!!.viewBinding as WidgetSignatureBinding).wordText.textSize
        val before = shownSize()

        // A finger's drag on the size bar, from its middle to its end, through the window.
        WidgetHost.dragToEnd(screen, popup.findViewById<SeekBar>(R.id.seekBar))
        assertEquals("极大", popup.findViewById<TextView>(R.id.tv_text).text.toString())
        popup.findViewById<View>(R.id.tv_complete).performClick()
        Host.waitUntil(1000)

        assertTrue(shownSize() > before)
    }
}
