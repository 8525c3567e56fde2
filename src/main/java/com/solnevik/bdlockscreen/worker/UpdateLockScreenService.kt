/*
 * Runs one lock screen refresh as a started foreground service and then stops itself. startUpdate
 * launches it only when a lock scene id exists; onCreate and onStartCommand post an ongoing
 * notification, and VIP users then get the rest of the work on an IO coroutine. That work
 * optionally refreshes the English word widget data, advances the automatic wallpaper once per
 * calendar day, and renders the scene on the main thread. The wallpaper step writes scene
 * backgrounds and widget styles in one database transaction, and SPConfig keeps the rotation index
 * and last update time between runs.
 */
package com.solnevik.bdlockscreen.worker

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.bean.AddUseInfo
import com.solnevik.bdlockscreen.bean.CustomWallpaperData
import com.solnevik.bdlockscreen.bean.DefaultWallpaperData
import com.solnevik.bdlockscreen.bean.Wallpaper
import com.solnevik.bdlockscreen.components.WidgetResource
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.pages.plan.time.isSameDay
import com.solnevik.bdlockscreen.room.AppDatabase
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.scenes.SceneManager
import com.solnevik.bdlockscreen.scenes.SceneRender
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.UserHelper
import com.solnevik.wengine.base.WidgetData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Calendar

class UpdateLockScreenService : Service() {

    private val TAG = "UpdateLockScreenService"

    /**
     * Builds a low-importance channel with lights and vibration off, registers it, and returns its
     * id. Registering an id that already exists is accepted by Android, so calling this on every
     * start is allowed.
     */
    private fun createMessageChannel(context: Context, id: String, name: String): String {
        // IMPORTANCE_LOW keeps the required foreground notification from alerting the user.
        return NotificationChannelCompat.Builder(id, NotificationManagerCompat.IMPORTANCE_LOW)
            .apply {
                setName(name)
                setDescription("应用前台服务通知")
                setLightsEnabled(false)
                setVibrationEnabled(false)
            }.build().apply {
                NotificationManagerCompat.from(context).createNotificationChannel(this)
            }.id
    }

    /**
     * Builds the ongoing notification that startForeground needs, posted on the "channel-force"
     * channel.
     */
    private fun createNotification(): Notification {
        val id = createMessageChannel(applicationContext, "channel-force", "前台服务通知")
        return NotificationCompat.Builder(applicationContext, id).apply {
            setContentTitle("正在更新壁纸...")
            setTicker("ing...")
            setSmallIcon(R.mipmap.ic_cat)
            setOngoing(true)
        }.build()
    }

    /**
     * Fetches study data for the current user and stores it as JSON in widget resource 3 under the
     * "enword" key. A null payload returns from the method without writing, and runCatching
     * discards any network or database error.
     */
    private suspend fun fetchNewEnWordData() {
        kotlin.runCatching {
            val apiResponse = AppStore.apiGateway.getStudyByUidNew(UserHelper.getUserId())
            val data = apiResponse.data ?: return
            AppStore.dbGateway.widgetStyleDao()
                .saveWidgetResource(
                    WidgetResource(
                        3, "enword", "enword", GsonUtils.toJson(data)
                    )
                )
        }
    }

