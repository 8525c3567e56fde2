/*
 * Keeps a rolling set of exact wake-up alarms that all broadcast the app-local action
 * bdlock.DATE_CHANGED, split into request-code bands: 0–20 for the next 21 midnights, 100–119 for
 * English-word reminders and 130–149 for the idol scene. Every alarm is set through
 * scheduleDateChangedForDate, which cancels the PendingIntent with the same code before re-arming
 * it, so re-running a scheduler replaces its band instead of adding to it. The public entry points
 * check UserHelper.isVip() first and wipe every band with cancelAll when it is false. The feature
 * schedulers read SPConfig and cancel their own band when their scene is not selected.
 */
package com.solnevik.bdlockscreen.worker

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.pages.plan.time.setHour
import com.solnevik.bdlockscreen.pages.plan.time.setMinute
import com.solnevik.bdlockscreen.pages.plan.time.setSecond
import com.solnevik.bdlockscreen.beans.UserHelper
import java.util.Calendar

private const val TAG = "UpdateLockWallpaperTask"

/**
 * Every alarm has the same action and package, so its PendingIntent differs only by request code,
 * and rebuilding one per code is enough to cancel it; these ranges cover every code the schedulers
 * below hand out.
 */
fun cancelAll(context: Context) {
    val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    for (i in 0..20) {
        val alarmIntent = Intent("bdlock.DATE_CHANGED")
        alarmIntent.setPackage(context.packageName)

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            i,
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        manager.cancel(pendingIntent)
    }

    for (i in 100..121) {
        val alarmIntent = Intent("bdlock.DATE_CHANGED")
        alarmIntent.setPackage(context.packageName)

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            i,
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        manager.cancel(pendingIntent)
    }

    for (i in 130..155) {
        val alarmIntent = Intent("bdlock.DATE_CHANGED")
        alarmIntent.setPackage(context.packageName)

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            i,
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        manager.cancel(pendingIntent)
    }
}

/**
 * Refreshes only the English-word band; a non-VIP user loses all bands instead.
 */
fun rescheduleEnglishWord(context: Context){
    if (!UserHelper.isVip()) {
        cancelAll(context)
        return
    }
    scheduleEn(context)
}

fun scheduleAllTask(context: Context) {
    if (!UserHelper.isVip()) {
        println("非 Vip 忽略功能")
        cancelAll(context)
        return
    }
    scheduleDateChanged(context)

    // scheduleDateChanged has already armed the idol band for scene 8, so this pass re-sets the
    // same codes and replaces those alarms rather than adding more.
    if (SPConfig.currentScenesType == 8)
        scheduleIdolDateChanged(context)
}

fun scheduleDateChanged(context: Context) {
    var index = 0
    for (i in 0..20) {
        val calendar = Calendar.getInstance()
        // The day offset is added before the time is reset, so i = 0 yields 00:00:01 tomorrow,
        // never today.
        calendar.add(Calendar.DATE, i + 1) // 从明天起每天零点
        calendar.setMinute(0)
        calendar.setHour(0)
        calendar.setSecond(1)


        scheduleDateChangedForDate(context, calendar, index++)
    }

    scheduleEn(context)
    scheduleIdolDateChanged(context)
}


@SuppressLint("UnspecifiedImmutableFlag")
private fun scheduleDateChangedForDate(context: Context, calendar: Calendar, index: Int) {

    val alarmIntent = Intent("bdlock.DATE_CHANGED")
    alarmIntent.setPackage(context.packageName)


    // FLAG_UPDATE_CURRENT keeps one PendingIntent per request code, and cancelling it first drops
    // any time set earlier under that code.
    val pendingIntent =
        PendingIntent.getBroadcast(context, index, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    manager.cancel(pendingIntent)


    // RTC_WAKEUP takes wall-clock time and wakes the device, and the AllowWhileIdle variant still
    // fires while the device is idle.
    manager.setExactAndAllowWhileIdle(
        AlarmManager.RTC_WAKEUP,
        calendar.timeInMillis,
        pendingIntent
    )
}


private fun scheduleEn(context: Context) {
    val enableFeature = SPConfig.currentScenesType == 3 && SPConfig.isEnglishWordEnabled

    var index = 100

    if (!enableFeature) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        for (i in 100..121) {
            val alarmIntent = Intent("bdlock.DATE_CHANGED")
            alarmIntent.setPackage(context.packageName)

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                i,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            manager.cancel(pendingIntent)
        }
        return
    }

    // p is the step in hours between reminders, and s and e are the start and end hours of the
    // allowed window.
    val p = SPConfig.englishWordPeriodic
    val s = SPConfig.englishWordStart
    val e = SPConfig.englishWordEnd
    // 时间通知
    var i = 0
    while (enableFeature) {
        var h: Int = s
        while (true) {
            // The day ends once h passes e for a window inside one day, or reaches e + 24 for one
            // that wraps midnight: s=8, e=22, p=2 gives 8, 10, …, 22 and stops at 24; s=22, e=6,
            // p=4 gives 22 and 26 and stops at 30.
            if (!(s <= e && e < h) && !(e < s && e + 24 <= h)) {
                // 不是关闭时间 进行插入
                val calendar = Calendar.getInstance()
                calendar.setHour(h)
                calendar.setMinute(0)
                calendar.setSecond(1)
                calendar.add(Calendar.DATE, i)

                // Past slots are skipped without taking a code, so today may contribute fewer
                // alarms than later days.
                if (calendar.timeInMillis >= System.currentTimeMillis()) {
                    scheduleDateChangedForDate(context,calendar,index++)
                    // Stops after codes 100–119, 20 alarms in total, however many days that spans.
                    if (index >= 120) return
                }

                h += p
                continue
            }

            break
        }
        i++
    }
}

fun scheduleIdolDateChanged(context: Context) {
    val enableFeature = SPConfig.currentScenesType == 8

    var index = 130

    if (!enableFeature) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        for (i in 130..150) {
            val alarmIntent = Intent("bdlock.DATE_CHANGED")
            alarmIntent.setPackage(context.packageName)

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                i,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            manager.cancel(pendingIntent)
        }
        return
    }


    // 时间通知
    var i = 0
    while (enableFeature) {
        var h: Int = 0

        while (h < 24) {
            // 16 点之后直接跳到 21 点
            if (h == 16) {
                h = 21
            }
            val calendar = Calendar.getInstance()
            calendar.setHour(h)
            calendar.setMinute(0)
            calendar.setSecond(1)
            calendar.add(Calendar.DATE, i)


            if (System.currentTimeMillis() <= calendar.timeInMillis) {
                LogUtils.a(TAG, "dayOffset-----$i---data---${calendar.time}")
                scheduleDateChangedForDate(context,calendar,index++)
                // Codes 130–149 give 20 alarms, five per day, so they run into a fifth day when
                // some of today's slots have already passed.
                if (index >= 150) return
            }


            h += 4
        }

        i++
    }
}
