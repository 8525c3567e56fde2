/*
 * Schedules exact wake-up alarms on the elapsed-realtime clock that broadcast an intent carrying
 * TEST_ACTION, and accepts forwarded broadcasts through receiveEvent. One instance is created by
 * the holder class and attached to the application context. initAlarm must run before build,
 * because build reuses the alarm manager and pending intent that initAlarm stores.
 */
package com.solnevik.bdlockscreen.service;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.blankj.utilcode.util.Utils;

public class TaskManager extends Service {

    public static final String TEST_ACTION = "XXX.XXX.XXX_TEST_ACTION";

    /**
     * The instance is created when Inner is first accessed, and class initialization makes that
     * creation happen once.
     */
    public static TaskManager instance() {
        return Inner.inner;
    }

    private TaskManager() {
        attachBaseContext(Utils.getApp());
    }

    public static class Inner {
        private static final TaskManager inner = new TaskManager();

        private Inner() {
        }
    }

    /**
     * Delay in milliseconds used by build: 5000, so each build call sets the alarm five seconds
     * after the call.
     */
    public int TIME_INTERVAL = 1000 * 5;

    private AlarmManager mAlarmManager;
    private PendingIntent pendingIntent;

    private int alarmCount = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    public void receiveEvent(Intent intent){
    }


    public void build(long triggerAtMillis){
        mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + TIME_INTERVAL, pendingIntent);
    }

    /**
     * The lint suppression covers the getBroadcast call.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    public void initAlarm(AlarmManager mAlarmManager) {
        Intent intent = new Intent();
        intent.setAction(TEST_ACTION);

        this.mAlarmManager = mAlarmManager;
        // alarmCount++ gives each call its own request code (0, then 1, and so on), so repeated
        // calls create separate pending intents rather than updating one.
        pendingIntent = PendingIntent.getBroadcast(this, alarmCount++, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), pendingIntent);
    }

}
