/*
 * Provides Calendar helpers that read and write fields with 1-based months, compare dates by day
 * while ignoring time of day, and copy a date with some fields replaced. It also provides PlanInfo
 * helpers that work out a plan's next reminder date for each repeat type, with lunar support
 * through LunarCalendar, and format it as text. Control runs from getSimpleCountDownText through
 * getRemindDateDiffDays to getNextRemindDate, which builds its candidates with copyWith, and then
 * to diffDays. The text helpers read remindDate directly. Every helper that needs "now" calls
 * Calendar.getInstance() itself, so results depend on the device clock and default time zone.
 */
package com.solnevik.bdlockscreen.pages.plan.time

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.format.DateFormat
import com.solnevik.bdlockscreen.beans.Constants
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.pages.plan.PlanInfo
import com.solnevik.bdlockscreen.utils.DateUtil
import lunar.LunarCalendar
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.min

/**
 * Indexed by DAY_OF_WEEK - 1; Calendar.SUNDAY is 1, so the first entry is Sunday.
 */
internal val CN_WEEKS = listOf("日", "一", "二", "三", "四", "五", "六")
internal fun Calendar.getYear(): Int {
    return get(Calendar.YEAR)
}

internal fun Calendar.getMonth(): Int {
    // Calendar.MONTH counts from 0, so March is stored as 2 and returned here as 3; setMonth does
    // the reverse.
    return get(Calendar.MONTH) + 1
}

internal fun Calendar.setMonth(value: Int) {
    set(Calendar.MONTH, value - 1)
}

internal fun Calendar.setYear(value: Int) {
    set(Calendar.YEAR, value)
}

internal fun Calendar.getMinute(): Int {
    return get(Calendar.MINUTE)
}

internal fun Calendar.getHour(): Int {
    // HOUR_OF_DAY gives 0–23, not the 12-hour HOUR field.
    return get(Calendar.HOUR_OF_DAY)
}

internal fun Calendar.getDate(): Int {
    return get(Calendar.DATE)
}

internal fun Calendar.setDate(value: Int) {
    set(Calendar.DATE, value)
}

internal fun Calendar.getSecond(): Int {
    return get(Calendar.SECOND)
}

internal fun Calendar.setMinute(value: Int) {
    set(Calendar.MINUTE, value)
}

internal fun Calendar.setHour(value: Int) {
    set(Calendar.HOUR_OF_DAY, value)
}

internal fun Calendar.setSecond(value: Int) {
    set(Calendar.SECOND, value)
}

internal fun Calendar.getWeek(): Int {
    // Returns 1 (Sunday) through 7 (Saturday).
    return get(Calendar.DAY_OF_WEEK)
}

internal fun Calendar.setWeek(value: Int) {
    set(Calendar.DAY_OF_WEEK, value)
}

/**
 * 获取本年第几周
 * 特殊处理，12月可能会算成下一年的第1周，此时改为本年最大周数+1
 */
internal fun Calendar.getWeekOfYear(): Int {
    val value = get(Calendar.WEEK_OF_YEAR)
    // Late-December days can belong to week 1 of the next year. A value below 10 in December is
    // treated as that case. If the year's actual maximum is 52, 31 December then reads as week 53.
    return if (value < 10 && this.getMonth() == 12) {
        getActualMaximum(Calendar.WEEK_OF_YEAR) + 1
    } else {
        value
    }
}
/**
 * 获取本年第几天
 */
internal fun Calendar.getDayOfYear():Int{
    return get(Calendar.DAY_OF_YEAR)
}

internal fun Calendar.getMaxDaysOfYear():Int{
    // 365 for a common year, 366 for a leap year.
    return this.getActualMaximum(Calendar.DAY_OF_YEAR)
}

/**
 * 设置第几周是本年第几周
 */
internal fun Calendar.setWeekOfYear(value: Int) {
    set(Calendar.WEEK_OF_YEAR, value)
}

/**
 * 是否在目标日期之后的某一天
 */
