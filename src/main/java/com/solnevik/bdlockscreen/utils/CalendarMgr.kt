package com.solnevik.bdlockscreen.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import com.solnevik.bdlockscreen.beans.Constants
import com.solnevik.bdlockscreen.pages.plan.PlanInfo
import com.solnevik.bdlockscreen.pages.plan.time.getNextRemindDate
import java.util.Calendar
import java.util.TimeZone

/**
 * Writes a plan's alert into the phone's calendar as an event with a reminder at the alert time,
 * repeating as the plan does. Needs READ_CALENDAR and WRITE_CALENDAR.
 */
object CalendarMgr {

    private const val ACCOUNT_NAME = "bdlockscreen"
    private const val CALENDAR_NAME = "布丁锁屏"
    private const val EVENT_LENGTH_MS = 60 * 60 * 1000L

    /** Returns whether the event and its reminder were written. */
    @JvmStatic
    fun addEvent(context: Context, info: PlanInfo): Boolean = runCatching {
        val calendarId = calendarId(context) ?: return false
        // The event falls on the plan's date (its next one for repeating plans) at the alert's
        // hour and minute; alertTime carries only the time of day the user picked.
        val day = info.getNextRemindDate() ?: info.remindDate ?: return false
        val start = (day.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, info.alertTime.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, info.alertTime.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, info.content)
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.HAS_ALARM, 1)
            val rule = repeatRule(info.repeatType)
            if (rule == null) {
                put(CalendarContract.Events.DTEND, start + EVENT_LENGTH_MS)
            } else {
                // A repeating event has a duration instead of an end.
                put(CalendarContract.Events.RRULE, rule)
                put(CalendarContract.Events.DURATION, "PT1H")
            }
        }
        val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
            ?: return false
        val reminder = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventUri.lastPathSegment!!.toLong())
            put(CalendarContract.Reminders.MINUTES, 0)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
    }.getOrDefault(false)

    /** The plan's repeat type (0 none, 1 daily, 2 weekly, 3 monthly, 4 yearly) as an RRULE. */
    private fun repeatRule(repeatType: Int): String? = when (repeatType) {
        Constants.REPEAT_DAY -> "FREQ=DAILY"
        Constants.REPEAT_WEEK -> "FREQ=WEEKLY"
        Constants.REPEAT_MONTH -> "FREQ=MONTHLY"
        Constants.REPEAT_YEAR -> "FREQ=YEARLY"
        else -> null
    }

    /** The app's own local calendar, made on first use. */
    private fun calendarId(context: Context): Long? {
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.ACCOUNT_NAME} = ? AND ${CalendarContract.Calendars.ACCOUNT_TYPE} = ?",
            arrayOf(ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL),
            null
        )?.use { if (it.moveToFirst()) return it.getLong(0) }

        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, CALENDAR_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        // A local calendar can only be created through the sync-adapter form of the URI.
        val uri: Uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        return context.contentResolver.insert(uri, values)?.lastPathSegment?.toLongOrNull()
    }
}
