/*
 * Uses the service as its Context to create a low-importance notification channel, build one
 * cached notification that opens MainActivity, and move the service into and out of foreground
 * state with it. Because the channel is made in init, it exists before the service first calls
 * startForegroundNotification through its lazy reference.
 */
package com.solnevik.bdlockscreen.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.pages.MainActivity

class ForegroundNF constructor(private val service: ForegroundCoreService) : ContextWrapper(service) {

    private var mNotificationManager: NotificationManager? = null
    private var mCompatBuilder: NotificationCompat.Builder? = null
    init {
        createNotificationChannel()
    }
    /**
     * 创建通知渠道，在API>=26的手机上开启service前必须要调用
     *
     */
    private fun createNotificationChannel() {
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; below that the builder's CHANNEL_ID has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW
            )
            // The notification stays fully visible on the lock screen and adds no launcher badge.
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            mChannel.setShowBadge(false)
            mNotificationManager?.createNotificationChannel(mChannel)
        }
    }

    /**
     * 构建一个NotificationCompat.Builder对象来进行消息构建发送
     */
    private fun getCompatBuilder(): NotificationCompat.Builder? {
        // Built once and reused, so each startForeground call posts the same content.
        if (mCompatBuilder == null) {
            val notificationIntent = Intent(this, MainActivity::class.java)
            notificationIntent.action = Intent.ACTION_MAIN
            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            // The launcher action and category with these flags make a tap bring the app's task
            // forward the way the launcher does; NEW_TASK is needed because the intent starts
            // outside an activity.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            mCompatBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("服务正在进行")
                .setContentText("点击打开")
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setShowWhen(false)
                .setContentIntent(pendingIntent)
        }
        return mCompatBuilder
    }

    /**
     * 开启前台服务
     */
    fun startForegroundNotification() {
        // Reposting under the same START_ID updates the one notification instead of adding a
        // second.
        service.startForeground(START_ID, getCompatBuilder()?.build())
    }

    /**
     * 停止前台服务
     */
    fun stopForegroundNotification() {
        // cancelAll removes every notification this app has posted, not only this one;
        // stopForeground(true) also removes the service's own notification.
        mNotificationManager?.cancelAll()
        service.stopForeground(true)
    }
    companion object{
        private const val START_ID = 101
        private const val CHANNEL_ID = "app_foreground_service"
        private const val CHANNEL_NAME = "前台保活服务"
    }
}