internal fun Calendar.isAfterDay(other: Calendar = Calendar.getInstance()): Boolean {
    // Compares year first, then day of year, so the time of day never affects the result.
    return if (getYear() > other.getYear()) {
        true
    }else  if (getYear() == other.getYear()) {
        this.getDayOfYear()>other.getDayOfYear()
    }else{
        false
    }
}
/**
 * 是否在目标日期之前的某一天
 */
fun Calendar.isBeforeDay(other: Calendar = Calendar.getInstance()): Boolean {
    return if (getYear() < other.getYear()) {
        true
    }else  if (getYear() == other.getYear()) {
        this.getDayOfYear()<other.getDayOfYear()
    }else{
        false
    }
}
/**
 * 是否与目标日期是同一天
 */
fun Calendar.isSameDay(other: Calendar = Calendar.getInstance()): Boolean {
    // Dates at different times on the same calendar day count as the same day.
    return getYear() == other.getYear()&&this.getDayOfYear()==other.getDayOfYear()
}
/**
 * 拷贝参数
 */
internal fun Calendar.copyWith(
    year: Int?=null,
    month: Int?=null,
    date:Int?=null,
    week: Int?=null,
    weekOfYear: Int?=null,
    hour: Int?=null,
    minute: Int?=null,
    second: Int?=null
): Calendar {
    // Builds a fresh Calendar from the current instant, so the receiver is left unchanged and
    // milliseconds come from now, not from the receiver.
    return Calendar.getInstance().also { calendar ->
        // Today's day must not carry a short month over into the next before its length is read.
        calendar.setDate(1)
        calendar.setYear( year ?: this.getYear())
        calendar.setMonth(month ?: this.getMonth())
        // A day the month lacks (31 in April, 29 February in a common year) becomes its last day.
        calendar.setDate(min(date ?: this.getDate(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        calendar.setHour(hour ?: this.getHour())
        calendar.setMinute(minute ?: this.getMinute())
        calendar.setSecond(second ?: this.getSecond())
        // The week fields are applied only when weekOfYear is given; a week passed alone is
        // ignored. Because DAY_OF_WEEK and WEEK_OF_YEAR are set last, Calendar resolves the date
        // from them rather than from month and day.
        weekOfYear?.also {
            calendar.setWeek(week ?: this.getWeek())
            calendar.setWeekOfYear(weekOfYear)
        }
    }
}

/**
 * 获取下一次提醒时间，不重复时返回原提醒时间
 */
fun PlanInfo.getNextRemindDate(): Calendar? {
    // Plans without a reminder date have no next reminder.
    val remindDate = this.remindDate ?: return null
    if(repeatType==Constants.REPEAT_NO){
        // Returns the stored instance itself, not a copy.
        return remindDate
    }
    // Stays null for any repeat type not handled below.
    var calendar: Calendar? = null
    when (repeatType) {
        // 每年
        Constants.REPEAT_YEAR -> {
            val now = Calendar.getInstance()
            // This year's occurrence keeps the reminder's month, day and time. A 29 February
            // reminder becomes 28 February in a common year through copyWith.
            calendar = remindDate.copyWith(year = now.getYear())
            // Truncating now to midnight lets a reminder earlier today still count as today's.
            // Milliseconds are not cleared.
            now.setMinute(0)
            now.setHour(0)
            now.setSecond(0)
            // For example, a reminder on 5 March with today 10 March moves to 5 March of next
            // year.
            if (now.time > calendar.time) {
                calendar = remindDate.copyWith(year = now.getYear() + 1)
            }

            // Lunar arrays are read as [year, month, day, leap]. The reminder's lunar month and
            // day go into the current lunar year, flagged as leap when the reminder's month is a
            // leap one and that year's leap month equals it, and move to the next lunar year once
            // today's lunar date is past them.
            if (isLunar == 1) {
                val nowLunar = LunarCalendar.solarToLunar(now.getYear(), now.getMonth(), now.getDate()).map { it.toInt() }
                val remindLunar = LunarCalendar.solarToLunar(remindDate.getYear(), remindDate.getMonth(), remindDate.getDate()).map { it.toInt() }
                val isLeapMonth = LunarCalendar.leapMonth(nowLunar[0]) == remindLunar[1] && remindLunar[3] == 1
                // Solar date of the reminder's lunar month and day within the current lunar year.
                // The solar arrays are read as [year, month, day], with the month counted from 1.
                var solar = LunarCalendar.lunarToSolar(nowLunar[0], remindLunar[1], remindLunar[2], isLeapMonth)
                now.setMinute(0)
                now.setHour(0)
                now.setSecond(0)
                // A leap month comes after the regular month of its number: today in it has passed
                // the regular one, and today in the regular one has not reached the leap one.
                if (nowLunar[1] > remindLunar[1] || (nowLunar[1] == remindLunar[1] && (nowLunar[3] == 1 && !isLeapMonth || (nowLunar[3] == 1) == isLeapMonth && nowLunar[2] > remindLunar[2]))) {
                    // The leap check is repeated for the following lunar year, because its leap
                    // month can differ.
                    val isLeapMonth1 = LunarCalendar.leapMonth(nowLunar[0] + 1) == remindLunar[1] && remindLunar[3] == 1
                    solar = LunarCalendar.lunarToSolar(nowLunar[0] + 1, remindLunar[1], remindLunar[2], isLeapMonth1)

                }
                // Replaces only year, month and day, so the reminder's time of day set by copyWith
                // is kept.
                calendar.set(solar[0], solar[1] - 1, solar[2])
            }
        }
        // 每月
        Constants.REPEAT_MONTH -> {
            val now = Calendar.getInstance()
            now.setMinute(0)
            now.setHour(0)
            now.setSecond(0)
            // Today's year and month, with the reminder's day and time.
            calendar = remindDate.copyWith(year = now.getYear(), month = now.getMonth())
            // For example, with the reminder on the 5th and today 10 June, the result is 5 July.
            if (now.time > calendar.time) {
                // Month 13 rolls into January of the next year through Calendar's lenient default;
                // a day 31 in a shorter month becomes that month's last day (see copyWith).
                calendar = remindDate.copyWith(year = now.getYear(), month = now.getMonth() + 1)
            }
            if (isLunar == 1) {
                val nowLunar = LunarCalendar.solarToLunar(now.getYear(), now.getMonth(), now.getDate()).map { it.toInt() }
                val remindLunar = LunarCalendar.solarToLunar(remindDate.getYear(), remindDate.getMonth(), remindDate.getDate()).map { it.toInt() }
                // The reminder's lunar day is placed in the current lunar month, keeping that
                // month's leap status.
                val isLeapMonth = nowLunar[3] == 1
                var solar = LunarCalendar.lunarToSolar(nowLunar[0], nowLunar[1], remindLunar[2], isLeapMonth)
                now.setMinute(0)
                now.setHour(0)
                now.setSecond(0)
                // When today's lunar day is past the reminder's day the next lunar month is used:
                // the leap month after the regular month of its number, else the next number's
                // regular month, and month 13 wraps to month 1 of the next lunar year.
                if (nowLunar[2] > remindLunar[2]) {
                    // True when the current month is the regular month whose number is this lunar
                    // year's leap month. The next month is then that leap month, under the same
                    // number.
                    val isLeapMonth1 = LunarCalendar.leapMonth(nowLunar[0]) == nowLunar[1] && !isLeapMonth
                    solar = LunarCalendar.lunarToSolar(nowLunar[0], nowLunar[1] + if (isLeapMonth1) 0 else 1, remindLunar[2], isLeapMonth1)
                    if (nowLunar[1] + 1 == 13) {
                        val isLeapMonth2 = LunarCalendar.leapMonth(nowLunar[0] + 1) == 1
                        solar = LunarCalendar.lunarToSolar(nowLunar[0] + 1, 1, remindLunar[2], isLeapMonth2)
                    }

                }
                // As in the yearly case, only the date is replaced and the time of day stays.
                calendar.set(solar[0], solar[1] - 1, solar[2])
            }
        }
        // 每天
        Constants.REPEAT_DAY -> {
            val now = Calendar.getInstance()
            // Always today's date at the reminder's time of day, whether or not that time has
            // already passed.
            calendar = remindDate.copyWith(year = now.getYear(), month = now.getMonth(), date = now.getDate())
        }
        // 每周
        Constants.REPEAT_WEEK -> {
            val now = Calendar.getInstance()
            // The week number is December-adjusted by getWeekOfYear. Which day starts a week
            // follows the default locale's first day of week.
            val wOfYear = now.getWeekOfYear()
            // The reminder's weekday within the current week.
            calendar = remindDate.copyWith(year = now.getYear(), week = remindDate.getWeek(), weekOfYear = wOfYear)
            // A weekday earlier in this week than today moves to the same weekday next week. A
            // week number past the year's last week relies on Calendar's lenient rollover.
            if (calendar.isBeforeDay(now)) {
                calendar = remindDate.copyWith(year = now.getYear(), week = remindDate.getWeek(), weekOfYear = wOfYear + 1)
            }
        }
    }
    return calendar
}

/**
 * 提醒时间的展示文本
 */
fun PlanInfo.getRemindDateText(): CharSequence? {
    remindDate ?: return null
    // Only to-do plans show the hour and minute after repeating dates.
    val ext = if (isTodo) {
        " HH:mm"
    } else {
        ""
    }
    return when (repeatType) {
        // Countdowns show the date alone. Lunar dates go to DateUtil with a 1-based month.
        Constants.REPEAT_NO -> if (isLunar == 0) DateFormat.format(if (isCountDown) "yyyy年MM月dd日" else "yyyy年MM月dd日 HH:mm", remindDate)
                                            else DateUtil.getTimeYMDLunarDate(
                                                remindDate!!.getYear(),
                                                remindDate!!.getMonth(),
                                                remindDate!!.getDate()
                                            )
        Constants.REPEAT_YEAR -> if (isLunar == 0) DateFormat.format("MM月dd日$ext", remindDate)
                                        else DateUtil.getTimeMDLunarMonthDate(
                                            remindDate!!.getYear(),
                                            remindDate!!.getMonth(),
                                            remindDate!!.getDate()
                                        )
        // The pattern "d" gives the day of month without zero padding.
        Constants.REPEAT_MONTH -> if (isLunar == 0) DateFormat.format("d日$ext", remindDate)
                                            else DateUtil.getTimeDLunarDate(
                                                remindDate!!.getYear(),
                                                remindDate!!.getMonth(),
                                                remindDate!!.getDate()
                                            )
        Constants.REPEAT_DAY -> DateFormat.format("HH:mm", remindDate)
        // The weekday text is put into the pattern itself. Its characters are not DateFormat
        // pattern letters, so they are output as written.
        Constants.REPEAT_WEEK -> DateFormat.format("${remindDate?.cnWeek() ?: ""}$ext", remindDate)
        else -> null
    }
}
/**
 * Same formats as getRemindDateText, except that isLunar is never checked, so lunar plans are
 * shown with solar dates.
 */
fun PlanInfo.getRemindDateCommText(): CharSequence? {
    remindDate ?: return null
    val ext = if (isTodo) {
        " HH:mm"
    } else {
        ""
    }
    return when (repeatType) {
        Constants.REPEAT_NO -> DateFormat.format(if (isCountDown) "yyyy年MM月dd日" else "yyyy年MM月dd日 HH:mm", remindDate)
        Constants.REPEAT_YEAR -> DateFormat.format("MM月dd日${ext}", remindDate)
        Constants.REPEAT_MONTH -> DateFormat.format("d日${ext}", remindDate)
        Constants.REPEAT_DAY -> DateFormat.format("HH:mm", remindDate)
        Constants.REPEAT_WEEK -> DateFormat.format("${remindDate?.cnWeek() ?: ""}$ext", remindDate)
        else -> null
    }
}
/**
 * 待办的展示文本，带提醒时间
 */
fun PlanInfo.getTodoText(): String {
    // Plans without a reminder show only their content.
    remindDate ?: return content
    return when (repeatType) {
        Constants.REPEAT_YEAR ->  if (isLunar == 0) "每年${DateFormat.format("MM月dd日 HH:mm", remindDate)} ${content}"
                                            else "每年${DateUtil.getTimeMDLunarMonthDate(remindDate!!.getYear(), remindDate!!.getMonth(), remindDate!!.getDate())} ${content}"
        Constants.REPEAT_MONTH ->  if (isLunar == 0) "每月${DateFormat.format("dd日 HH:mm", remindDate)} ${content}"
                                            else "每月${DateUtil.getTimeMDLunarDate(remindDate!!.getYear(), remindDate!!.getMonth(), remindDate!!.getDate())} ${content}"
        Constants.REPEAT_DAY -> "每天${DateFormat.format("HH:mm", remindDate)} ${content}"
        Constants.REPEAT_WEEK -> "每${remindDate?.cnWeek()}${DateFormat.format("HH:mm", remindDate)} ${content}"
        else ->  if (isLunar == 0) "${DateFormat.format("MM月dd日 HH:mm", remindDate)}$content"
                                            else DateUtil.getTimeYMDLunarDate(remindDate!!.getYear(), remindDate!!.getMonth(), remindDate!!.getDate())+content
    }
}

/**
 * 获取周的文字
 */
internal fun Calendar.cnWeek(format: String = "周%s"): String {
    // Fills the %s in format with the weekday character, so the default yields the 周 prefix plus
    // the day.
    return String.format(format, CN_WEEKS[getWeek() - 1])
}

/**
 * 获取提醒日期相对于今天 的天数 差值 未来有多少天，过去有多少天
 */
fun PlanInfo.getRemindDateDiffDays(): Int {
    val remindDate = getNextRemindDate()
    // Negative for a future reminder and positive for a past one; for example, a reminder three
    // days ahead gives -3. Int.MIN_VALUE marks "no reminder".
    return remindDate?.diffDays() ?: Int.MIN_VALUE
}

internal fun PlanInfo.getSimpleCountDownText(): CharSequence {
    return getRemindDateDiffDays().let { days ->
        SpannedString(SpannableStringBuilder().also { sb ->
            when {
                // Zero days means the next reminder falls on today.
                days == 0 -> {
                    sb.append("${content} 就是今天")
                }
                // This must be checked before days < 0, because the sentinel Int.MIN_VALUE is
                // itself negative.
                days == Int.MIN_VALUE -> {
                    sb.append(content)
                }
                // A negative count is a future date. When SPConfig.isShowCountDownPast() returns
                // true, a connector word follows the content before the absolute day count.
                days < 0 -> {
                    if (SPConfig.isShowCountDownPast()) {
                        sb.append("${content}还有")
                    } else {
                        sb.append(content)
                    }
                    sb.append(" ${abs(days)} ")
                    sb.append("天")
                }
                else -> {
                    // A positive count is a past date, handled the same way with a different
                    // connector word.
                    if (SPConfig.isShowCountDownPast()) {
                        sb.append("${content}已经")
                    } else {
                        sb.append(content)
                    }
                    sb.append(" ${abs(days)} ")
                    sb.append("天")
                }
            }
        })
    }


}

/**
 * 计算时间差值
 */
fun Calendar.diffDays(other: Calendar = Calendar.getInstance()): Int {
    // Swaps the arguments so that the receiver is the earlier one, then negates the result. The
    // swap compares full instants, but counting uses whole days only.
    if (other.before(this)) {
        return -other.diffDays(this)
    }
    return if (getYear() == other.getYear()) {
        // Within one year the result is the difference in day of year; for example, 10 March to 15
        // March gives 5.
        other.getDayOfYear() - getDayOfYear()
    } else {
        // Counts the rest of the receiver's year, then each full year in between, then the other
        // date's day of year. For example, 30 December 2023 (day 364 of 365) to 2 January 2024
        // gives 1 + 2 = 3.
        var allDays = getMaxDaysOfYear() - getDayOfYear()
        for (i in getYear()+1 until other.getYear()){
            // Jan 1 of year i is built only to read that year's length, 365 or 366.
            val day = Calendar.getInstance().also {
                it.setDate(1)
                it.setMonth(1)
                it.setYear(i)
            }.getMaxDaysOfYear()
            allDays+=day
        }
        allDays+other.getDayOfYear()
    }
}
