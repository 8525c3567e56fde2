/*
 * Keeps a foreground service running that refreshes the lock screen. On each start command it
 * checks the stored settings and the current hour to decide whether widget data, the English word
 * or the whole theme must change, then renders the theme on the main thread. Three receivers
 * registered in onCreate feed it. The minute tick asks for a midnight theme switch, screen-off
 * asks for a per-lock word update, and screen-on and charging events start the charge animation
 * and sounds. The volatile isUpdating flag is shared by the background coroutine and the screen
 * receiver so that refreshes do not overlap.
 */
package com.solnevik.bdlockscreen.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.TimeUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.beans.Wallpaper
import com.solnevik.bdlockscreen.beans.WordBean
import com.solnevik.bdlockscreen.base.ThemeRender
import com.solnevik.bdlockscreen.components.enword.EnWordInfo
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.config.ThemeType2
import com.solnevik.bdlockscreen.pages.ChargeAnimActivity
import com.solnevik.bdlockscreen.pages.FrontServiceTipActivity
import com.solnevik.bdlockscreen.pages.plan.time.getDate
import com.solnevik.bdlockscreen.pages.plan.time.getHour
import com.solnevik.bdlockscreen.pages.plan.time.getMinute
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.WidgetStyle
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.Utils
import com.solnevik.bdlockscreen.worker.scheduleDateChanged

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Calendar
import java.util.Date

class UpdateLockThemeService : LifecycleService() {
    private val TAG = "UpdateLockThemeService"


