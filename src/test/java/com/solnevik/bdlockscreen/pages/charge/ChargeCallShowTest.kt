/*
 * Drives charge, call-show, app-skin and chat-background features end to end under Robolectric,
 * against a shared local API server. The UI tests go through list page, row tap, detail page and
 * button using the Host helpers; they then check a popup shown on the decor view or a value
 * SPConfig stored. Tests that begin from the system build UpdateLockThemeService or
 * CallListenerService, send broadcasts or call listener methods, and read the started intents from
 * the application shadow. Each test presets the SPConfig values it asserts. signOut clears the VIP
 * user after every test.
 */
package com.solnevik.bdlockscreen.pages.charge

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import android.media.MediaPlayer
import android.os.BatteryManager
import android.media.RingtoneManager
import android.provider.MediaStore
import android.provider.Settings
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import com.solnevik.bdlockscreen.App
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.AppSkinConfig
import com.solnevik.bdlockscreen.beans.CallShowInfo
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.User
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.pages.AppSkinDetailFragment
import com.solnevik.bdlockscreen.pages.CallShowActivity
import com.solnevik.bdlockscreen.pages.ChargeAnimActivity
import com.solnevik.bdlockscreen.pages.MainActivity
import com.solnevik.bdlockscreen.pages.CoverListActivity
import com.solnevik.bdlockscreen.pages.WallpaperListActivity
import com.solnevik.bdlockscreen.pages.wallpaper.RewardVideoActivity
import com.solnevik.bdlockscreen.popup.ChargeProgressPopup
import com.solnevik.bdlockscreen.popup.SetupChargeAnimatePopup
import com.solnevik.bdlockscreen.service.AppSkinViewModel
import com.solnevik.bdlockscreen.service.ChargeAudioService
import com.solnevik.bdlockscreen.service.UpdateLockThemeService
import com.solnevik.bdlockscreen.start.Host
import com.solnevik.bdlockscreen.utils.ContactsUtils
import com.solnevik.bdlockscreen.widget.CallListenerService
import com.solnevik.stubserver.ApiStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Charge animations and sounds, call show, app skin and chat background, reached as a user reaches
 * them (the lists of WallpaperListActivity, which the wallpaper tab's HomeWallpaperTitle opens) or as
 * the system starts them (power broadcasts, the phone app's call notification).
 */
@RunWith(RobolectricTestRunner::class)
class ChargeCallShowTest {
    /**
     * One server is shared by every test here. Tests build media URLs from its base URL, so the
     * URLs match what the app is given.
     */
    companion object {
        private lateinit var server: ApiStubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiStubServer.shared()
            // The host property is set before any test opens an activity, so the app's API calls
            // reach this server.
            System.setProperty(ApiStubServer.HOST_PROPERTY, server.baseUrl())
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @After
    fun signOut() {
        // The non-VIP tests expect no VIP user, so a user signed in by one test must not carry
        // into the next.
        UserHelper.loginOut()
    }

    /** The list page of one kind, once the server's item named [itemName] shows in it. */
    private fun openList(type: Int, itemName: String): WallpaperListActivity {
        // The "type" extra picks which kind of list the page shows. If the item never appears
        // within 15 seconds, the assertTrue fails the test.
        val list = Host.open(WallpaperListActivity::class.java,
            Intent(app, WallpaperListActivity::class.java).putExtra("type", type))
        assertTrue(Host.waitUntil(15_000) { Host.viewWithText(list.window.decorView, itemName) != null })
        return list
    }

    /** Taps the list item named [itemName], then the detail page's button [button]; the popup shown. */
    private fun applyFromList(type: Int, itemName: String, button: Int): SetupChargeAnimatePopup? {
        val detail = tapInDetail(type, itemName, button)
        // The one-second wait gives the popup time to attach. shownPopup returns null when none
        // did, so callers assert on the result.
        Host.waitUntil(1_000)
        return detail.shownPopup()
    }

    /** Taps the list item named [itemName], then the detail page's button [button]; the detail page. */
    private fun tapInDetail(type: Int, itemName: String, button: Int): Activity {
        val list = openList(type, itemName)
        // The tap goes to the list row that holds the name.
        var row = Host.viewWithText(list.window.decorView, itemName)!!
        // The climb stops at the direct child of the RecyclerView, the item view that receives the
        // row's click. If the text is not inside a RecyclerView, the climb reaches a non-View
        // parent and the cast throws.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        // The detail page is whatever Host.follow yields after the tap; !! fails the test when
        // that is nothing.
        val detail = Host.follow(list)!!
        // isShown is true only when the button and all its ancestors are visible, so the wait
        // covers the page's own loading.
        assertTrue(Host.waitUntil(2_000) { detail.findViewById<View>(button)?.isShown == true })
        detail.findViewById<View>(button).performClick()
        return detail
    }

    /** Test-only: the signed-in user is a VIP. */
    private fun signInAsVip() =
        UserHelper.putUser(User("1", null, "test", null, null, 1, null, null, null, null, exchangeCodePrice = null))

    /**
     * Popups are searched only among the decor view's direct children. The last match is the most
     * recently added, and the result is null when no child is of type T.
     */
    private inline fun <reified T : View> Activity.shownPopup(): T? {
        val decor = window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().lastOrNull()
    }

    @Test
    fun aListPageRecreatedAfterAConfigurationChangeHoldsOneList() {
        // recreate() destroys and rebuilds the activity the way a configuration change does. A
        // second fragment in R.id.container would make the count below 2.
        val list = Robolectric.buildActivity(WallpaperListActivity::class.java,
            Intent(app, WallpaperListActivity::class.java).putExtra("type", WallpaperListActivity.LaunchType.CHARGE_ANIM))
            .setup().recreate().get()
        assertTrue(Host.waitUntil(15_000) { Host.viewWithText(list.window.decorView, "能量环") != null })
        assertEquals(1, list.supportFragmentManager.fragments.count { it.id == R.id.container })
    }

    @Test
    fun nonVipSettingAChargeAnimationEndsAtTheRewardOrVipPopup() {
        // The list opens on the server's first animation type (401), whose animation is 能量环.
        SPConfig.setCurrentChargeAnimData(null)
        assertNotNull(applyFromList(WallpaperListActivity.LaunchType.CHARGE_ANIM, "能量环", R.id.tv_setup))
        assertEquals(null, SPConfig.getCurrentChargeAnimData())
    }

    @Test
    fun theEffectsGridsListChangesOnlyOnTheMainThread() {
        val list = openList(WallpaperListActivity.LaunchType.CHARGE_ANIM, "能量环")
        rowOf(Host.viewWithText(list.window.decorView, "能量环")!!).performClick()
        val detail = Host.follow(list)!!
        assertTrue(Host.waitUntil(2_000) { Host.viewWithText(detail.window.decorView, "充电特效")?.isShown == true })
        Host.viewWithText(detail.window.decorView, "充电特效")!!.performClick()
        val grid = detail.shownPopup<ChargeProgressPopup>()!!.findViewById<RecyclerView>(R.id.recyclerView)
        // This test holds the main thread while the server's effects arrive: the list stays as it was.
        val end = System.currentTimeMillis() + 2_000
        // The test body runs on Robolectric's main thread, and sleeping here keeps that thread
        // busy for up to 2 seconds. So a list update posted there cannot run yet, and a count of 0
        // afterward shows the adapter was not changed from another thread.
        while (grid.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(0, grid.adapter!!.itemCount)
        // Then the "no effect" row and the server's two effects.
        assertTrue(Host.waitUntil(3_000) { grid.adapter!!.itemCount == 3 })
    }

    @Test
    fun theStoredChargeAnimationOpensWhenThePowerIsConnected() {
        // What the preview's apply stores (doSettingAction).
        SPConfig.setCurrentChargeAnimData(ChargeAnimBean().apply {
            // The id 4001 comes back at the end of the URL the animation page loads, which ties
            // the page to this stored bean.
            id = 4001
            pureAnimationPicUrl = server.baseUrl() + "/media/png/00b4d8-ring-pure.png"
        })
        // The service is only created, not started, before the broadcast. The test expects that to
        // be enough for the power broadcast to start ChargeAnimActivity.
        Robolectric.buildService(UpdateLockThemeService::class.java).create()
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        Host.waitUntil(500)
        // nextStartedActivity consumes the intent. The same intent then opens the page, so its
        // extras carry over.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ChargeAnimActivity::class.java.name, started?.component?.className)
        // The animation page plays the stored animation's template.
        val anim = Host.open(ChargeAnimActivity::class.java, started)
        val webView = anim.findViewById<WebView>(R.id.webView)
        assertTrue(Host.waitUntil(3_000) { shadowOf(webView).lastLoadedUrl?.endsWith("id=4001") == true })
    }

    @Test
    fun aSoundInTheListPlaysOnTapAndNonVipSettingItEndsAtTheRewardOrVipPopup() {
        val url = server.baseUrl() + "/media/audio/523-dingdong.wav"
        var played: ShadowMediaPlayer? = null
        // ShadowMediaPlayer needs media info registered for a data source before it will accept
        // it: here 60,000 ms long, with no preparation delay. The create listener keeps the shadow
        // of the latest player so its state and source can be checked.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, shadow -> played = shadow }
        // With -1 as the baseline, an unchanged value at the end shows that the non-VIP tap stored
        // no sound.
        SPConfig.currentChargeAudioId = -1
        // HomeWallpaperTitle's 充电提示音 entry opens this page.
        val sounds = Host.open(CoverListActivity::class.java,
            Intent(app, CoverListActivity::class.java).putExtra("type", CoverListActivity.Type.ChargeAudio.value))
        assertTrue(Host.waitUntil(15_000) { Host.viewWithText(sounds.window.decorView, "叮咚") != null })
        var row = Host.viewWithText(sounds.window.decorView, "叮咚")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        assertTrue(Host.waitUntil(3_000) { played?.state == ShadowMediaPlayer.State.STARTED })
        assertEquals(DataSource.toDataSource(url), played!!.dataSource)

        // layout_setting inside the same row is that row's set button, distinct from the row tap
        // that plays the sound.
        row.findViewById<View>(R.id.layout_setting).performClick()
        Host.waitUntil(1_000)
        assertNotNull(sounds.shownPopup<SetupChargeAnimatePopup>())
        assertEquals(-1, SPConfig.currentChargeAudioId)
    }

    @Test
    fun aSoundSetWonByTheRewardVideoIsSetAfterItsPageWasBuiltAgain() {
        SPConfig.currentChargeAudioId = -1
        val sounds = Host.open(CoverListActivity::class.java,
            Intent(app, CoverListActivity::class.java).putExtra("type", CoverListActivity.Type.ChargeAudio.value))
        val pager = sounds.findViewById<ViewPager2>(R.id.viewPager)
        // Five pages must exist before paging to index 4 is possible.
        assertTrue(Host.waitUntil(15_000) { pager.adapter?.itemCount == 5 })
        // 套装 is the fifth tab; paging to it, through the others and back makes the pager drop its page
        // and build it again.
        for (page in listOf(4, 3, 2, 1, 0, 4)) {
            pager.setCurrentItem(page, false)
            Host.waitUntil(300)
        }
        assertTrue(Host.waitUntil(15_000) { Host.viewWithText(sounds.window.decorView, "森林套装") != null })
        rowOf(Host.viewWithText(sounds.window.decorView, "森林套装")!!).findViewById<View>(R.id.layout_setting).performClick()
        assertTrue(Host.waitUntil(2_000) { sounds.shownPopup<SetupChargeAnimatePopup>() != null })
        sounds.shownPopup<SetupChargeAnimatePopup>()!!.findViewById<View>(R.id.iv_ad).performClick()
        Host.waitUntil(300)
        // The started-for-result record holds the intent. receiveResult matches on that intent to
        // deliver the reward page's result back to this activity.
        val video = shadowOf(sounds).nextStartedActivityForResult
        assertEquals(RewardVideoActivity::class.java.name, video.intent.component?.className)
        // The video was watched to its end.
        shadowOf(sounds).receiveResult(video.intent, Activity.RESULT_OK, Intent().putExtra("isComplete", true))
        Host.waitUntil(300)
        // Between the -1 set at the start and this 8003, only the reward result was delivered. So
        // the set is applied even though its page was built again.
        assertEquals(8003, SPConfig.currentChargeAudioId)
    }

    /** The list row that holds [view]. */
    private fun rowOf(view: View): View = generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }

    @Test
    fun aVipPicksASoundFromTheAlbumAsTheCustomChargeSound() {
        val main = Host.open(MainActivity::class.java)
        // getUser()!! requires a user to exist once MainActivity is open; that user, with
        // newVipStatus = 1, replaces it.
        UserHelper.putUser(UserHelper.getUser()!!.copy(newVipStatus = 1))
        SPConfig.currentChargeAudioId = -1
        // A 3-second silent WAV (8 kHz, 8-bit mono) in the album.
        val item = main.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "ding.wav")
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav")
        })!!
        // The standard 44-byte RIFF/WAVE header: RIFF size 36 + data length, a 16-byte fmt chunk,
        // PCM format 1, one channel, 8,000 Hz, 8,000 bytes per second, block align 1, 8 bits. With
        // 24,000 data bytes at 8,000 bytes per second, the file lasts 3 seconds, which is the
        // 00:03 and the duration of 3 checked below.
        val wav = ByteBuffer.allocate(44 + 24_000).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray())
            .putInt(36 + 24_000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8_000)
            .putInt(8_000).putShort(1).putShort(8).put("data".toByteArray()).putInt(24_000).array()
        // The bytes go into the media-store entry just inserted, so the album lists a real file
        // with that content.
        main.contentResolver.openOutputStream(item)!!.use { it.write(wav) }

        // Wallpaper tab → 充电提示音 → the 自定义 row's 选择 → the selector, granted, lists the sound → tap.
        main.findViewById<View>(R.id.tabWallpaper).performClick()
        Host.waitUntil(1_000)
        // The charge-sound entry is found among the views now shown, since the wallpaper tab must
        // be displayed for it to exist.
        Host.shownViews(main.window.decorView).first { it.id == R.id.iv_chargeAudio }.performClick()
        val sounds = Host.follow(main)!!
        assertTrue(Host.waitUntil(15_000) { Host.viewWithText(sounds.window.decorView, "自定义") != null })
        rowOf(Host.viewWithText(sounds.window.decorView, "自定义")!!).findViewById<View>(R.id.layout_setting).performClick()
        val selector = Host.follow(sounds)!!
        Host.waitUntil(1_000)
        // The permission prompt is the activity the selector starts; tapping 允许 lets the selector
        // list the album.
        Host.viewWithText(Host.follow(selector)!!.window.decorView, "允许")!!.performClick()
        // 00:03 is the duration the selector shows for the 3-second file, and it is the only text
        // used to find the row.
        assertTrue(Host.waitUntil(10_000) { Host.viewWithText(selector.window.decorView, "00:03") != null })
        rowOf(Host.viewWithText(selector.window.decorView, "00:03")!!).performClick()

        // The custom row is the connect sound: a copy of the file, its duration, and 取消使用 on its row.
        assertTrue(Host.waitUntil(10_000) { SPConfig.currentChargeAudioId == -100 })
        // The stored URL must point to a byte-for-byte copy of the inserted WAV.
        assertEquals(wav.toList(), File(SPConfig.currentChargeAudioUrl!!).readBytes().toList())
        assertEquals(3, SPConfig.customChargeAudioDuration)
        val row = rowOf(Host.viewWithText(sounds.window.decorView, "自定义")!!)
        assertNotNull(Host.viewWithText(row, "00:03"))
        assertNotNull(Host.viewWithText(row, "取消使用"))
    }

    @Test
    fun theSoundChosenForConnectIsWhatChargeAudioServicePlays() {
        val url = server.baseUrl() + "/media/audio/523-dingdong.wav"
        // Id and URL are stored as if the sound were already chosen, so only the power broadcast
        // drives what follows.
        SPConfig.currentChargeAudioId = 8001
        SPConfig.currentChargeAudioUrl = url
        var played: ShadowMediaPlayer? = null
        // A one-second media info lets the shadow player accept the server URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(1000, 0))
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, shadow -> played = shadow }

        Robolectric.buildService(UpdateLockThemeService::class.java).create()
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        Host.waitUntil(500)
        // Each nextStartedService call consumes one intent, and the sequence ends at null. first
        // skips any other services started and throws if none is ChargeAudioService.
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == ChargeAudioService::class.java.name }
        // The connect broadcast must start the service with 22 as its "type" extra.
        assertEquals(22, started.getIntExtra("type", -1))
        // The service is started with the received intent, so it reads the same extras the app
        // sent.
        Robolectric.buildService(ChargeAudioService::class.java, started).create().startCommand(0, 1)
        assertTrue(Host.waitUntil(3_000) { played?.state == ShadowMediaPlayer.State.STARTED })
        assertEquals(DataSource.toDataSource(url), played!!.dataSource)
    }

    /**
     * Battery-changed broadcasts keep coming while the phone sits full on the power: the full-charge
     * sound is started once, not again on each of them.
     */
    @Test
    fun theFullChargeSoundStartsOnceWhileThePhoneStaysFull() {
        SPConfig.currentChargeFullAudioId = 8001
        SPConfig.currentChargeFullAudioUrl = server.baseUrl() + "/media/audio/523-dingdong.wav"
        Robolectric.buildService(UpdateLockThemeService::class.java).create()
        // Level 100 of scale 100 is a full battery, and the plugged extra reports AC power.
        val full = Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 100)
            .putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
        // Three identical full-battery broadcasts imitate the repeated updates while the phone
        // stays on the power.
        repeat(3) { app.sendBroadcast(full) }
        Host.waitUntil(500)
        // All started service intents are drained, and only ChargeAudioService ones with type 24
        // are counted; there must be exactly one.
        val fullSounds = generateSequence { shadowOf(app).nextStartedService }
            .count { it.component?.className == ChargeAudioService::class.java.name && it.getIntExtra("type", -1) == 24 }
        assertEquals(1, fullSounds)
    }

    @Test
    fun nonVipSetAsCallShowEndsAtTheRewardOrVipPopup() {
        // A null call show beforehand makes the null afterward show that nothing was stored.
        SPConfig.callShowInfo = null
        assertNotNull(applyFromList(WallpaperListActivity.LaunchType.CALL_SHOW, "蓝色来电", R.id.tv_setup))
        assertEquals(null, SPConfig.callShowInfo)
    }

    @Test
    fun aVipSettingACallShowSetsItsRingtone() {
        signInAsVip()
        SPConfig.callShowInfo = null
        // The user has given the call show what its permission list asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ANSWER_PHONE_CALLS,
            Manifest.permission.WRITE_SETTINGS)
        ShadowSettings.setCanDrawOverlays(true)
        SPConfig.setClickAutoStart(true)
        SPConfig.setClickLockShow(true)
        SPConfig.setClickBgShowUI(true)
        // enabled_notification_listeners is the secure setting that lists enabled notification
        // listeners, here the app's CallListenerService.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, CallListenerService::class.java).flattenToString())

        tapInDetail(WallpaperListActivity.LaunchType.CALL_SHOW, "蓝色来电", R.id.tv_setup)
        // Waiting for id 5001 confirms the call show was stored before the ringtone is read.
        assertTrue(Host.waitUntil(10_000) { SPConfig.callShowInfo?.id == 5001L })
        // The call show's sound, saved to the media store's ringtones, is the phone's ringtone.
        val ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)!!
        // The ringtone's content must equal the server's file byte for byte.
        assertEquals(URL(server.baseUrl() + "/media/audio/660-ring-a.wav").readBytes().toList(),
            app.contentResolver.openInputStream(ringtone)!!.use { it.readBytes() }.toList())
    }

    @Test
    fun aRingingCallNotificationOpensTheCallShowWhoseHangUpClosesIt() {
        // The call show is stored directly, so the notification alone triggers the page.
        SPConfig.callShowInfo = CallShowInfo(5001, 0, "/media/png/3a7bd5-call-blue.png")
        val ringing = Notification.Builder(app, "calls")
            .setCategory(Notification.CATEGORY_CALL).setOngoing(true).setContentTitle("10086")
            .setFullScreenIntent(PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE), true)
            .build()
        // The listener is created and called directly, without binding, so onNotificationPosted
        // runs synchronously here.
        val listener = Robolectric.buildService(CallListenerService::class.java).create().get()
        // The notification is posted as if from com.android.dialer for the current user, stamped
        // with the current time.
        listener.onNotificationPosted(StatusBarNotification("com.android.dialer", "com.android.dialer", 1, null,
            0, 0, ringing, Process.myUserHandle(), null, System.currentTimeMillis()))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CallShowActivity::class.java.name, started.component?.className)
        // The page receives the caller number 10086 taken from the notification's content title.
        assertEquals("10086", started.getParcelableExtra<ContactsUtils.ContactInfo>("data")!!.number)

        // Hang-up (ANSWER_PHONE_CALLS granted with the call show's permissions) ends the call through
        // TelecomManager and closes the call show, without counting an answered call.
        shadowOf(app).grantPermissions(Manifest.permission.ANSWER_PHONE_CALLS)
        // The answered-call count before the hang-up, to show it does not change.
        val answered = SPConfig.callShowCount
        val show = Host.open(CallShowActivity::class.java, started)
        assertNotNull(Host.viewWithText(show.window.decorView, "10086"))
        show.findViewById<View>(R.id.iv_hang_up).performClick()
        // isFinishing is checked right after the click, so the page must close synchronously.
        assertTrue(show.isFinishing)
        assertEquals(answered, SPConfig.callShowCount)
    }

    @Test
    fun anAppliedSkinIsLaidOverQqWhileQqIsInFront() {
        // What AppSkinDetailFragment's apply leaves: the skin file, its config (QQ only, alpha 0.5)
        // and the visibility it posts; the user granted overlay and usage access; QQ is in front.
        File(app.filesDir, AppSkinDetailFragment.PATH_NAME_SKIN_PICTURE).outputStream().use {
            // An 8×8 PNG is written under the skin file name, so a skin picture exists to be
            // shown.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        SPConfig.appSkinConfigData = AppSkinConfig(7001, AppSkinDetailFragment.PATH_NAME_SKIN_PICTURE, 0, 1, 0.5f)
        ShadowSettings.setCanDrawOverlays(true)
        val now = System.currentTimeMillis()
        // QQ's usage entry spans now and was last used now, so it is the app in front for the
        // query interval.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
            UsageStatsBuilder.newBuilder().setPackageName("com.tencent.mobileqq")
                .setFirstTimeStamp(now - 1_000).setLastTimeStamp(now + 60_000).setLastTimeUsed(now).build())

        // Started as the app starts it (startForegroundService), so its lifecycle is STARTED.
        val service = Robolectric.buildService(UpdateLockThemeService::class.java).create().startCommand(0, 1).get()
        // postValue delivers the visibility on the main thread later, which is why the check below
        // waits.
        AppSkinViewModel.isVisible().postValue(true)
        // The shadow window manager records the views added to it, so the overlay appears in its
        // views list.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java))
        // An ImageView with alpha 0.5 matches the alpha stored in the skin config.
        assertTrue(Host.waitUntil(3_000) { windows.views.any { it is ImageView && it.alpha == 0.5f } })
    }

    @Test
    fun aVipSavesAChatBackgroundToTheAlbum() {
        signInAsVip()
        // Storage permissions are granted so the save to the album can go ahead.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val detail = tapInDetail(WallpaperListActivity.LaunchType.BG_CHAT, "浅灰", R.id.tv_apply)
        assertTrue(Host.waitUntil(10_000) { Host.viewWithText(detail.window.decorView, "已保存至相册") != null })
        // The picture is in the album: one image in the media store, its file a picture.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
            null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertNotNull(BitmapFactory.decodeFile(it.getString(0)))
        }
    }

    @Test
    fun nonVipAppSkinAndChatBackgroundEndAtTheRewardOrVipPopup() {
        // Both checks run in one test, each opening its own list page.
        assertNotNull(applyFromList(WallpaperListActivity.LaunchType.APP_SKIN, "薄荷", R.id.tv_apply))
        assertNotNull(applyFromList(WallpaperListActivity.LaunchType.BG_CHAT, "浅灰", R.id.tv_apply))
    }
}
