/*
 * Keeps the app running as a foreground service while a receiver listens for time ticks, time
 * changes and the app's own TEST_ACTION broadcast. onCreate and onStartCommand both show the
 * foreground notification and call initReceiver, and a flag keeps the receiver registration to
 * one. onCreate also schedules an exact alarm that sends TEST_ACTION. onDestroy removes the
 * notification and unregisters the receiver.
 */
package com.solnevik.bdlockscreen.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.os.SystemClock

class ForegroundCoreService : Service() {
    private val timeInterval: Long = 5000
    val TEST_ACTION = "XXX.XXX.XXX_TEST_ACTION"
    private lateinit var mAlarmManager: AlarmManager
    private lateinit var pendingIntent: PendingIntent

    /**
     * Created on first use, and bound to this service so that it can start and stop foreground
     * mode.
     */
    private val mForegroundNF by lazy { ForegroundNF(service = this) }
    private val mReceiver by lazy { CoreReceiver() }
    private var mReceiverRegistered = false

    private fun initReceiver() {
        // onCreate and onStartCommand both call this method. The flag stops a second registration
        // of the same receiver.
        if (mReceiverRegistered) return
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(TEST_ACTION)
        }
        // TEST_ACTION is not a system broadcast, so from Android 13 the receiver must say it is
        // not exported; the alarm's broadcast comes from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(mReceiver, intentFilter)
        }
        mReceiverRegistered = true

    }

    override fun onCreate() {
        super.onCreate()
        mForegroundNF.startForegroundNotification()
        initReceiver()

        mAlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent().apply {
            action = TEST_ACTION
        }
        pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0)
        // The trigger time is the current elapsed time, so the alarm is due at once. It fires a
        // single time, because nothing in this service schedules it again.
        val triggerAtTime = SystemClock.elapsedRealtime()
        mAlarmManager.setExactAndAllowWhileIdle(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            triggerAtTime,
            pendingIntent
        )
    }

    override fun onDestroy() {
        mForegroundNF.stopForegroundNotification()
        unregisterReceiver(mReceiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent returns START_NOT_STICKY and skips the notification and receiver setup.
        if (intent == null) {
            return START_NOT_STICKY
        }
        mForegroundNF.startForegroundNotification()
        initReceiver()
        // The default return value from Service is passed on unchanged.
        return super.onStartCommand(intent, flags, startId)
    }
}