    /**
     * Advances the automatic wallpaper at most once per calendar day, compared against
     * SPConfig.autoWallpaperUpdateTime. The stored index goes up by one and wraps to 0 when it
     * reaches the list size. For example, index 4 with a list of 5 gives 5, which equals the size,
     * so 0 is used. An exception is swallowed before the index and time are saved, so a later run
     * the same day tries again.
     */
    private fun setBackgroundWithAuto() {
        runCatching {
            val cal = Calendar.getInstance().apply { timeInMillis = SPConfig.autoWallpaperUpdateTime }
            val nowCal = Calendar.getInstance()
            if (cal.isSameDay(nowCal)) {
                println("同一天不用更新。。。")
            } else {
                var currentIndex = SPConfig.getCurrentIndex() + 1
                // Type 3 reads a custom list. Loop type 0 takes that list in order; any other loop
                // type uses the same index on the separately stored random-order list.
                if (SPConfig.getCurrentWallpaperType() == 3) {
                    val wallpaperData =
                        GsonUtils.fromJson(SPConfig.getWallpaperCustomData(), CustomWallpaperData::class.java)
                    if (wallpaperData != null && currentIndex == wallpaperData.list.size) {
                        currentIndex = 0
                    }
                    val wp = if (SPConfig.getCurrentLoopType() == 0) {
                        // 列表
                        wallpaperData.list[currentIndex]
                    } else {
                        // 随机顺序
                        val random =
                            GsonUtils.fromJson(SPConfig.getWallpaperCustomDataRandom(), CustomWallpaperData::class.java)
                        random.list[currentIndex]
                    }

                    wp?.let { wallpaper ->
                        val f = File(wallpaper)
                        // This return leaves setBackgroundWithAuto itself, so the index and
                        // timestamp are not saved when the file is missing.
                        if (!f.exists()) return
                        // The lock scene and the scene with id -1 get the same local file path in
                        // one transaction. Nothing is written when no lock scene id exists.
                        AppStore.dbGateway.runInTransaction {
                            val db = AppStore.dbGateway
                            db.sceneDao().lockSceneId()?.let {
                                val sceneData = db.sceneDao().sceneData(it)
                                sceneData?.let { s ->
                                    s.background = wallpaper
                                    s.background2 = wallpaper
                                    db.sceneDao().updateSceneDataSync(s)
                                }

                                val ssData = db.sceneDao().sceneData(-1)
                                ssData?.let { s ->
                                    s.background = wallpaper
                                    s.background2 = wallpaper
                                    db.sceneDao().updateSceneDataSync(s)
                                }
                            }
                        }
                    }

                } else if (SPConfig.getCurrentWallpaperType() == 2) {
                    val wallpaperData =
                        GsonUtils.fromJson(SPConfig.getWallpaperData(), DefaultWallpaperData::class.java)
                    if (currentIndex == wallpaperData.wallpaperList.size) {
                        SPConfig.setCurrentIndex(0)
                        currentIndex = 0
                    }
                    val wallpaper = wallpaperData.wallpaperList[currentIndex]
                    SPConfig.setCurrentPreColor(wallpaper.previewColor)
                    LogUtils.dTag(TAG, "currentIndex---$currentIndex")
                    AppStore.dbGateway
                        .runInTransaction {
                            updateWallpaperScenes(this@UpdateLockScreenService,wallpaper)
                        }
                }
                // Saving the index and the current time here makes the same-day check skip further
                // rotations until the date changes.
                SPConfig.setCurrentIndex(currentIndex)
                SPConfig.autoWallpaperUpdateTime = System.currentTimeMillis()
            }
        }
    }

    //更新当前锁屏场景和默认场景的配置
    private fun updateWallpaperScenes(
        updateLockScreenService: UpdateLockScreenService,
        wallpaper: Wallpaper
    ) {
        val db = AppStore.dbGateway
        val sceneId = db.sceneDao().lockSceneId()
        LogUtils.d("onStartCommand----${sceneId}")
        if (null != sceneId) {
            //刷新当前场景中组件的样式
            GlobalScope.launch(Dispatchers.IO) {
                SceneManager.currentSceneActWidgetStyle(SPConfig.getCurrentScenesType())?.forEach { style ->
                    SceneManager.requestSceneStyle(style.code)
                }
            }
            updateLockScreenService.updateBackgroundAndStyleWithSceneId(
                db,
                sceneId,
                wallpaper,
                SPConfig.getCurrentWallpaperId()
            )
            updateLockScreenService.updateBackgroundAndStyleWithSceneId(
                db,
                -1,
                wallpaper,
                -2
            )
        }
    }

    //更新场景和组件配置
    private fun updateBackgroundAndStyleWithSceneId(
        dbGateway: AppDatabase,
        sceneId: Int,
        wallpaper: Wallpaper,
        typeId: Int
    ) {
        val scene = dbGateway.sceneDao().sceneData(sceneId)
        scene?.let { s ->
            s.background = wallpaper.picUrlOne
            s.background2 = wallpaper.picUrlTwo.ifEmpty { wallpaper.picUrlOne }
            dbGateway.sceneDao().updateSceneDataSync(s)
        }

        val styles = dbGateway.widgetStyleDao().getWidgetStyleForScene(sceneId, -1, typeId)
        styles?.let {
            it.forEach { style ->
                style.userStyle = getWightStyle(style.code, wallpaper)
                style.defaultStyle = null
                style.active = 1
                dbGateway.widgetStyleDao().saveWidgetStyleSync(style)
            }
        }
    }

