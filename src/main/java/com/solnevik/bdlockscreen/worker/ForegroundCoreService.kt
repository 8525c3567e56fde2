/*
 * Foreground service that shows the ForegroundNF notification when created and on every start with
 * an intent. It listens for minute ticks, clock changes and TEST_ACTION through CoreReceiver. It
 * also sets one exact wake-up alarm that broadcasts TEST_ACTION to that receiver.
 * mReceiverRegistered makes sure the receiver is registered only once, and onDestroy removes the
 * notification and unregisters it.
 */
package com.solnevik.bdlockscreen.worker

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.os.SystemClock

class ForegroundCoreService :Service(){
    private val mForegroundNF by lazy { ForegroundNF(this) }
    private val mReceiver by lazy { CoreReceiver() }
    private lateinit var mAlarmManager: AlarmManager
    private lateinit var pendingIntent: PendingIntent
    private var mReceiverRegistered = false

    private fun initReceiver() {
        // onCreate and onStartCommand both call this; the flag stops a second registration of the
        // same receiver.
        if (mReceiverRegistered) {
            return
        }
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(TEST_ACTION)
        // TEST_ACTION is not a system broadcast, so from Android 13 the receiver must say it is
        // not exported; the alarm's broadcast comes from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            this.registerReceiver(mReceiver, filter)
        }
        mReceiverRegistered = true
    }
    override fun onCreate() {
        super.onCreate()
        mForegroundNF.startForegroundNotification()
        initReceiver()
        mAlarmManager =this.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent()
        intent.action = TEST_ACTION
        // Request code 0 with the same action gives back the same PendingIntent on later
        // creations.
        this.pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val timeNow = SystemClock.elapsedRealtime()
        //从开机到现在的毫秒数（手机睡眠(sleep)的时间也包括在内）
        mAlarmManager.setExactAndAllowWhileIdle(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            timeNow ,
            pendingIntent
        )
    }
    override fun onDestroy() {
        mForegroundNF.stopForegroundNotification()
        unregisterReceiver(mReceiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent comes from a system restart; the service then returns START_NOT_STICKY
        // without repeating setup, while a real start falls through to the default return value.
        if (intent == null) {
            return START_NOT_STICKY
        }
        mForegroundNF.startForegroundNotification()
        initReceiver()
        return super.onStartCommand(intent, flags, startId)
    }
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    private val  timeInterval: Long = 5000L
    val TEST_ACTION="XXX.XXX.XXX_TEST_ACTION"
}
