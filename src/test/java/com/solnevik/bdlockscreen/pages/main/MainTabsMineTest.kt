package com.solnevik.bdlockscreen.pages.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solnevik.bdlockscreen.R
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.bdlockscreen.base.ThemeView
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.pages.ExchangeVipActivity
import com.solnevik.bdlockscreen.pages.MainActivity
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity
import com.solnevik.bdlockscreen.popup.FeedbackPopup
import com.solnevik.bdlockscreen.popup.HelpCreateWallpaperPopup
import com.solnevik.bdlockscreen.popup.SetupChargeAnimatePopup
import com.solnevik.bdlockscreen.popup.ToolsPopup
import com.solnevik.bdlockscreen.popup.VipNewPopup
import com.solnevik.bdlockscreen.popup.VipRetainPopup
import com.solnevik.bdlockscreen.start.Host
import com.solnevik.bdlockscreen.utils.LikeUtils
import com.solnevik.stubserver.ApiStubServer
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * The Widget and Mine tabs as a user reaches them from MainActivity: the server's templates and
 * one opened in the editor, the device user the server keeps, exchange codes the server checks,
 * feedback sent to the feedback address, the tools popup's rows.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsMineTest {
    companion object {
        private lateinit var server: ApiStubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiStubServer.shared()
            System.setProperty(ApiStubServer.HOST_PROPERTY, server.baseUrl())
        }
    }

    private fun serverState(): JsonObject =
        JsonParser.parseString(URL(server.baseUrl() + "/stub/state").readText()).asJsonObject
            .getAsJsonObject("data")

    /** MainActivity on its Mine tab, once the device user has come back from the server. */
    private fun openMineTab(): MainActivity {
        val main = Host.open(MainActivity::class.java)
        assertTrue(Host.waitUntil(15_000) { UserHelper.getUser()?.id != null })
        main.findViewById<View>(R.id.tabMine).performClick()
        Host.waitUntil(1_000)
        return main
    }

    private fun latestToastText(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        @Suppress("DEPRECATION")
        return toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    private inline fun <reified T : View> Activity.shownPopup(): T? {
        val decor = window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().lastOrNull()
    }

    @Test
    fun widgetTabShowsTheServersTemplates() {
        // homeNavigationType is 0 until the splash screen sets it, so the Widget tab is the first page.
        val main = Host.open(MainActivity::class.java)
        val firstPage = JsonParser.parseString(URL(server.baseUrl() + "/wallpaperApi/getAssemblyFirstPage").readText())
            .asJsonObject.getAsJsonObject("data")
        // The user's own template comes first, then the server's.
        val count = firstPage.getAsJsonArray("themeList").size() + 1
        assertTrue(Host.waitUntil(20_000) {
            main.findViewById<TextView>(R.id.tv_theme_index)?.text?.toString() == "1/$count"
        })
    }

    @Test
    @Config(qualifiers = "+w360dp-h640dp")
    fun aServerTemplateOpensInTheEditorWithItsWidgetsOnScreen() {
        val main = Host.open(MainActivity::class.java)
        val themes = JsonParser.parseString(URL(server.baseUrl() + "/wallpaperApi/getAssemblyFirstPage").readText())
            .asJsonObject.getAsJsonObject("data").getAsJsonArray("themeList")
        // The banner's pages: its index reads 1/N before the widget list is drawn, and a swipe before the pages is lost.
        assertTrue(Host.waitUntil(20_000) { main.findViewById<Banner<*, *>>(R.id.banner).realCount == themes.size() + 1 })
        // A swipe on to the server's first template (the user's own comes first), then a tap on it.
        val template = themes[0].asJsonObject
        val pager = main.findViewById<Banner<*, *>>(R.id.banner).viewPager2
        pager.setCurrentItem(pager.currentItem + 1, false)
        assertTrue(Host.waitUntil(20_000) { Host.viewWithText(main.window.decorView, template["describe"].asString) != null })
        var cell = Host.viewWithText(main.window.decorView, template["describe"].asString)!!
        while (cell.parent !is RecyclerView) cell = cell.parent as View
        cell.performClick()
        var editor: Activity? = null
        assertTrue(Host.waitUntil(10_000) { Host.follow(main)?.also { editor = it } != null })
        assertTrue(editor is CreateThemeActivity)

        // Each of the template's widgets is placed on its grid cells, wholly on the screen.
        val widgets = editor!!.findViewById<ThemeView>(R.id.themeView).widgetContainer
        assertTrue(Host.waitUntil(10_000) { widgets.childCount == template.getAsJsonArray("assemblyInfos").size() })
        val screen = editor!!.window.decorView
        for (i in 0 until widgets.childCount) {
            val widget = widgets.getChildAt(i)
            val at = IntArray(2).also { widget.getLocationOnScreen(it) }
            assertTrue(widget.width > 0 && at[0] >= 0 && at[1] >= 0)
            assertTrue(at[0] + widget.width <= screen.width && at[1] + widget.height <= screen.height)
        }
    }

    @Test
    fun mineTabShowsTheUserTheServerCreated() {
        val main = openMineTab()
        val id = UserHelper.getUser()!!.id!!
        val ids = serverState().getAsJsonArray("users").map { it.asJsonObject.get("id").asString }
        assertTrue(id in ids)
        assertTrue(Host.waitUntil(5_000) { "ID:$id" in Host.visibleText(main) })
    }

    @Test
    fun exchangeCodeTheServerRefusesShowsItsMessage() {
        val main = openMineTab()
        main.findViewById<View>(R.id.layout_exchange).performClick()
        val exchange = Host.follow(main) as ExchangeVipActivity
        exchange.findViewById<EditText>(R.id.edit).setText("AB12CD")
        exchange.findViewById<View>(R.id.check).performClick()
        assertTrue(Host.waitUntil(10_000) { latestToastText() == "兑换码无效" })
    }

    @Test
    fun exchangeCodeAUserHoldsPassesAndItsOrderEndsUnpaid() {
        // A code the server holds: the one a user in its data was given to pass on.
        val holder = serverState().getAsJsonArray("users").map { it.asJsonObject }
            .first { it["exchangeCode"]?.isJsonNull == false }
        val main = openMineTab()
        main.findViewById<View>(R.id.layout_exchange).performClick()
        val exchange = Host.follow(main) as ExchangeVipActivity
        exchange.findViewById<EditText>(R.id.edit).setText(holder["exchangeCode"].asString)
        exchange.findViewById<View>(R.id.check).performClick()
        // The code passes, the discounted order goes to payment, and the payment is not made.
        assertTrue(Host.waitUntil(10_000) { latestToastText() == "交易状态:取消" })
        val id = UserHelper.getUserId()
        val order = serverState().getAsJsonArray("orders").map { it.asJsonObject }
            .single { it["userId"].asString == id && it["exchangeCode"]?.asString == holder["exchangeCode"].asString }
        assertEquals(holder["exchangeCodePrice"].asString, order["amount"].asString)
        assertFalse(order["paid"].asBoolean)
        assertFalse(UserHelper.isVip())
    }

    @Test
    fun feedbackReachesTheServer() {
        val main = openMineTab()
        main.findViewById<View>(R.id.tv_feedback).performClick()
        assertTrue(Host.waitUntil(3_000) { main.shownPopup<FeedbackPopup>() != null })
        val popup = main.shownPopup<FeedbackPopup>()!!
        popup.findViewById<EditText>(R.id.editText).setText("锁屏组件很好用")
        popup.findViewById<View>(R.id.commit).performClick()
        assertTrue(Host.waitUntil(10_000) {
            serverState().getAsJsonArray("feedback")
                .any { it.asJsonObject.get("feedback")?.asString == "锁屏组件很好用" }
        })
        assertTrue(Host.waitUntil(3_000) { latestToastText() == "提交成功" })
    }

    @Test
    fun toolsCreateWallpaperRowOpensTheHelpCreatePopup() {
        val main = openMineTab()
        main.findViewById<View>(R.id.iv_right).performClick()
        assertTrue(Host.waitUntil(3_000) { main.shownPopup<ToolsPopup>() != null })
        main.shownPopup<ToolsPopup>()!!.findViewById<View>(R.id.layout_create_wallpaper).performClick()
        assertTrue(Host.waitUntil(3_000) { main.shownPopup<HelpCreateWallpaperPopup>()?.isShown == true })
    }

    @Test
    fun buyingVipFromMineEndsUnpaid() {
        val main = openMineTab()
        main.findViewById<View>(R.id.iv_vip_banner).performClick()
        assertTrue(Host.waitUntil(10_000) {
            main.shownPopup<VipNewPopup>()?.findViewById<RecyclerView>(R.id.rv_Product)?.adapter?.itemCount == 3
        })
        // The first product, chosen by default, is the monthly subscription: it goes to the Alipay stand-in.
        main.shownPopup<VipNewPopup>()!!.findViewById<View>(R.id.iv_pay_bg).performClick()
        assertTrue(Host.waitUntil(10_000) { latestToastText()?.startsWith("交易失败") == true })
        val id = UserHelper.getUserId()
        assertTrue(serverState().getAsJsonArray("orders").map { it.asJsonObject }
            .any { it["userId"].asString == id && it["goodId"].asString == "p-month" })
        // The order waits as unpaid, and the user is still not VIP.
        assertEquals("p-month", SPConfig.suspendPayOrderConfig?.payProduct?.id)
        assertFalse(UserHelper.isVip())
        // Back on the main screen, the VIP bar reminds of the unpaid order and its price.
        val again = Host.open(MainActivity::class.java)
        assertTrue(again.findViewById<View>(R.id.layout_suspend_pay).isShown)
        assertFalse(again.findViewById<View>(R.id.layout_lowest_price).isShown)
        assertEquals("12", again.findViewById<TextView>(R.id.tv_price).text.toString())
    }

    @Test
    fun rewardVideoWithoutAnAdGrantsNothing() {
        val main = openMineTab()
        // A free wallpaper the user liked earlier: applying it from its detail offers the reward video.
        val free = JsonParser.parseString(URL(server.baseUrl() + "/wallpaperApi/getStaticWallpapers?uid=&pageNum=1").readText())
            .asJsonObject.getAsJsonObject("data").getAsJsonArray("staticWallpapers").map { it.asJsonObject }
            .first { it["vipFlag"].asInt == 0 }
        val liked = LikeUtils.toggleLike(free["id"].asLong, 1, true)
        assertTrue(Host.waitUntil(5_000) { liked.isCompleted })
        main.findViewById<View>(R.id.tv_like).performClick()
        val likes = Host.follow(main)!!
        assertTrue(Host.waitUntil(15_000) { Host.viewWithText(likes.window.decorView, free["name"].asString) != null })
        var cell = Host.viewWithText(likes.window.decorView, free["name"].asString)!!
        while (cell.parent !is RecyclerView) cell = cell.parent as View
        cell.performClick()
        val detail = Host.follow(likes)!!
        assertTrue(Host.waitUntil(5_000) { detail.findViewById<View>(R.id.tv_apply)?.isShown == true })
        detail.findViewById<View>(R.id.tv_apply).performClick()
        assertTrue(Host.waitUntil(5_000) { detail.shownPopup<SetupChargeAnimatePopup>() != null })
        detail.shownPopup<SetupChargeAnimatePopup>()!!.findViewById<View>(R.id.iv_ad).performClick()
        val video = Host.follow(detail)!!
        // No ad loads: the app says so and closes the video screen without the reward.
        assertTrue(Host.waitUntil(5_000) { video.isFinishing })
        assertEquals("哎哟广告开小差啦，请重新尝试", latestToastText())
        assertFalse(shadowOf(video).resultIntent.getBooleanExtra("isComplete", true))
    }

    @Test
    fun backOnThePaywallOffersTheRetainPopupsBuyButton() {
        val main = openMineTab()
        main.findViewById<View>(R.id.iv_vip_banner).performClick()
        assertTrue(Host.waitUntil(10_000) { main.shownPopup<VipNewPopup>()?.findViewById<RecyclerView>(R.id.rv_Product)?.adapter?.itemCount == 3 })
        main.onBackPressedDispatcher.onBackPressed()
        // The buy button shows once the offer's picture has come from its content host.
        assertTrue(Host.waitUntil(10_000) { main.shownPopup<VipRetainPopup>()?.findViewById<View>(R.id.tv_btn)?.isShown == true })
    }
}
