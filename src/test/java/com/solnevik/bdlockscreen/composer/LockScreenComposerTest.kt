package com.solnevik.bdlockscreen.composer

import android.app.AlarmManager
import android.app.Application
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.solnevik.bdlockscreen.base.ThemeRender
import com.solnevik.bdlockscreen.beans.User
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.comfragment.WidgetFragment
import com.solnevik.bdlockscreen.config.SPConfig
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow

/**
 * Issue 9: the lock-screen composer (theme 10000 the working copy, theme 0 the applied one), the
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
}
