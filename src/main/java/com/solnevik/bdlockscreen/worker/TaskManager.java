/*
 * Keeps one lazily created instance that schedules exact wake-up alarms, each firing a broadcast
 * with TEST_ACTION. initAlarm must run before build, because it stores the AlarmManager and
 * creates the PendingIntent that build reuses; build called first would hit null fields.
 */
package com.solnevik.bdlockscreen.worker;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.blankj.utilcode.util.Utils;

/**
 * 任务管理分发函数
 * 这里要负责任务的分发
 *
 */
public class TaskManager extends Service {
    /**
     * 定时任务回调Action
     */
    public static final String TEST_ACTION = "XXX.XXX.XXX_TEST_ACTION";
    /**
     * 请求码计数，用做PendingIntent的第二个参数
     */
    private int alarmCount = 0;
    /**
     * 闹钟间隔
     */
    public int TIME_INTERVAL = 5000;

    public static TaskManager instance() {
        return Inner.inner;
    }

    public static class Inner {
        /**
         * The JVM initializes Inner, and so builds the instance, only on the first instance()
         * call.
         */
        private static final TaskManager inner = new TaskManager();
        private Inner() {
        }
    }

    private TaskManager() {
        // Attaching the application context lets this object serve as the Context given to
        // PendingIntent.getBroadcast in initAlarm.
        attachBaseContext(Utils.getApp());
    }

    /**
     * 定时唤起
     */
    private AlarmManager mAlarmManager;
    private PendingIntent pendingIntent;
    public void build(long time){
         // Schedules the next alarm TIME_INTERVAL ms (5000 by default) from now on the
         // boot-elapsed clock, waking the device even during Doze idle.
         mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + TIME_INTERVAL, pendingIntent);
    }
    @SuppressLint("UnspecifiedImmutableFlag")
    public void initAlarm(AlarmManager alarmManager) {
        Intent intent = new Intent();
        intent.setAction(TEST_ACTION);
        mAlarmManager = alarmManager;
        // alarmCount++ gives each call a fresh request code (0, then 1), so repeated calls yield
        // distinct PendingIntents.
        pendingIntent = PendingIntent.getBroadcast(this, alarmCount++, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The first alarm is due immediately; later ones are set by build.
        mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), pendingIntent);
    }

    public void receiveEvent(Intent intent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