    /**
     * Chooses the widget data for one widget code. Scene type 8 gives codes msg1, msg3, msg5 and
     * msg7 toSelfWidgetData and every other code the idol data; all other scene types use
     * toWidgetData.
     */
    fun getWightStyle(code: String, wp: Wallpaper): WidgetData? {
        return when (SPConfig.getCurrentScenesType()) {
            //偶像
            8 -> {
                val idolData = wp.toIdolWidgetData()
                when (code) {
                    "msg1", "msg3", "msg5", "msg7" -> wp.toSelfWidgetData()
                    //其他
                    else -> idolData
                }

            }
            //默认
            else -> wp.toWidgetData()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Called in onCreate and again in onStartCommand so the foreground notification is posted
        // on every start, including the non-VIP early return. A service started with
        // startForegroundService must call startForeground soon or the system stops the app.
        startForeground(1, createNotification())
    }

    /**
     * Non-VIP users get the notification, then the service stops for this startId and returns
     * START_NOT_STICKY. Otherwise the IO coroutine runs the word refresh, the wallpaper rotation,
     * a one-time tracking event, rendering, and an optional usage report. Any exception ends the
     * coroutine silently. The method returns the default start mode from Service.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(1, createNotification())
        if (!UserHelper.isVip()) {
            LogUtils.dTag(TAG, "非Vip任务取消")
            stopSelfResult(startId)
            return START_NOT_STICKY
        }
        LogUtils.d("-----onStartCommand")
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                LogUtils.dTag(TAG, "任务触发")

                // The English word refresh applies only to scene types 3 and 8, and only when the
                // setting is enabled.
                if (SPConfig.getCurrentScenesType() == 3 || SPConfig.getCurrentScenesType() == 8) {
                    if (SPConfig.isEnglishWordEnabled) {
                        LogUtils.dTag(TAG, "刷新英语单词")
                        fetchNewEnWordData()
                    }
                }
                if (SPConfig.getCurrentWallpaperType() == 3
                    || SPConfig.getCurrentWallpaperType() == 2
                ) {
                    LogUtils.dTag(TAG, "应用锁屏选项")
                    setBackgroundWithAuto()
                }
                // isWallSaveData is set before the event is sent, so the "fid" event fires at most
                // once per install data.
                if (!SPConfig.isWallSaveData) {
                    SPConfig.isWallSaveData = true
                    TrackHelper.onEvent("fid")
                }
                LogUtils.dTag(TAG, "开始更新锁屏")
                // Rendering runs on the main thread with the "tip" extra, which defaults to false.
                // stopSelf(startId) stops the service only if no newer start has arrived, and the
                // notification is then removed.
                withContext(Dispatchers.Main) {
                    SceneRender.renderScene(
                        this@UpdateLockScreenService.applicationContext,
                        intent?.getBooleanExtra("tip", false) ?: false
                    )
                    stopSelf(startId)
                    stopForeground(true)
                }
                // The default of 3 means no usage report; any other value is sent to the API
                // together with the user id, scene type and VIP status.
                val wallpaperSwitchType = intent?.getIntExtra("wallpaperSwitchType", 3) ?: 3
                if (wallpaperSwitchType != 3) {
                    val addUserInfoRequest = AddUseInfo(
                        UserHelper.getUserId().toString(),
                        wallpaperSwitchType.toString(),
                        SPConfig.getCurrentScenesType().toString(),
                        UserHelper.getUser()?.vipStatus.toString()
                    )
                    AppStore.apiGateway.addUseInfo(addUserInfoRequest)
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        /**
         * 存在锁屏场景时启动锁屏更新服务
         */
        fun startUpdate(context: Context, tip: Boolean = false, wallpaperSwitchType: Int = 3) {
            AppStore.dbGateway.sceneDao().lockSceneId()?.let {
                val serviceIntent = Intent(context, UpdateLockScreenService::class.java).apply {
                    putExtra("tip", tip)
                    putExtra("wallpaperSwitchType", wallpaperSwitchType)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(serviceIntent)
                } else {
                    context.startService(serviceIntent)
                }
            }
        }

    }

    /**
     * Returning null means the service cannot be bound and works only through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
