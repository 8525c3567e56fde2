package com.solnevik.bdlockscreen.pages.wallpaper

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.IPlayer
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.R as PsR
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.comfragment.DynamicsWallpaperDetailFragment
import com.solnevik.bdlockscreen.comfragment.HomeWallpaperFragment
import com.solnevik.bdlockscreen.pages.CallShowPreviewActivity
import com.solnevik.bdlockscreen.pages.DynamicsWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.InteractWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.LikeActivity
import com.solnevik.bdlockscreen.pages.MainActivity
import com.solnevik.bdlockscreen.pages.SearchWallpaperActivity
import com.solnevik.bdlockscreen.popup.SetupChargeAnimatePopup
import com.solnevik.bdlockscreen.start.Host
import com.solnevik.bdlockscreen.utils.LikeUtils
import com.solnevik.bdlockscreen.web.WebCreateWallpaperActivity
import com.solnevik.stubserver.ApiStubServer
import com.solnevik.wallpaper.LiveWallpaperService
import com.solnevik.wallpaper.bean.EngineConfig
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL

/**
 * The wallpaper jobs as a user reaches them: the Wallpaper tab's static list, a wallpaper's detail
 * page (like, apply without VIP; save and set as a VIP), un-like from the likes page, an interactive
 * wallpaper from the Interaction tab that the wallpaper service runs, its previews (a knock on each
 * tap, a GL page left cleanly), a dynamic wallpaper applied by a VIP, a dynamic wallpaper's clip
 * playing on its page, a clip with a long link opened as a call show, the web wallpaper maker's camera,
 * and the wallpaper search.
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

    /** Taps the list cell that shows [name] once it is on screen. */
    private fun tapCell(activity: Activity, name: String) {
        assertTrue(Host.waitUntil(20_000) { Host.viewWithText(activity.window.decorView, name) != null })
        var cell: View = Host.viewWithText(activity.window.decorView, name)!!
        while (cell.parent !is RecyclerView) cell = cell.parent as View
        cell.performClick()
    }

    private inline fun <reified T : View> Activity.showsPopup(): Boolean {
        val decor = window.decorView as ViewGroup
        return (0 until decor.childCount).any { decor.getChildAt(it) is T }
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
        tapCell(main, name)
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
        assertTrue(Host.waitUntil(5_000) { detail.showsPopup<SetupChargeAnimatePopup>() })

        // Mine tab -> like: LikeActivity reads the user's likes back from the server.
        main.findViewById<View>(R.id.tabMine).performClick()
        Host.waitUntil(500)
        Host.shownViews(main.window.decorView).first { it.id == R.id.tv_like }.performClick()
        val like = Host.follow(main) as LikeActivity
        assertTrue(Host.waitUntil(15_000) { Host.visibleText(like).contains(name) })
    }

    @Test
    fun unlikeFromLikeActivityTakesTheWallpaperOffItsList() {
        val main = Host.open(MainActivity::class.java)
        assertTrue(Host.waitUntil(15_000) { UserHelper.getUser()?.id != null })
        // A wallpaper the user liked earlier.
        val typeId = api("/wallpaperApi/getStaticWallpapers?uid=&pageNum=1")
            .getAsJsonObject("data").getAsJsonArray("types")[0].asJsonObject["zid"].asInt
        val liked = api("/wallpaperApi/getStaticWallpapers?uid=&typeId=$typeId&pageNum=1")
            .getAsJsonObject("data").getAsJsonArray("staticWallpapers")[1].asJsonObject
        val likeJob = LikeUtils.toggleLike(liked["id"].asLong, 1, true)
        assertTrue(Host.waitUntil(5_000) { likeJob.isCompleted })
        val name = liked["name"].asString

        main.findViewById<View>(R.id.tabMine).performClick()
        Host.waitUntil(500)
        Host.shownViews(main.window.decorView).first { it.id == R.id.tv_like }.performClick()
        val like = Host.follow(main) as LikeActivity
        tapCell(like, name)
        val detail = Host.follow(like)!!
        assertTrue(Host.waitUntil(5_000) { detail.findViewById<View>(R.id.iv_like)?.isSelected == true })
        detail.findViewById<View>(R.id.iv_like).performClick()
        // Back in LikeActivity, the wallpaper is gone without a reload.
        assertTrue(Host.waitUntil(10_000) { name !in Host.visibleText(like) })
    }

    /** The files of the pictures in the media store, oldest first. */
    private fun album(context: Context): List<String> =
        context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
            null, null, null)!!.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    @Test
    fun aVipSavesAStaticWallpaperAndSetsIt() {
        val main = openStaticTab()
        // Test-only: the user is a VIP; the user has let the app use storage.
        UserHelper.putUser(UserHelper.getUser()!!.copy(newVipStatus = 1))
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tapCell(main, firstCategoryNames().first())
        val detail = Host.follow(main)!!
        assertTrue(Host.waitUntil(5_000) { detail.findViewById<View>(R.id.tv_download)?.isShown == true })

        // Download: the picture is saved to the album.
        detail.findViewById<View>(R.id.tv_download).performClick()
        assertTrue(Host.waitUntil(10_000) { Host.viewWithText(detail.window.decorView, "下载成功") != null })
        assertTrue(BitmapFactory.decodeFile(album(detail).single()) != null)

        // Apply: the picture, saved for setting, goes to the system's "set as wallpaper"; the page closes.
        detail.findViewById<View>(R.id.tv_apply).performClick()
        assertTrue(Host.waitUntil(10_000) { detail.isFinishing })
        val setAs = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.action)
        assertEquals(File(album(detail).last()).name, setAs.data!!.lastPathSegment)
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

    /**
     * The Interaction tab's list sits below 368dp of header: Robolectric's default 470dp-high
     * screen leaves it no height, so this runs on a phone-sized screen.
     */
    @Test
    @Config(qualifiers = "+w411dp-h891dp")
    fun interactiveWallpaperIsSetAndTheServiceDrawsIt() {
        // The stub's wooden-fish wallpaper (type 2), tapped in the Interaction tab's list.
        val main = Host.open(MainActivity::class.java)
        assertTrue(Host.waitUntil(15_000) { UserHelper.getUser()?.id != null })
        main.findViewById<View>(R.id.tabInteraction).performClick()
        val name = api("/wallpaperApi/getInteractWallpapers?uid=&pageNum=1").getAsJsonObject("data")
            .getAsJsonArray("interactWallpapers").first { it.asJsonObject["wallpaperType"].asInt == 2 }
            .asJsonObject["name"].asString
        tapCell(main, name)
        val detail = Host.follow(main) as InteractWallpaperDetailActivity
        // The zip is downloaded and unpacked, and the config written beside its files.
        assertTrue(Host.waitUntil(15_000) { File(detail.cacheDir, "InteractDetailWallpaper/config.txt").exists() })

        // The user is not VIP: apply ends at the reward-ad / VIP sheet.
        detail.findViewById<View>(R.id.tv_apply).performClick()
        assertTrue(Host.waitUntil(5_000) { detail.showsPopup<SetupChargeAnimatePopup>() })

        // What apply runs behind the VIP gate: the files go to the live folder, the engine config
        // is stored and the system's live-wallpaper picker opens on this wallpaper's service.
        detail.setting()
        // Started last, so it is the first taken (the detail page itself was started for result too).
        assertTrue(Host.waitUntil(5_000) {
            shadowOf(detail).peekNextStartedActivityForResult()?.intent?.action == WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
        })
        val picker = shadowOf(detail).nextStartedActivityForResult.intent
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

    /**
     * The wooden fish stored as the live wallpaper while its live folder holds no files (they were
     * never copied there): the service's engine shows it at rest instead of crashing.
     */
    @Test
    fun theWoodenFishServiceWithItsFilesMissingShowsWithoutCrashing() {
        SPConfig.engineConfig = EngineConfig(2, 1)
        val engine = Robolectric.setupService(LiveWallpaperService::class.java).onCreateEngine()
        val bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)
        engine.onCreate(BitmapHolder(bitmap))
        engine.onVisibilityChanged(true)
        assertEquals(0, bitmap.getPixel(180, 320))
    }

    /** The picture that [view] shows. */
    private fun picture(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /**
     * The Interaction tab's previews: 敲木鱼 knocks (its picture changes, then rests again) on each of
     * two taps, and is left mid-knock; 视差山峦, drawn with GL, opens and is left; neither throws or crashes.
     */
    @Test
    @Config(qualifiers = "+w360dp-h640dp")
    fun interactivePreviewsKnockOnEachTapAndTheGlOneIsLeft() {
        val main = Host.open(MainActivity::class.java)
        main.findViewById<View>(R.id.tabInteraction).performClick()
        tapCell(main, "敲木鱼")
        val muyuPage = Robolectric.buildActivity(InteractWallpaperDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val muyu = muyuPage.get()
        val surface = muyu.findViewById<View>(R.id.textureView)
        assertTrue(Host.waitUntil(15_000) { !muyu.findViewById<View>(R.id.iv_cover).isShown })
        val rest = picture(surface)
        val knock = {
            val t = SystemClock.uptimeMillis()
            surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
            surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100f, 100f, 0))
        }
        repeat(2) {
            // A second apart, as a person taps.
            Host.waitUntil(1_000)
            knock()
            assertTrue(Host.waitUntil(2_000) { !picture(surface).sameAs(rest) })
            assertTrue(Host.waitUntil(10_000) { picture(surface).sameAs(rest) })
        }
        // Left while a knock still plays: its thread ends once the surface is gone.
        knock()
        muyu.findViewById<View>(R.id.iv_back).performClick()
        muyuPage.pause().stop().destroy()

        tapCell(main, "视差山峦")
        val next = shadowOf(main).nextStartedActivity
        val hills = Robolectric.buildActivity(InteractWallpaperDetailActivity::class.java, next).setup()
        assertTrue(Host.waitUntil(15_000) { !hills.get().findViewById<View>(R.id.iv_cover).isShown })
        hills.get().findViewById<View>(R.id.iv_back).performClick()
        hills.pause().stop().destroy()
        Host.waitUntil(1_000)
        assertTrue(File(LogUtils.getConfig().dir).list { _, name -> name.startsWith("crash_") }.isNullOrEmpty())
    }

    /** The page on screen of [clip]'s detail, tapped in the Wallpaper tab's Dynamic page (its first tab). */
    private fun openDynamicDetail(main: MainActivity, clip: JsonObject): DynamicsWallpaperDetailFragment {
        main.findViewById<View>(R.id.tabWallpaper).performClick()
        tapCell(main, clip["name"].asString)
        val detail = Host.follow(main) as DynamicsWallpaperDetailActivity
        assertTrue(Host.waitUntil(5_000) { detail.findViewById<View>(R.id.tv_apply)?.isShown == true })
        // The page on screen is the resumed one; the pager keeps its neighbours laid out beside it.
        return detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DynamicsWallpaperDetailFragment>().first { it.isResumed }
    }

    private fun dynamicClips(): List<JsonObject> = api("/wallpaperApi/getDynamicWallpapers?uid=&pageNum=1")
        .getAsJsonObject("data").getAsJsonArray("dynamicWallpapers").map { it.asJsonObject }

    /** A dynamic wallpaper applied by a VIP (made one by this test) from the Wallpaper tab's Dynamic page. */
    @Test
    @Config(qualifiers = "+w360dp-h640dp")
    fun dynamicWallpaperAppliedByAVipIsCopiedAndSet() {
        val main = Host.open(MainActivity::class.java)
        assertTrue(Host.waitUntil(15_000) { UserHelper.getUser()?.id != null })
        UserHelper.putUser(UserHelper.getUser()!!.copy(newVipStatus = 1))
        val clip = dynamicClips().first { it["vipFlag"].asInt == 1 }
        val page = openDynamicDetail(main, clip)
        val detail = page.requireActivity()
        page.requireView().findViewById<View>(R.id.tv_apply).performClick()

        // The clip is downloaded and copied to the live folder, the engine config stored, and the
        // system's live-wallpaper picker opened.
        // The config is stored once the copy is whole; the picker, started last, is the first taken.
        assertTrue(Host.waitUntil(15_000) { SPConfig.engineConfig == EngineConfig(404, clip["id"].asInt) })
        assertArrayEquals(URL(clip["videoUrl"].asString).readBytes(), File(detail.filesDir, "InteractRealWallpaper/1.mp4").readBytes())
        assertTrue(Host.waitUntil(5_000) {
            shadowOf(detail).peekNextStartedActivityForResult()?.intent?.action == WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
        })
    }

    /** A clip's detail page: once its video is ready the mask goes, it plays, and the app lives on. */
    @Test
    @Config(qualifiers = "+w360dp-h640dp")
    fun aDynamicWallpapersClipPlaysOnItsDetailPage() {
        val main = Host.open(MainActivity::class.java)
        val page = openDynamicDetail(main, dynamicClips().first())
        assertTrue(Host.waitUntil(10_000) { page.ivMask?.isShown == false })
        assertEquals(IPlayer.started, page.mediaPlayer!!.curState)
        Host.waitUntil(1_000)
        assertFalse(page.requireActivity().isFinishing)
    }

    /** 来电秀 on a clip whose address is a long signed link: the clip is fetched and the call-show preview opens. */
    @Test
    @Config(qualifiers = "+w360dp-h640dp")
    fun aClipWithALongLinkOpensInTheCallShowPreview() {
        val main = Host.open(MainActivity::class.java)
        val page = openDynamicDetail(main, dynamicClips().first())
        // The clip plays first, as the user sees it before tapping.
        assertTrue(Host.waitUntil(10_000) { page.ivMask?.isShown == false })
        page.data.videoUrl += "?Expires=1767225600&Signature=" + "a1B2c3D4".repeat(30)
        page.requireView().findViewById<View>(R.id.iv_btn_phone).performClick()
        assertTrue(Host.waitUntil(10_000) {
            shadowOf(page.requireActivity()).peekNextStartedActivity()?.component?.className == CallShowPreviewActivity::class.java.name
        })
        Host.waitUntil(1_000)
    }

    /**
     * A page of the web wallpaper maker asks for a picture and the camera is chosen: the camera writes
     * through the app's file provider, and the page gets the photo.
     */
    @Test
    fun theWebMakersCameraPhotoReachesThePage() {
        // FileProvider keeps the roots it read for the first test that used it; this test's storage is new.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val web = Host.open(WebCreateWallpaperActivity::class.java)
        val view = Host.shownViews(web.window.decorView).filterIsInstance<WebView>().first()
        var picked: Array<Uri>? = null
        shadowOf(view).webChromeClient.onShowFileChooser(view, { picked = it }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        })
        val chooser = shadowOf(web).nextStartedActivityForResult
        val camera = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", output.scheme)

        // The camera app writes its photo to the address it was given, and returns no data.
        File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).mkdirs()
        val photo = byteArrayOf(1, 2, 3)
        web.contentResolver.openOutputStream(output)!!.use { it.write(photo) }
        shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        assertArrayEquals(photo, File(picked!!.single().path!!).readBytes())
    }

    @Test
    fun searchShowsHotWordsResultsAndTakesFeedbackOnAnEmptyOne() {
        val main = openStaticTab()
        main.findViewById<View>(R.id.tv_search).performClick()
        val search = Host.follow(main) as SearchWallpaperActivity
        val hot = api("/wallpaperApi/getHotTags").getAsJsonArray("data").map { it.asString }
        assertTrue(Host.waitUntil(20_000) { Host.visibleText(search).containsAll(hot) })

        val keys = search.findViewById<EditText>(R.id.et_keys)
        val found = firstCategoryNames().first()
        keys.setText(found)
        keys.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(Host.waitUntil(20_000) { Host.visibleText(search).count { it == found } >= 2 })

        // Nothing matches: the empty view's feedback reaches the server with the words searched.
        // The user leaves the search and opens it again from the Wallpaper tab (its button takes one tap
        // a second), so the empty result is this page's first.
        search.finish()
        Host.waitUntil(1_100)
        main.findViewById<View>(R.id.tv_search).performClick()
        val again = Host.follow(main) as SearchWallpaperActivity
        again.findViewById<EditText>(R.id.et_keys).apply { setText("没有这种壁纸") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val feedback = { Host.shownViews(again.window.decorView).firstOrNull { it.id == R.id.tv_feedback } }
        assertTrue(Host.waitUntil(20_000) { feedback() != null })
        feedback()!!.performClick()
        assertTrue(Host.waitUntil(20_000) {
            api("/stub/state").getAsJsonObject("data").getAsJsonArray("searchFeedback")
                .any { it.asJsonObject["searchName"].asString == "没有这种壁纸" }
        })
        assertEquals(listOf("没有这种壁纸", found), SPConfig.wallpaperSearchKeys.take(2))
    }

    /**
     * A picture in the album, picked from the Wallpaper tab's 自定义壁纸 through the picture selector
     * (after the user allows it the album), opens in the custom wallpaper's detail page.
     */
    @Test
    @Config(qualifiers = "+w360dp-h640dp")
    fun aPicturePickedFromTheAlbumOpensAsACustomWallpaper() {
        val main = Host.open(MainActivity::class.java)
        val item = main.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "red.png")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        })!!
        val red = Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        main.contentResolver.openOutputStream(item)!!.use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }

        main.findViewById<View>(R.id.tabWallpaper).performClick()
        Host.waitUntil(1_000)
        Host.shownViews(main.window.decorView).first { it.contentDescription == "自定义壁纸" }.performClick()
        val selector = Host.follow(main)!!
        Host.waitUntil(1_000)
        val ask = Host.follow(selector)!!
        Host.viewWithText(ask.window.decorView, "允许")!!.performClick()
        val cells = { Host.shownViews(selector.window.decorView).filter { it.id == PsR.id.btnCheck } }
        assertTrue(Host.waitUntil(10_000) { cells().size == 1 })
        cells().single().performClick()
        selector.findViewById<View>(PsR.id.ps_complete_select).performClick()
        assertTrue(Host.waitUntil(10_000) { shadowOf(main).peekNextStartedActivity() != null })
        val detail = Host.follow(main)!!
        Host.waitUntil(2_000)
        val shown = BitmapFactory.decodeFile(Host.snapshot(detail, "custom-wallpaper").path)
        assertEquals(Color.RED, shown.getPixel(shown.width / 2, shown.height / 2))
    }
}