    companion object {
        /**
         * On O and above this uses startForegroundService, so the service must call
         * startForeground soon after it starts, which onCreate does first. The "tip" extra is
         * handed to ThemeRender.renderTheme. A "type" of 1 forces a render even when nothing is
         * due, and 3 marks a screen-off word update.
         */
        fun startUpdate(context: Context, tip: Boolean = false, type: Int = 0) {
            val intent = Intent(context, UpdateLockThemeService::class.java)
            intent.putExtra("tip", tip)
            intent.putExtra("type", type)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }

    /**
     * Set before the coroutine is launched and cleared when it returns early or finishes. It is
     * Volatile because receivers on the main thread read it while the IO coroutine writes it.
     */
    @Volatile
    private var isUpdating = false


    // 一些切换单词和主题的广播
    private val timeReceiver = TimeReceiver()
    private val screenReceiver = ScreenBroadcastReceiver()
    private val chargeReceiver = ChargeBroadcastReceiver()

    /**
     * The channel is created only on O and above, where a notification needs a channel. Tapping
     * the notification opens FrontServiceTipActivity, and setOngoing keeps it from being swiped
     * away while the service runs in the foreground.
     */
    private fun createNotification(): Notification {
        val tipIntent = Intent(application, FrontServiceTipActivity::class.java)
        val pi = PendingIntent.getActivity(this, 0, tipIntent, PendingIntent.FLAG_IMMUTABLE)

        val nm = getSystemService(NotificationManager::class.java)
        val channelId = "channel-bdsp"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                channelId, "壁纸更新服务", NotificationManager.IMPORTANCE_DEFAULT
            )
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            nm.createNotificationChannel(mChannel)
        }
        val builder = NotificationCompat.Builder(application, channelId)
            .setContentTitle("布丁锁屏壁纸更新服务").setTicker("ing...")
            .setPriority(Notification.PRIORITY_MAX)
            .setSmallIcon(R.mipmap.app_icon).setContentIntent(pi)
            .setOngoing(true)
        return builder.build()
    }

    // 判断当前是否包含英语单词
    private fun isCurrentContainEnword(): Boolean {
        // The check is a substring match on the comma-separated widget string, and comparing with
        // true turns a null list into false.
        return SPConfig.getCurrentWightList()?.contains("enword") == true
    }

    private fun isFreshData(): Boolean {
        val currentTime = "${Calendar.getInstance().getDate()}_${Calendar.getInstance().getHour()}"
        if (SPConfig.getCurrentScreenLockTime() == currentTime) {
            return false
        } else {
            val currentHour = Calendar.getInstance().getHour()
            val widgetList = SPConfig.getCurrentWightList()
            var isUpdate = false
            if (!widgetList.isNullOrEmpty()) {
                val widgets = widgetList.split(",")
                LogUtils.log(LogUtils.D, TAG, "wigdtList=${widgets},hour=$currentHour")
                if (!widgets.isNullOrEmpty()) {
                    for (item in widgets.filter { it.isNotEmpty() }) {
                        // Each entry is compared with its last character removed, so "enword1"
                        // matches "enword". A one-character entry becomes empty and matches no
                        // case.
                        when (item.substring(0, item.length - 1)) {
                            "enword" -> {
                                // enWordDeal can rotate the stored word as a side effect here, not
                                // only report whether one is due.
                                isUpdate = enWordDeal(currentHour, isUpdate)
                            }

                            "dailyword", "todo", "shedule" -> {
                                if (currentHour == 0 || currentHour == 24) {
                                    isUpdate = true
                                }
                            }
                        }
                    }
                }
            }
            return isUpdate
        }
    }

    private fun isLockScreenUpdate(intent: Intent?): Boolean {
        // A null intent, or any type other than 3, means this is not a screen-off word update.
        val type = intent?.getIntExtra("type", 0) ?: return false
        if (type != 3) {
            return false
        }
        // Passing isLockScreen as true is what lets repeatType 0 (rotate on every lock) go through
        // to the rotation.
        return enWordDeal(Calendar.getInstance().getHour(), false, true)
    }

    /**
     * Runs detached on the IO dispatcher, and runCatching discards any failure. When a current
     * word exists, its id is sent as wordId along with the uid and word type. Otherwise only uid
     * and type are sent, for the first load of a type.
     */
    private fun loadEnWord(curWord: WordBean?, wordInfo: EnWordInfo) {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                val pars = if (curWord != null) {
                    mapOf(
                        "uid" to "${UserHelper.getUser()?.id}",
                        "wordType" to "${wordInfo.typeId}",
                        "wordId" to "${curWord.id}"
                    )
                } else {
                    mapOf("uid" to "${UserHelper.getUserId()}", "wordType" to "${wordInfo.typeId}")
                }
                // 请求异常时转换为失败的响应
                val response: ApiResponse<ArrayList<WordBean>> = withContext(Dispatchers.IO) {
                    try {
                        AppStore.apiGateway.getWordsForDay(pars)
                    } catch (e: Throwable) {
                        ApiException.build(e).toResponse()
                    }
                }
                // Only a "SUCCESS" code with at least one word changes anything. Any other reply
                // leaves the stored list as it was.
                if (response.returnCode == "SUCCESS" && (response.data?.size
                        ?: 0) > 0
                ) {
                    AppStore.dbGateway.widgetStyleDao()
                        .updateWidResourceSync(-1, "enword", "enword") {
                            // A current word is seeded, with its shown count reset to 1, only when
                            // none is stored yet. After that, the whole response list replaces the
                            // enword widget data.
                            if (SPConfig.getEnWordContent()
                                    .isNullOrEmpty()
                            ) {
                                val curWord = response.data?.get(0)
                                val curWordJson = JsonUtils.objectToJson(curWord)
                                if (!curWordJson.isNullOrEmpty()) {
                                    SPConfig.setEnWordContent(curWordJson)
                                    SPConfig.setEnWordShowedCount(wordInfo.typeId, 1)
                                }
                            }
                            it.data = JsonUtils.objectToJson(response.data)
                        }
                }
            }
        }
    }


    /**
     * Called on screen-on and power-connected. Each guard returns before the charging check, so
     * the animation needs charging unpaused, stored animation data, and no ChargeAnimActivity
     * already open.
     */
    private fun startChargeAnimate(context: Context) {
        if (SPConfig.isPauseChargeAnim()) {
            return
        }

        if (SPConfig.getCurrentChargeAnimData() == null) {
            return
        }

        // This returns early when the activity list already holds a ChargeAnimActivity, so a
        // second one is not stacked.
        if (ActivityUtils.getActivityList().any { it.javaClass == ChargeAnimActivity::class.java }) {
            return
        }

        if (Utils.isCharging(context)) {
            val intent = Intent(context, ChargeAnimActivity::class.java)
            // NEW_TASK is needed because the activity is started from a service context, not from
            // an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * An id of -1 means no start sound is chosen. All four sound starters use the same
     * ChargeAudioService, so a sound that is still playing blocks any other sound.
     */
    private fun startChargeAudio(context: Context) {
        if (SPConfig.getCurrentChargeAudioId() != -1) {
            if (SPConfig.getCurrentChargeAudioUrl().isNullOrEmpty()) {
                return
            }
            // The service is not started again while ChargeAudioService is already running.
            if (ServiceUtils.isServiceRunning(ChargeAudioService::class.java)) {
                return
            }
            context.startService(
                Intent(
                    context, ChargeAudioService::class.java
                ).putExtra(
                    "type",
                    ChargeAudioService.TYPE_START
                )
            )
        }
    }

    /**
     * Plays the full-charge sound through ChargeAudioService with TYPE_FULL, using the same id,
     * URL and running-service checks as the start sound.
     */
    private fun startChargeFullAudio(context: Context) {


        if (SPConfig.getCurrentChargeFullAudioId() != -1) {
            if (SPConfig.getCurrentChargeFullAudioUrl().isNullOrEmpty()) {
                return
            }
            if (ServiceUtils.isServiceRunning(ChargeAudioService::class.java)) {
                return
            }
            context.startService(
                Intent(
                    context, ChargeAudioService::class.java
                ).putExtra(
                    "type",
                    ChargeAudioService.TYPE_FULL
                )
            )
        }
    }

    /**
     * Low-battery sound, checked the same way and sent with TYPE_LOW.
     */
    private fun startChargeLowAudio(context: Context) {
        if (SPConfig.getCurrentChargeLowAudioId() != -1) {
            if (SPConfig.getCurrentChargeLowAudioUrl().isNullOrEmpty()) {
                return
            }
            if (ServiceUtils.isServiceRunning(ChargeAudioService::class.java)) {
                return
            }
            context.startService(
                Intent(
                    context, ChargeAudioService::class.java
                ).putExtra(
                    "type",
                    ChargeAudioService.TYPE_LOW
                )
            )
        }
    }

    /**
     * Unplug sound, checked the same way and sent with TYPE_STOP.
     */
    private fun startChargeStopAudio(context: Context) {
        if (SPConfig.getCurrentChargeStopAudioId() != -1) {
            if (SPConfig.getCurrentChargeStopAudioUrl().isNullOrEmpty()) {
                return
            }
            if (ServiceUtils.isServiceRunning(ChargeAudioService::class.java)) {
                return
            }
            context.startService(
                Intent(
                    context, ChargeAudioService::class.java
                ).putExtra("type", ChargeAudioService.TYPE_STOP)
            )
        }
    }


    /**
     * Copies the USER theme and its widgets into the TEMP slot, fetches a random wallpaper and
     * applies it while the current type is TEMP. It then copies TEMP back over USER, keeping only
     * active widgets. If the fetch fails, the method returns with the TEMP copy in place and the
     * USER data untouched.
     */
    private suspend fun updateWallpaper() {
        val autoTheme =
            AppStore.dbGateway.themeDao().themeStyle(ThemeType2.USER) ?: return
        if (autoTheme.themeData == null) return
        // Any earlier TEMP theme and its widgets are removed first, so no leftover widgets mix
        // with the fresh copy.
        val currentTheme = AppStore.dbGateway.themeDao().themeData(ThemeType2.TEMP)
        currentTheme?.let {
            AppStore.dbGateway.themeDao().delete(it)
            AppStore.dbGateway.widgetStyleDao().deleteAll(it.themeId)
        }
        AppStore.dbGateway.themeDao()
            .updateThemeDataSync(autoTheme.themeData!!.copy(themeId = ThemeType2.TEMP))
        val widgets = arrayListOf<WidgetStyle>()
        AppStore.dbGateway.widgetStyleDao().saveWidgetStyles(widgets.apply {
            addAll(autoTheme.widgetStyle.map {
                it.copy(theme = ThemeType2.TEMP)
            })
        })
        // 请求异常时转换为失败的响应
        val response: ApiResponse<Wallpaper> = withContext(Dispatchers.IO) {
            try {
                AppStore.apiGateway.getRandomWallpaper()
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        // A failed or empty response stops the switch here. needAutoUpdateTheme stays set, so a
        // later start command retries.
        if (!response.isSuccess() || response.data == null) return
        // 设置成功之后将之前的设置为原本的
        SPConfig.setCurrentThemeType(ThemeType2.TEMP)
        ThemeManager.updateCurrentThemeStyle(response.data!!)
        val customTheme = AppStore.dbGateway.themeDao().themeData(ThemeType2.TEMP)
        customTheme?.let {
            AppStore.dbGateway.themeDao().updateThemeDataSync(it.copy(themeId = ThemeType2.USER))
        }
        // Old USER widgets are deleted first. Otherwise widgets that are inactive in TEMP would
        // stay in USER next to the copied active ones.
        AppStore.dbGateway.widgetStyleDao().deleteAll(ThemeType2.USER)
        AppStore.dbGateway.widgetStyleDao()
            .saveWidgetStyles(arrayListOf<WidgetStyle>().apply {
                val widgetStyle =
                    AppStore.dbGateway.widgetStyleDao().getWidgetStyle(ThemeType2.TEMP)
                addAll(widgetStyle.orEmpty().filter {
                    it.active == 1
                }.map {
                    it.copy(theme = ThemeType2.USER)
                })

            })
        SPConfig.setLockPreviewColor(response.data!!.previewColor)
        SPConfig.setCurrentWallpaperId(response.data!!.zid)
        SPConfig.setWallpaperTypeId(response.data!!.typeId)
        // Clearing the flag and stamping today's time makes the isToday checks in onStartCommand
        // and TimeReceiver skip the switch for the rest of the day.
        SPConfig.needAutoUpdateTheme = false
        SPConfig.autoSwitchDate = System.currentTimeMillis()
        BusUtils.post("lockThemeAutoUpdate")

    }

    /**
     * 处理英语单词是否需要进行切换
     * @param currentHour 当前时间
     */
    fun enWordDeal(currentHour: Int, isFreshData: Boolean, isLockScreen: Boolean = false): Boolean {
        // Returns the incoming flag unchanged when no rotation is due, true when it rotates, and
        // false at once when wallpaper updates are paused. For repeatType 0, rotation happens only
        // on a lock-screen call. Otherwise there is no rotation inside startTime..endTime
        // (inclusive), and outside it rotation happens on hours that divide by repeatType. For
        // example, with start 9, end 18 and repeatType 2, hour 20 rotates while hours 21 and 12 do
        // not.
        var enwordIsFresh = isFreshData
        if (SPConfig.isPauseUpdateWallpaper()) {
            // 用户主动暂停了锁屏壁纸的更新 不需要进行更新
            return false
        }
        val eidtEnwordTypeInfo = SPConfig.getEidtEnwordTypeInfo()
        val wordInfo = JsonUtils.jsonToObject(eidtEnwordTypeInfo, EnWordInfo::class.java)
        if (wordInfo != null) {
            val startTime = wordInfo.startTime
            val endTime = wordInfo.endTime
            if (wordInfo.repeatType == 0) {
                if (!isLockScreen) {
                    // 如果是每次锁屏 更新单词
                    return enwordIsFresh
                }
            } else {
                // 如果不是每次锁屏 则判断当前时间是否在开始时间到结束时间之间 若不在则 判断是否为repeatType的
                if (currentHour in startTime..endTime) {
                    // 若是在更新时间段 则不需要更新单词
                    return enwordIsFresh
                } else {
                    // 不在更新时间段 则判断是否为repeatType的倍数
                    if (currentHour % wordInfo.repeatType != 0) {
                        // 不是更新时间段 则不需要更新单词
                        return enwordIsFresh
                    }
                }
            }
            enwordIsFresh = true
            AppStore.dbGateway.widgetStyleDao()
                .updateWidResourceSync(-1, "enword", "enword") {
                    // With a stored list such as [A,B,C], the word shown becomes A unless A is
                    // already the current word. In that case A is dropped, B is shown, the list
                    // becomes [B,C] and the shown count for the type goes up by one.
                    val enWords = JsonUtils.jsonToArray(it.data, WordBean::class.java)
                    // 更新展示的单词
                    var curWord: WordBean? = null
                    if (enWords != null && enWords.size > 1) {
                        curWord = enWords[0]
                        val curWordJson = JsonUtils.objectToJson(curWord)
                        if (SPConfig.getEnWordContent() != curWordJson) {
                            if (!curWordJson.isNullOrEmpty()) {
                                SPConfig.setEnWordContent(curWordJson)
                            }
                        } else {
                            enWords.removeAt(0)
                            curWord = enWords[0]
                            val curWordJson = JsonUtils.objectToJson(curWord)
                            if (!curWordJson.isNullOrEmpty()) {
                                SPConfig.setEnWordContent(curWordJson)
                                SPConfig.setEnWordShowedCount(
                                    wordInfo.typeId,
                                    SPConfig.getEnWordShowedCount(wordInfo.typeId) + 1
                                )
                            }
                        }
                    }
                    // A list left with one word or none is not written back. Instead loadEnWord
                    // fetches a new list, passing the shown word (null if none) so the request can
                    // include its id. For example, [A,B] with current A shows B and then triggers
                    // a fetch.
                    if (enWords != null && enWords.size > 1) {
                        it.data = JsonUtils.objectToJson(enWords)
                    } else {
                        loadEnWord(curWord, wordInfo)
                    }
                }
        } else {
            // 不存在单词类型的话 默认设置一个单词类型
            val defaultEnWord = EnWordInfo(SPConfig.getDefaultEnWordType())
            SPConfig.setEidtEnwordTypeInfo(JsonUtils.objectToJson(defaultEnWord))
            loadEnWord(null, defaultEnWord)
        }
        return enwordIsFresh
    }

    override fun onCreate() {
        super.onCreate()
        // startForeground comes first to meet the foreground-start deadline that startUpdate's
        // startForegroundService sets on O and above.
        startForeground(1, createNotification())
        // TIME_TICK is delivered only to receivers registered at runtime, which is why it is
        // registered here and not in a manifest. All three receivers are unregistered in
        // onDestroy.
        registerReceiver(timeReceiver, IntentFilter().apply {
            addAction("android.intent.action.TIME_TICK")
        })
        registerReceiver(screenReceiver, IntentFilter().apply {
            addAction("android.intent.action.SCREEN_ON")
            addAction("android.intent.action.SCREEN_OFF")
        })
        registerReceiver(chargeReceiver, IntentFilter().apply {
            addAction("android.intent.action.ACTION_POWER_CONNECTED")
            addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
            addAction("android.intent.action.BATTERY_LOW")
            addAction("android.intent.action.BATTERY_CHANGED")
        })
        AppSkinWindowMgr.initObserve(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(timeReceiver)
        unregisterReceiver(screenReceiver)
        unregisterReceiver(chargeReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A non-VIP user gets no refresh at all, only the base class result.
        if (!UserHelper.isVip()) {
            return super.onStartCommand(intent, flags, startId)
        }
        // Auto switch is flagged only at minute 0 of hour 0, and only when the last switch was not
        // made today.
        if (SPConfig.isAutoSwitch() && !TimeUtils.isToday(Date(SPConfig.autoSwitchDate))) {
            // 会员 自动切换
            val curHour = Calendar.getInstance().getHour()
            val curMinute = Calendar.getInstance().getMinute()
            if ((curHour == 0 || curHour == 24) && curMinute == 0) {
                // 需要自动切换
                SPConfig.needAutoUpdateTheme = true
            }
        }
        // A start that arrives while a refresh runs is dropped. Any needAutoUpdateTheme value set
        // above stays in SPConfig and is read later.
        if (isUpdating) {
            return super.onStartCommand(intent, flags, startId)
        }
        isUpdating = true
        // 通过判断当前时间以及当前使用的组件进行比对，不满足条件的不进行更新
        GlobalScope.launch(Dispatchers.IO) {
            LogUtils.d("进入更新线程")
            isUpdating = true
            // The refresh goes ahead if any of these holds: it is a lock-screen word update,
            // isFreshData says a widget is due, type is 1, or a theme switch is pending and
            // updates are not paused. Because && short-circuits, isFreshData runs only when the
            // lock-screen check is false.
            if (!isLockScreenUpdate(intent) && !isFreshData()) {
                // 在非锁屏更新的情况下才需要判断是否需要判断是否是新的数据
                if (intent?.getIntExtra("type", 0) != 1 && (!SPConfig.needAutoUpdateTheme || SPConfig.isPauseUpdateWallpaper() == true)) {
                    isUpdating = false
                    LogUtils.d("结束更新")
                    return@launch
                }
            }
            LogUtils.log(LogUtils.D, TAG, "开始更新锁屏")
            // Storing the current "date_hour" key makes isFreshData return false for the rest of
            // this hour.
            SPConfig.setCurrentScreenLockTime("${Calendar.getInstance().getDate()}_${Calendar.getInstance().getHour()}")
            SPConfig.setEditDayWord(true)
            if (SPConfig.needAutoUpdateTheme) {
                LogUtils.d("开始更新主题")
                TrackHelper.onEvent("jrzdgx.IM", UserHelper.getUserId().orEmpty())
                updateWallpaper()
            }
            // Rendering is moved to the main thread. scheduleDateChanged is called on the
            // application context just before the theme is drawn.
            withContext(Dispatchers.Main) {
                LogUtils.d("渲染壁纸")
                scheduleDateChanged(this@UpdateLockThemeService.application)
                ThemeRender.renderTheme(
                    this@UpdateLockThemeService.application, (intent?.getBooleanExtra(
                        "tip", false
                    ) ?: false)
                )
            }
            isUpdating = false
            LogUtils.d("结束更新")
        }
        return super.onStartCommand(intent, flags, startId)

    }


    /**
     * Fires on each minute tick and repeats the midnight check from onStartCommand. When the check
     * passes, it also starts the service itself so the switch runs even without another start.
     */
    inner class TimeReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (SPConfig.isAutoSwitch() && !TimeUtils.isToday(Date(SPConfig.autoSwitchDate))) {
                // 会员 自动切换
                val curHour = Calendar.getInstance().getHour()
                val curMinute = Calendar.getInstance().getMinute()
                if ((curHour == 0 || curHour == 24) && curMinute == 0) {
                    // 需要自动切换
                    SPConfig.needAutoUpdateTheme = true
                    startUpdate(applicationContext)
                }
            }
        }
    }


    /**
     * On screen-off, the charge animation is closed, and a type 3 update is requested only when no
     * refresh is running, the word type rotates on every lock (repeatType 0) and an enword widget
     * is in use.
     */
    inner class ScreenBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == Intent.ACTION_SCREEN_OFF) {
                ActivityUtils.finishActivity(ChargeAnimActivity::class.java)

                LogUtils.d("监听到锁屏")
                // 刷新壁纸资源
                if (isUpdating) {
                    return
                }

                // Parsing the stored word type is wrapped so a bad value is only printed and does
                // not crash the receiver.
                try {
                    val eidtEnwordTypeInfo = SPConfig.getEidtEnwordTypeInfo()
                    val wordInfo =
                        JsonUtils.jsonToObject(eidtEnwordTypeInfo, EnWordInfo::class.java)
                    if (wordInfo?.repeatType == 0) {
                        if (isCurrentContainEnword()) {
                            startUpdate(applicationContext, type = 3)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (action == Intent.ACTION_SCREEN_ON) {
                LogUtils.d("监听到亮屏")

                // Screen-on only tries the charge animation. startChargeAnimate's own checks
                // decide whether it appears.
                startChargeAnimate(context)
            }
        }
    }

    inner class ChargeBroadcastReceiver : BroadcastReceiver() {
        // Set once the full-charge sound has been handled for the current full, plugged-in state.
        private var isFullNotified = false

        /**
         * The animation handling runs whether or not sounds are paused. Each broadcast carries one
         * action, so at most one sound branch runs.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val isCharge = intent.action == Intent.ACTION_POWER_CONNECTED
            val isStopCharge = intent.action == Intent.ACTION_POWER_DISCONNECTED
            val isLowBattery = intent.action == Intent.ACTION_BATTERY_LOW
            val isBatteryChanged = intent.action == Intent.ACTION_BATTERY_CHANGED
            if (isCharge) {
                // 开始充电 开启充电动画
                startChargeAnimate(context)
            }
            if (isStopCharge) {
                // 结束充电 结束充电动画
                ActivityUtils.finishActivity(ChargeAnimActivity::class.java)
            }

            if (!SPConfig.isPauseChargeAudio()) {
                if (isCharge) {
                    // 开始充电 播放充电音效
                    startChargeAudio(context)
                } else if (isStopCharge) {
                    // 结束充电 播放结束充电音效
                    startChargeStopAudio(context)
                } else if (isLowBattery) {
                    // 低电量提示
                    startChargeLowAudio(context)
                } else if (isBatteryChanged) {
                    val battery = intent.getIntExtra("level", -1)
                    val scale = intent.getIntExtra("scale", -1)
                    val plugged = intent.getIntExtra("plugged", 0) != 0
                    // Full means plugged in and level*100/scale of at least 100. For example,
                    // level 100 and scale 100 give 100. The sticky BATTERY_CHANGED sent at
                    // registration plays nothing but still marks the state as notified. Dropping
                    // below full or unplugging clears the mark, so the next full charge plays
                    // again.
                    if (plugged && battery * 100 / scale >= 100) {
                        if (!isFullNotified && !isInitialStickyBroadcast) {
                            startChargeFullAudio(context)
                        }
                        isFullNotified = true
                    } else {
                        isFullNotified = false
                    }
                }
            }
        }
    }
}
