package com.solnevik.bdlockscreen.composer

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.solnevik.baselib.base.BaseFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.base.ThemeView
import com.solnevik.bdlockscreen.base.ThemeRender
import com.solnevik.bdlockscreen.beans.User
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.comfragment.WidgetFragment
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.pages.MainActivity
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity
import com.solnevik.bdlockscreen.popup.VipNewPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.WidgetStyle
import com.solnevik.bdlockscreen.service.UpdateLockThemeService
import com.solnevik.bdlockscreen.start.Host
import com.solnevik.bdlockscreen.start.HostWallpaperManager
import com.solnevik.bdlockscreen.theme.Theme
import com.solnevik.bdlockscreen.theme.ThemeData
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.utils.ThemeUtils
import com.solnevik.bdlockscreen.worker.WorkScheduleReceiver
import com.solnevik.bdlockscreen.worker.cancelAll
import com.solnevik.bdlockscreen.worker.scheduleAllTask
import com.solnevik.stubserver.ApiStubServer
import com.solnevik.wengine.ImageCropActivity
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.props.R as PropsR
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * The lock-screen composer (theme 10000 the working copy, theme 0 the applied one), the
 * lock-screen picture and the daily refresh alarms.
 */
@RunWith(RobolectricTestRunner::class)
class LockScreenComposerTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun signOut() {
        UserHelper.loginOut()
    }

    /** What the home widget tab does before it opens the composer on a template with [widgets]. */
    private fun openWorkingTheme(widgets: List<WidgetStyle>? = null): CreateThemeActivity {
        ApiStubServer.shared()
        ThemeManager.calculateComposeCanvasParams()
        ThemeUtils.processBeforeEditTemplate("#FF3F51B5", widgets)
        SPConfig.tempWallpaperId = SPConfig.currentWallpaperId
        SPConfig.currentThemeType = 10000
        return Host.open(CreateThemeActivity::class.java)
    }

    private fun <T : View> find(root: View, cls: Class<T>): T? {
        if (cls.isInstance(root)) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), cls)?.let { return it }
        return null
    }

    @Test
    fun addingAToDoWidgetStoresItInTheWorkingTheme() {
        val activity = openWorkingTheme()
        activity.binding.bottomBar.widgetTab.performClick()
        val fragment = activity.supportFragmentManager.findFragmentByTag("fragment_widget") as WidgetFragment
        // The catalogue comes from the server; its first to-do widget is picked and confirmed.
        assertTrue(Host.waitUntil { fragment.binding.recyclerView.adapter?.itemCount ?: 0 > 2 })
        val adapter = fragment.binding.recyclerView.adapter as WidgetFragment.ProviderMultiAdapter
        val position = adapter.data.indexOfFirst { it.widgetType == 1 && it.code?.startsWith("todo") == true }
        fragment.binding.recyclerView.scrollToPosition(position)
        Host.waitUntil(300)
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(Host.waitUntil { Host.viewWithText(activity.window.decorView, "添加") != null })
        Host.viewWithText(activity.window.decorView, "添加")!!.performClick()
        Host.waitUntil(2000)

        val code = adapter.data[position].code!!
        assertTrue(AppStore.dbGateway.themeDao().themeData(10000)!!.config.contains(code))
        assertNotNull(AppStore.dbGateway.widgetStyleDao().getWidgetStyleSync(10000, code, -1))
    }

    @Test
    fun applyingAsANonVipUserEndsAtTheVipFlow() {
        val activity = openWorkingTheme()
        val applied = AppStore.dbGateway.themeDao().themeData(0)
        activity.binding.bottomBar.setBtn.performClick()

        assertTrue(Host.waitUntil(5000) { find(activity.window.decorView, VipNewPopup::class.java) != null })
        // Nothing was applied: the lock theme is as it was.
        assertEquals(applied, AppStore.dbGateway.themeDao().themeData(0))
    }

    @Test
    fun aToastAskedForOnAWorkerThreadShowsAndLeavesThatThreadFree() {
        // The composer's clock (SystemLockStyle) is a BaseFragment; a worker thread has no Looper.
        val clock = openWorkingTheme().supportFragmentManager.fragments.filterIsInstance<BaseFragment>().first()
        val worker = Thread { clock.showToast("已保存") }.apply { isDaemon = true; start(); join(3_000) }
        assertFalse(worker.isAlive)
        Host.waitUntil(300)
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun settingAsAVipPutsTheComposedThemeOnTheLockScreen() {
        // Test-only: the signed-in user is a VIP, so "Set" goes on behind the gate.
        UserHelper.putUser(User("1", null, "test", null, null, 1, null, null, null, null, exchangeCodePrice = null))
        val todo = WidgetStyle("todo1", zid = 1, assemblySize = 1, typeId = 11, type = -1, theme = 10000, active = 1,
            toLeftRatio = 2, toTopRatio = 10)
        val activity = openWorkingTheme(listOf(todo))
        activity.binding.bottomBar.setBtn.performClick()

        // The working theme becomes the applied one, and the service that renders it is started.
        var started: Intent? = null
        assertTrue(Host.waitUntil(5000) { shadowOf(app).nextStartedService?.also { started = it } != null })
        assertEquals(UpdateLockThemeService::class.java.name, started!!.component?.className)
        Robolectric.buildService(UpdateLockThemeService::class.java, started).create().startCommand(0, 1)
        val wallpapers = Shadow.extract<HostWallpaperManager>(WallpaperManager.getInstance(app))
        assertTrue(Host.waitUntil(10_000) { wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null })
        // The lock screen (and only it) shows the composed theme, now the applied one: its picture
        // as the app draws it, the to-do widget on the template's colour.
        assertEquals(listOf("todo1"), AppStore.dbGateway.themeDao().themeData(0)!!.config)
        val lock = wallpapers.getBitmap(WallpaperManager.FLAG_LOCK)!!
        assertTrue(lock.sameAs(runBlocking { ThemeRender.getThemeBitmap(app) }))
        assertEquals(null, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLockScreenPictureShowsTheThemesWidgets() = runBlocking {
        ThemeManager.calculateComposeCanvasParams()
        SPConfig.currentThemeType = 0
        val themes = AppStore.dbGateway.themeDao()
        themes.updateThemeDataSync(ThemeData(0, "#FF3F51B5", config = mutableListOf()))
        val background = ThemeRender.getThemeBitmap(app)

        AppStore.dbGateway.widgetStyleDao().saveWidgetStyle(
            WidgetStyle("todo1", zid = 1, assemblySize = 1, typeId = 11, type = -1, theme = 0, active = 1,
                toLeftRatio = 2, toTopRatio = 10)
        )
        themes.updateThemeDataSync(ThemeData(0, "#FF3F51B5", config = mutableListOf("todo1")))
        Theme.widgetCache.clear()
        val withWidget = ThemeRender.getThemeBitmap(app)

        assertFalse(background.sameAs(withWidget))
    }

    @Test
    fun applyingTheThemeAgainKeepsEachOfItsWidgetsOnce() = runBlocking {
        ThemeManager.calculateComposeCanvasParams()
        SPConfig.currentThemeType = 0
        for ((i, code) in listOf("todo1", "signature1").withIndex()) {
            AppStore.dbGateway.widgetStyleDao().saveWidgetStyle(
                WidgetStyle(code, zid = i + 1, assemblySize = 1, typeId = 11, type = -1, theme = 0, active = 1,
                    toLeftRatio = 2, toTopRatio = 10 + 30 * i)
            )
        }
        AppStore.dbGateway.themeDao().updateThemeDataSync(ThemeData(0, "#FF3F51B5", config = mutableListOf("todo1", "signature1")))
        Theme.widgetCache.clear()
        val themeView = ThemeView(app)
        themeView.applyTheme(Theme.createLockTheme())
        assertEquals(2, themeView.widgetContainer.childCount)

        // Applied again to the same view, as the composer does each time it reloads the theme.
        themeView.applyTheme(Theme.createLockTheme())
        assertEquals(2, themeView.widgetContainer.childCount)
    }

    private fun dateChangedAlarms(context: Context) =
        shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.action == "bdlock.DATE_CHANGED" }

    @Test
    fun dateChangedAlarmIsScheduledAndTheReceiverReschedulesIt() {
        // Test-only: the refresh is a VIP feature, so the signed-in user is a VIP here.
        UserHelper.putUser(User("1", null, "test", null, null, 1, null, null, null, null, exchangeCodePrice = null))
        scheduleAllTask(app)
        val alarms = dateChangedAlarms(app)
        assertTrue("a slot for each of the next 21 days", alarms.size >= 21)

        // The first slot fires: its broadcast goes to the receivers the manifest declares for it.
        cancelAll(app)
        assertEquals(0, dateChangedAlarms(app).size)
        val fired = shadowOf(alarms.first().operation).savedIntent
        val receivers = app.packageManager.queryBroadcastReceivers(fired, 0)
        assertEquals(WorkScheduleReceiver::class.java.name, receivers.single().activityInfo.name)
        receivers.forEach { (Class.forName(it.activityInfo.name).newInstance() as BroadcastReceiver).onReceive(app, fired) }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dateChangedAlarms(app).size >= 21)
        assertEquals(UpdateLockThemeService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    /** Each TaskManager's first alarm is set for now and sends its TEST_ACTION broadcast. */
    @Test
    fun theTaskManagersSetTheirAlarms() {
        val alarms = app.getSystemService(AlarmManager::class.java)
        listOf({ com.solnevik.bdlockscreen.worker.TaskManager.instance().initAlarm(alarms) },
            { com.solnevik.bdlockscreen.service.TaskManager.instance().initAlarm(alarms) }).forEach { initAlarm ->
            initAlarm()
            val alarm = shadowOf(alarms).scheduledAlarms.single { shadowOf(it.operation).savedIntent.action == "XXX.XXX.XXX_TEST_ACTION" }
            // The two managers' first alarms are the same broadcast, so each is checked and cleared in turn.
            alarms.cancel(alarm.operation)
        }
    }

    /** The composer's first widget, as the composer draws it now. */
    private fun firstWidget(composer: Activity): VBWidget<*> = composer.findViewById<ThemeView>(R.id.themeView)
        .widgetContainer.getChildAt(0).getTag(com.solnevik.wengine.R.id.TAG_WIDGET) as VBWidget<*>

    @Test
    @Config(qualifiers = "+w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop draws the picture
    fun aPictureFromTheAlbumBecomesATemplateWidgetsBackground() {
        ThemeManager.clean() // an earlier composer of this JVM stays open: drop its widgets, as its onDestroy would
        val describe = JsonParser.parseString(URL(ApiStubServer.shared().baseUrl() + "/wallpaperApi/getAssemblyFirstPage")
            .readText()).asJsonObject.getAsJsonObject("data").getAsJsonArray("themeList")[0].asJsonObject["describe"].asString
        val main = Host.open(MainActivity::class.java)
        // A red picture (over 1 KB, as the selector leaves smaller files out) in the album.
        val item = main.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "red.png")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        })!!
        val red = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.RED)
            for (x in 0 until 320 step 3) for (y in 0 until 180 step 5) setPixel(x, y, Color.rgb(255, (x * 7 + y) % 256, 0))
        }
        main.contentResolver.openOutputStream(item)!!.use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Widget tab: the server's first template (the user's own comes first) opens in the composer.
        val pager = main.findViewById<Banner<*, *>>(R.id.banner).viewPager2
        assertTrue(Host.waitUntil(20_000) { (pager.adapter?.itemCount ?: 0) > 1 })
        pager.setCurrentItem(pager.currentItem + 1, false)
        assertTrue(Host.waitUntil(20_000) { Host.viewWithText(main.window.decorView, describe) != null })
        generateSequence(Host.viewWithText(main.window.decorView, describe)) { it.parent as? View }
            .first { it.parent is RecyclerView }.performClick()
        var composer: Activity? = null
        assertTrue(Host.waitUntil(10_000) { Host.follow(main)?.also { composer = it } != null })
        assertTrue(Host.waitUntil(10_000) { composer!!.findViewById<ThemeView>(R.id.themeView).widgetContainer.childCount == 2 })

        // The widget's style page: the background's album option, the selector (granted), the picture, the crop.
        firstWidget(composer!!).viewBinding.root.performClick()
        val tabs = { Host.shownViews(composer!!.window.decorView).filterIsInstance<TabLayout>() }
        assertTrue(Host.waitUntil(5_000) { tabs().isNotEmpty() })
        tabs().last().getTabAt(1)!!.select()
        Host.waitUntil(1_000)
        composer!!.findViewById<RecyclerView>(PropsR.id.imageRv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val selector = Host.follow(composer!!)!!
        var ask: Activity? = null
        assertTrue(Host.waitUntil(5_000) { Host.follow(selector)?.also { ask = it } != null })
        Host.viewWithText(ask!!.window.decorView, "允许")!!.performClick()
        val grid = { Host.shownViews(selector.window.decorView).filterIsInstance<RecyclerView>().first() }
        assertTrue(Host.waitUntil(10_000) { grid().adapter?.itemCount == 2 }) // the camera, the picture
        grid().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(Host.waitUntil(5_000) {
            shadowOf(selector).peekNextStartedActivityForResult()?.intent?.component?.className == ImageCropActivity::class.java.name
        })
        val cropAsk = shadowOf(selector).peekNextStartedActivityForResult().intent
        val crop = Host.follow(selector)!!
        Host.waitUntil(1_000)
        crop.findViewById<View>(PropsR.id.tv_confirm).performClick()
        assertTrue(Host.waitUntil(5_000) { crop.isFinishing })
        // The crop's result goes back to the selector, as the system would hand it back.
        shadowOf(selector).receiveResult(cropAsk, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        assertTrue(Host.waitUntil(8_000) { selector.isFinishing })
        Host.viewWithText(composer!!.window.decorView, "完成")!!.performClick()
        Host.waitUntil(2_000)

        // The widget's background is the cropped picture.
        val value = firstWidget(composer!!).props.firstNotNullOf { it.value as? DrawableValue }
        val shown = BitmapFactory.decodeFile(value.galleryPic!!)
        val pixel = shown.getPixel(shown.width / 2, shown.height / 2)
        assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 60)
    }
}
