package com.solnevik.bdlockscreen

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solnevik.bdlockscreen.beans.InteractWallpapers
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.comfragment.HomeWallpaperFragment
import com.solnevik.bdlockscreen.pages.InteractWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.LikeActivity
import com.solnevik.bdlockscreen.pages.MainActivity
import com.solnevik.bdlockscreen.popup.SetupChargeAnimatePopup
import com.solnevik.bdlockscreen.start.Host
import com.solnevik.stubserver.ApiStubServer
import com.solnevik.wallpaper.LiveWallpaperService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL

/**
 * The wallpaper jobs as a user reaches them: the Wallpaper tab's static list, a wallpaper's detail
 * page (like, apply without VIP), and an interactive wallpaper that the wallpaper service runs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperJobsTest {
    companion object {
        private lateinit var server: ApiStubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiStubServer.shared()
            System.setProperty(ApiStubServer.HOST_PROPERTY, server.baseUrl())
        }
    }

    private fun api(path: String): JsonObject =
        JsonParser.parseString(URL(server.baseUrl() + path).readText()).asJsonObject

    /** MainActivity on the Wallpaper tab with its Static page chosen, the device user known. */
    private fun openStaticTab(): MainActivity {
        val main = Host.open(MainActivity::class.java)
        assertTrue(Host.waitUntil(15_000) { UserHelper.getUser()?.id != null })
        main.findViewById<View>(R.id.tabWallpaper).performClick()
        Host.waitUntil(1_000)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeWallpaperFragment>().first()
        home.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        Host.waitUntil(1_000)
        return main
    }

    /** The names of the stub's static wallpapers in its first static category. */
    private fun firstCategoryNames(): List<String> {
        val typeId = api("/wallpaperApi/getStaticWallpapers?uid=&pageNum=1")
            .getAsJsonObject("data").getAsJsonArray("types")[0].asJsonObject["zid"].asInt
        return api("/wallpaperApi/getStaticWallpapers?uid=&typeId=$typeId&pageNum=1")
            .getAsJsonObject("data").getAsJsonArray("staticWallpapers").map { it.asJsonObject["name"].asString }
    }

    @Test
    fun staticListShowsTheCategorysWallpapers() {
        val main = openStaticTab()
        // The first cells of the grid (those on screen).
        val names = firstCategoryNames().take(2)
        assertTrue(names.isNotEmpty())
        assertTrue(Host.waitUntil(20_000) { Host.visibleText(main).containsAll(names) })
    }

    @Test
    fun likeShowsInLikeActivityAndApplyWithoutVipEndsAtThePopup() {
        val main = openStaticTab()
        val name = firstCategoryNames().first()
        assertTrue(Host.waitUntil(20_000) { Host.viewWithText(main.window.decorView, name) != null })
        // The tap lands on the list cell that holds the name.
        var cell: View = Host.viewWithText(main.window.decorView, name)!!
        while (cell.parent !is RecyclerView) cell = cell.parent as View
        cell.performClick()
        val detail = Host.follow(main)!!
        assertTrue(Host.waitUntil(5_000) { detail.findViewById<View>(R.id.iv_like)?.isShown == true })

        detail.findViewById<View>(R.id.iv_like).performClick()
        val uid = UserHelper.getUserId()
        assertTrue(Host.waitUntil(10_000) {
            api("/wallpaperApi/getWallpaperStore?uid=$uid&resourceType=1&pageNum=1&pageSize=20")
                .getAsJsonObject("data")?.getAsJsonArray("wallpaperList")?.any { it.asJsonObject["name"].asString == name } == true
        })

        // The user is not VIP: apply opens the reward-ad / VIP sheet, which unlocks nothing here.
        detail.findViewById<View>(R.id.tv_apply).performClick()
        assertTrue(Host.waitUntil(5_000) {
            val decor = detail.window.decorView as ViewGroup
            (0 until decor.childCount).any { decor.getChildAt(it) is SetupChargeAnimatePopup }
        })

        val like = Host.open(LikeActivity::class.java)
        assertTrue(Host.waitUntil(15_000) { Host.visibleText(like).contains(name) })
    }

    /** A SurfaceHolder whose canvas draws into [bitmap], standing for the wallpaper's surface. */
    private class BitmapHolder(val bitmap: Bitmap) : SurfaceHolder {
        override fun addCallback(callback: SurfaceHolder.Callback) {}
        override fun removeCallback(callback: SurfaceHolder.Callback) {}
        override fun isCreating() = false
        @Deprecated("deprecated") override fun setType(type: Int) {}
        override fun setFixedSize(width: Int, height: Int) {}
        override fun setSizeFromLayout() {}
        override fun setFormat(format: Int) {}
        override fun setKeepScreenOn(screenOn: Boolean) {}
        override fun lockCanvas() = Canvas(bitmap)
        override fun lockCanvas(dirty: Rect?) = Canvas(bitmap)
        override fun unlockCanvasAndPost(canvas: Canvas) {}
        override fun getSurfaceFrame() = Rect(0, 0, bitmap.width, bitmap.height)
        override fun getSurface(): Surface? = null
    }

    @Test
    fun interactiveWallpaperIsSetAndTheServiceDrawsIt() {
        // The stub's wooden-fish wallpaper (type 2), opened as a tap in the interactive list does.
        val json = api("/wallpaperApi/getInteractWallpapers?uid=&pageNum=1").getAsJsonObject("data")
            .getAsJsonArray("interactWallpapers").first { it.asJsonObject["wallpaperType"].asInt == 2 }
        val data = Gson().fromJson(json, InteractWallpapers::class.java)
        val detail = Host.open(
            InteractWallpaperDetailActivity::class.java,
            Intent().putExtra("data", data)
        ) as InteractWallpaperDetailActivity
        // The zip is downloaded and unpacked, and the config written beside its files.
        assertTrue(Host.waitUntil(15_000) { File(detail.cacheDir, "InteractDetailWallpaper/config.txt").exists() })

        // What apply runs behind the VIP gate: the files go to the live folder, the engine config
        // is stored and the system's live-wallpaper picker opens on this wallpaper's service.
        detail.setting()
        assertTrue(Host.waitUntil(5_000) { shadowOf(detail).peekNextStartedActivityForResult() != null })
        val picker = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        @Suppress("DEPRECATION")
        assertEquals(
            ComponentName(detail, LiveWallpaperService::class.java),
            picker.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        )

        // The service's engine for the stored config is the wooden fish: it draws its background
        // and, centred on it, the first frame.
        val engine = Robolectric.setupService(LiveWallpaperService::class.java).onCreateEngine()
        val metrics = detail.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        engine.onCreate(BitmapHolder(bitmap))
        engine.onVisibilityChanged(true)
        assertEquals(0xa1887f, bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) and 0xffffff)
        assertEquals(0x3e2723, bitmap.getPixel(2, 2) and 0xffffff)
    }
}
