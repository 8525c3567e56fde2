/*
 * Extension helpers that read and shift java.util.Calendar fields, with 1-based months and day
 * counts that ignore the time of day, and that build display and countdown text for PlanInfo
 * reminders. getNextRemindDate moves a plan's remindDate to its next solar or lunar occurrence
 * using copyWith, the week and month accessors and LunarCalendar conversions.
 * getRemindDateDiffDays counts the days from that date to now with diffDays, and
 * getSimpleCountDownText turns the count into text. The text builders pick a format by repeatType
 * and isLunar.
 */
package com.solnevik.bdlockscreen.pages.plan

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.format.DateFormat
import com.solnevik.bdlockscreen.beans.Constants
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.utils.DateUtil
import lunar.LunarCalendar
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.min

/**
 * Returns a new Calendar whose year, month (1-based), day and time come from the given arguments
 * or else from the receiver. When weekOfYear is given, DAY_OF_WEEK and WEEK_OF_YEAR are set after
 * the date. Calendar resolves from the most recently set fields, so the week fields then decide
 * the day and replace month and day.
 */
fun Calendar.copyWith(
    year: Int? = null,
    month: Int? = null,
    day: Int? = null,
    week: Int? = null,
    weekOfYear: Int? = null,
    hour: Int? = null,
    minute: Int? = null,
    second: Int? = null
): Calendar {
    // Starts from the current instant, so the millisecond field comes from the clock rather than
    // from the receiver.
    val cd = Calendar.getInstance()
    // Today's day must not carry a short month over into the next before its length is read.
    cd.date = 1
    cd.year = year ?: (this.year)
    cd.month = month ?: (this.month)
    // A day the month lacks (31 in April, 29 February in a common year) becomes its last day.
    cd.date = min(day ?: (this.date), cd.getActualMaximum(Calendar.DAY_OF_MONTH))
    cd.hour = hour ?: (this.hour)
    cd.minute = minute ?: (this.minute)
    cd.second = second ?: (this.second)

    // week is applied only together with weekOfYear. Passing week alone has no effect.
    if (weekOfYear != null) {
        cd.week = week ?: (this.week)
        cd.weekOfYear = weekOfYear
    }

    return cd
}

/**
 * 返回与今天相差的天数
 */
fun Calendar.diffDays(cd: Calendar = Calendar.getInstance()): Int {
    // Orders the pair so that the counting below always runs from the earlier to the later
    // instant, then negates the result. The result is cd minus the receiver in days, so it is
    // positive when the receiver lies before cd. With the default cd of now, a date three days ago
    // gives 3 and a date three days ahead gives -3.
    if (cd.before(this)) {
        return -cd.diffDays(this)
    }

    // Only year and day-of-year are compared, so a difference in the time of day never changes the
    // count.
    if (this.year == cd.year) {
        return cd.dayOfYear - this.dayOfYear
    }

    // Example: from 30 Dec 2023 (day 364 of 365) to 2 Jan 2025, this gives 1, the loop adds 366
    // for 2024, and the return adds 2, for 369.
    var totalDays = this.maxDaysOfYear - this.dayOfYear
    // 累加中间完整年份的天数
    for (y in (this.year + 1) until cd.year) {
        // Builds 1 January of year y only to read that year's length, 365 or 366.
        totalDays += Calendar.getInstance().let {
            it.date = 1
            it.month = 1
            it.year = y
            it.maxDaysOfYear
        }
    }
    return totalDays + cd.dayOfYear
}

var Calendar.hour: Int
    get() = get(Calendar.HOUR_OF_DAY)
    set(value) {
        this[Calendar.HOUR_OF_DAY] = value
    }
var Calendar.minute: Int
    get() = get(Calendar.MINUTE)
    set(value) {
        this[Calendar.MINUTE] = value
    }
var Calendar.second: Int
    get() = get(Calendar.SECOND)
    set(value) {
        this[Calendar.SECOND] = value
    }

/**
 * Holds the raw DAY_OF_WEEK value, where Sunday is 1 and Saturday is 7.
 */
var Calendar.week: Int
    get() = get(Calendar.DAY_OF_WEEK)
    set(value) {
        this[Calendar.DAY_OF_WEEK] = value
    }
/**
 * In December, WEEK_OF_YEAR can already report a small number for the following year's first week.
 * Such a value is replaced by one more than the year's actual maximum, so late-December days stay
 * numbered after the earlier December weeks.
 */
var Calendar.weekOfYear: Int
    get() {
        val w = get(Calendar.WEEK_OF_YEAR)
        if (w < 10 && month == 12) {
            return getActualMaximum(Calendar.WEEK_OF_YEAR) + 1
        }
        return w
    }
    set(value) {
        this[Calendar.WEEK_OF_YEAR] = value
    }

var Calendar.date: Int
    get() = get(Calendar.DATE)
    set(value) {
        this[Calendar.DATE] = value
    }

/**
 * DAY_OF_YEAR runs from 1. maxDaysOfYear is 365 or 366, depending on the receiver's year.
 */
val Calendar.dayOfYear get() = get(Calendar.DAY_OF_YEAR)
val Calendar.maxDaysOfYear get() = getActualMaximum(Calendar.DAY_OF_YEAR)

/**
 * 判断是否为同一天
 */
fun Calendar.isSameDay(cd: Calendar = Calendar.getInstance()): Boolean {
    // Compares only year and day-of-year, so two instants on the same calendar day at different
    // times count as the same. The same holds for isAfterDay and isBeforeDay.
    return this.year == cd.year && this.dayOfYear == cd.dayOfYear
}

/**
 * 是否在给定时间之后
 */
fun Calendar.isAfterDay(cd: Calendar = Calendar.getInstance()): Boolean {
    return this.year > cd.year || (this.year == cd.year && this.dayOfYear > cd.dayOfYear)
}

/**
 * 是否在给定时间之前
 */
fun Calendar.isBeforeDay(cd: Calendar = Calendar.getInstance()): Boolean {
    return this.year < cd.year || (this.year == cd.year && this.dayOfYear < cd.dayOfYear)
}

/**
 * Converts between Calendar's 0-based MONTH and a 1-based month. Every month argument in this
 * file, including those passed to copyWith and DateUtil, uses the 1-based form.
 */
var Calendar.month: Int
    get() = get(Calendar.MONTH) + 1
    set(value) {
        this[Calendar.MONTH] = value - 1
    }

var Calendar.year: Int
    get() = get(Calendar.YEAR)
    set(value) {
        this[Calendar.YEAR] = value
    }

/**
 * 获取提醒时间的描述文案
 */
val PlanInfo.remindDateText
    get() = if (remindDate == null) {
        null
    } else {
        val timeTemplate = if (isTodo) " HH:mm" else ""
        // 重复类型：0 仅一次，1 每天，2 每周，3 每月，4 每年
        when (repeatType) {
            Constants.REPEAT_DAY -> DateFormat.format("HH:mm", remindDate)
            // The weekday text becomes part of the DateFormat pattern and is printed as literal
            // characters, followed by the optional time.
            Constants.REPEAT_WEEK -> DateFormat.format(
                "${remindDate?.cnWeek() ?: ""}$timeTemplate",
                remindDate
            )
            Constants.REPEAT_MONTH -> if (isLunar == 0) {
                DateFormat.format(
                    "d日$timeTemplate",
                    remindDate
                )
            } else {
                // For lunar plans, the solar remindDate is handed to DateUtil as year, 1-based
                // month and day, and the lunar text is produced there.
                DateUtil.getTimeDLunarDate(
                    remindDate!!.year, remindDate!!.month,
                    remindDate!!.date
                )

            }
            Constants.REPEAT_YEAR -> if (isLunar == 0) {
                DateFormat.format(
                    "MM月dd日$timeTemplate",
                    remindDate
                )
            } else {
                DateUtil.getTimeMDLunarMonthDate(
                    remindDate!!.year, remindDate!!.month,
                    remindDate!!.date
                )

            }
            Constants.REPEAT_NO -> if (isLunar == 0) {
                DateFormat.format(
                    if (isCountDown) "yyyy年MM月dd日" else "yyyy年MM月dd日 HH:mm",
                    remindDate
                )
            } else {
                DateUtil.getTimeYMDLunarDate(
                    remindDate!!.year, remindDate!!.month,
                    remindDate!!.date
                )
            }
            else -> null
        }
    }

/**
 * 获取提醒时间的描述文案（通用）
 */
fun PlanInfo.getRemindDateCommText(): CharSequence? {
    if (remindDate == null) return null
    val timeTemplate = if (isTodo) " HH:mm" else ""
    // Matches remindDateText, except that isLunar is ignored and every branch formats the solar
    // date.
    return when (repeatType) {
        Constants.REPEAT_DAY -> DateFormat.format("HH:mm", remindDate)
        Constants.REPEAT_WEEK -> DateFormat.format(
            "${remindDate?.cnWeek() ?: ""}$timeTemplate",
            remindDate
        )
        Constants.REPEAT_MONTH -> DateFormat.format(
            "d日$timeTemplate",
            remindDate
        )
        Constants.REPEAT_YEAR -> DateFormat.format(
            "MM月dd日$timeTemplate",
            remindDate
        )
        Constants.REPEAT_NO -> DateFormat.format(
            if (isCountDown) "yyyy年MM月dd日" else "yyyy年MM月dd日 HH:mm",
            remindDate
        )
        else -> null
    }
}


/**
 * CN_WEEKS starts at Sunday, so the index is week - 1. For example, Calendar.FRIDAY (6) selects
 * index 5.
 */
fun Calendar.cnWeek(format: String = "周%s") =
    String.format(format, CN_WEEKS[week - 1])

/**
 * 任务文案
 */
fun PlanInfo.getTodoText(): String? {
    // Without a remind date, the plan's bare content is returned.
    remindDate ?: return content
    return when (repeatType) {
        //每天 20:00
        Constants.REPEAT_DAY -> "每天${DateFormat.format("HH:mm", remindDate)} $content"
        //每周五 20:00
        Constants.REPEAT_WEEK -> "每" + remindDate?.cnWeek() + DateFormat.format(
            "HH:mm",
            remindDate
        ) + " $content"
        //每月14日20:00
        Constants.REPEAT_MONTH -> if (isLunar == 0) {
            "每月" + DateFormat.format("dd日 HH:mm", remindDate) + " $content"
        } else {
            "每月" + DateUtil.getTimeMDLunarDate(
                remindDate!!.year, remindDate!!.month,
                remindDate!!.date
            ) + " $content"
        }
        //每年7月14日
        Constants.REPEAT_YEAR -> if (isLunar == 0) {
            "每年" + DateFormat.format("MM月dd日 HH:mm", remindDate) + " $content"
        } else {
            "每年" + DateUtil.getTimeMDLunarMonthDate(
                remindDate!!.year, remindDate!!.month,
                remindDate!!.date
            ) + " $content"
        }
        //仅一次 7月14日 20:00
        else -> {
            // This branch also handles any repeatType not listed above. The solar text here joins
            // the date and the content with no space between them.
            if (isLunar == 0) {
                "" + DateFormat.format("MM月dd日 HH:mm", remindDate) + content
            } else {
                DateUtil.getTimeYMDLunarDate(
                    remindDate!!.year, remindDate!!.month,
                    remindDate!!.date
                ) + content
            }

        }
    }
}

/**
 * For every repeatType, builds the same text as getTodoText. The lunar one-time branch uses a
 * string template instead of concatenation.
 */
fun PlanInfo.getTodoText2(): String? {
    remindDate ?: return content
    return when (repeatType) {
        //每天 20:00
        Constants.REPEAT_DAY -> "每天${DateFormat.format("HH:mm", remindDate)} $content"
        //每周五 20:00
        Constants.REPEAT_WEEK -> "每" + remindDate?.cnWeek() + DateFormat.format(
            "HH:mm",
            remindDate
        ) + " $content"
        //每月14日20:00
        Constants.REPEAT_MONTH -> if (isLunar == 0) {
            "每月" + DateFormat.format("dd日 HH:mm", remindDate) + " $content"
        } else {
            "每月" + DateUtil.getTimeMDLunarDate(
                remindDate!!.year, remindDate!!.month,
                remindDate!!.date
            ) + " $content"
        }
        //每年7月14日
        Constants.REPEAT_YEAR -> if (isLunar == 0) {
            "每年" + DateFormat.format("MM月dd日 HH:mm", remindDate) + " $content"
        } else {
            "每年" + DateUtil.getTimeMDLunarMonthDate(
                remindDate!!.year, remindDate!!.month,
                remindDate!!.date
            ) + " $content"
        }
        //仅一次 7月14日 20:00
        else -> {
            if (isLunar == 0) {
                "" + DateFormat.format("MM月dd日 HH:mm", remindDate) + content
            } else {
                "${DateUtil.getTimeYMDLunarDate(
                    remindDate!!.year, remindDate!!.month,
                    remindDate!!.date
                )}$content"
            }

        }
    }
}

val CN_WEEKS = listOf("日", "一", "二", "三", "四", "五", "六")

fun PlanInfo.getNextRemindDate(): Calendar? {
    // Returns null when there is no remindDate or when repeatType is not one of the five handled
    // values. For the repeating types, the result keeps remindDate's time of day.
    if (remindDate == null) return null

    return when (repeatType) {
        Constants.REPEAT_DAY -> {
            // 提醒日期取今天
            val today = Calendar.getInstance()
            // The date is moved to today even when the remind time has already passed today.
            remindDate!!.copyWith(
                year = today.year,
                month = today.month,
                day = today.date
            )
        }
        Constants.REPEAT_WEEK -> {
            val cd = Calendar.getInstance()
            // Resolves to the remind weekday within the current week of the current year, because
            // copyWith sets the week fields last.
            var targetC = remindDate!!.copyWith(
                year = cd.year,
                weekOfYear = cd.weekOfYear,
                week = remindDate!!.week
            )
            // Only a day earlier than today pushes the target one week on. A target that falls on
            // today stays, whatever its time. For example, a Monday reminder checked on a
            // Wednesday resolves to next Monday.
            if (targetC.isBeforeDay(cd)) {
                targetC = remindDate!!.copyWith(
                    year = cd.year,
                    weekOfYear = cd.weekOfYear + 1,
                    week = remindDate!!.week
                )
            }
            targetC
        }
        Constants.REPEAT_MONTH -> {
            //先计算本月，如果本月在选择日期之后，下个月的选择日期。
            val today = Calendar.getInstance()
            // copyWith clamps the day, so a reminder on the 31st targets 30 April in April.
            var targetC = remindDate!!.copyWith(
                year = today.year,
                month = today.month
            )
            // Today is cut to midnight, so a target that falls later today or at an earlier hour
            // today still counts as not yet passed.
            today.minute = 0
            today.second = 0
            today.hour = 0
            if (today.time > targetC.time) {
                // month can become 13 here. The lenient Calendar rolls that to January of the next
                // year. Example: with a reminder on the 10th and today the 20th of May, the target
                // becomes 10 June.
                targetC = remindDate!!.copyWith(
                    year = today.year,
                    month = today.month + 1
                )
            }
            // For lunar plans, the solar target computed above is replaced. Only its time of day
            // is kept, and the date is recomputed from lunar month and day.
            if (isLunar == 1) {
                // Both lists are read as lunar year, month, day and a leap flag, where 1 marks a
                // leap month.
                val todayLunar = LunarCalendar
                    .solarToLunar(today.year, today.month, today.date).map { it.toInt() }
                val remindLunar = LunarCalendar
                    .solarToLunar(
                        remindDate!!.year,
                        remindDate!!.month,
                        remindDate!!.date
                    ).map { it.toInt() }
                var year: Int
                var month: Int
                var day: Int
                // Today's month counts as leap only when solarToLunar flags it so; the regular
                // month that shares the leap month's number converts as regular.
                var isLeap: Boolean = LunarCalendar
                    .leapMonth(todayLunar[0]) == todayLunar[1] && todayLunar[3] == 1
                // Places the reminder's lunar day inside today's lunar month and year.
                val solar: IntArray = LunarCalendar
                    .lunarToSolar(
                        todayLunar[0], todayLunar[1],
                        remindLunar[2], isLeap
                    )
                year = solar[0]
                month = solar[1]
                day = solar[2]

                today.minute = 0
                today.second = 0
                today.hour = 0
                // An equal lunar day counts as not passed, so a reminder on today's lunar day
                // stays today.
                if (todayLunar[2] > remindLunar[2]) {
                    // 本农历月的日期已过，取下个农历月
                    // The leap month follows the regular month of its number; any other month is
                    // followed by the next number's regular month.
                    isLeap = LunarCalendar.leapMonth(
                        todayLunar[0]
                    ) == todayLunar[1] && todayLunar[3] == 0
                    var nextSolar: IntArray = LunarCalendar
                        .lunarToSolar(
                            todayLunar[0],
                            todayLunar[1] + if (isLeap) 0 else 1,
                            remindLunar[2],
                            isLeap
                        )
                    // After lunar month 12, the next month is month 1 of the following lunar year.
                    // It is a leap month only if that year's leap month is 1.
                    if (todayLunar[1] + 1 == 13) {
                        isLeap = LunarCalendar.leapMonth(
                            todayLunar[0] + 1
                        ) == 1
                        nextSolar = LunarCalendar
                            .lunarToSolar(
                                todayLunar[0] + 1,
                                1,
                                remindLunar[2],
                                isLeap
                            )
                    }
                    year = nextSolar[0]
                    month = nextSolar[1]
                    day = nextSolar[2]
                }
                // Sets year, 0-based month and day in one call, keeping the hour, minute and
                // second taken from remindDate.
                targetC[year, month - 1] = day
            }

            targetC
        }
        Constants.REPEAT_YEAR -> {
            val today = Calendar.getInstance()
            // copyWith clamps 29 February to 28 February in a common year.
            var targetC = remindDate!!.copyWith(
                year = today.year
            )
            today.minute = 0
            today.hour = 0
            today.second = 0
            // As in the monthly case, a target anywhere on today's date is kept. Only a day before
            // today moves the target to next year.
            if (today.time > targetC.time) {
                targetC = remindDate!!.copyWith(
                    year = today.year + 1
                )
            }

            if (isLunar == 1) {
                val todayLunar = LunarCalendar
                    .solarToLunar(today.year, today.month, today.date).map { it.toInt() }
                val remindLunar = LunarCalendar
                    .solarToLunar(
                        remindDate!!.year,
                        remindDate!!.month,
                        remindDate!!.date
                    ).map { it.toInt() }
                var year: Int
                var month: Int
                var day: Int
                // The reminder's lunar month counts as leap only if it was leap when set and
                // today's lunar year has its leap month at that same number. Otherwise the regular
                // month is used.
                var isLeap: Boolean = LunarCalendar
                    .leapMonth(todayLunar[0]) == remindLunar[1] && remindLunar[3] == 1
                // Uses today's lunar year, which around the solar new year can differ from
                // today.year.
                val solar: IntArray = LunarCalendar
                    .lunarToSolar(
                        todayLunar[0], remindLunar[1],
                        remindLunar[2], isLeap
                    )
                year = solar[0]
                month = solar[1]
                day = solar[2]

                today.minute = 0
                today.second = 0
                today.hour = 0
                // The lunar date has passed this lunar year when the month is later, or the month
                // is the same and the day is later. A leap month comes after the regular month of
                // its number: today in it has passed the regular one, and today in the regular one
                // has not reached the leap one.
                if (todayLunar[1] > remindLunar[1] || todayLunar[1] == remindLunar[1] && (todayLunar[3] == 1 && !isLeap || (todayLunar[3] == 1) == isLeap && todayLunar[2] > remindLunar[2])) {
                    // Leap status is recomputed for the next lunar year, because its leap month
                    // may differ from this year's.
                    isLeap = LunarCalendar.leapMonth(
                        todayLunar[0] + 1
                    ) == remindLunar[1] && remindLunar[3] == 1
                    val nextSolar: IntArray = LunarCalendar
                        .lunarToSolar(
                            todayLunar[0] + 1,
                            remindLunar[1],
                            remindLunar[2],
                            isLeap
                        )
                    year = nextSolar[0]
                    month = nextSolar[1]
                    day = nextSolar[2]
                }
                targetC[year, month - 1] = day
            }


            targetC
        }

        Constants.REPEAT_NO -> {
            // One-time plans return remindDate unchanged, even when it lies in the past.
            remindDate
        }
        else -> null
    }
}

/**
 * 获取提醒时间与今天的天数差
 */
fun PlanInfo.getRemindDateDiffDays(): Int {
    // Int.MIN_VALUE marks a plan with no next date, and callers test it before using the sign. A
    // positive result means the date lies in the past, and a negative one means it lies ahead.
    return this.getNextRemindDate()?.diffDays() ?: Int.MIN_VALUE
}

/**
 * 获取提醒时间格式化文案
 */
fun PlanInfo.getAlertTimeText(): CharSequence? {
    // The time is shown as HH:mm only while isAlertTimeInvalid is false.
    return if (isAlertTimeInvalid) null else DateFormat.format("HH:mm", alertTime)
}

fun PlanInfo.getSimpleCountDownText(): CharSequence {
    val diffDays = this.getRemindDateDiffDays()
    return SpannableStringBuilder().apply {
        // Zero means the next date falls on today's calendar day, whatever its time.
        if (diffDays == 0) {
            append("$content 就是今天")
        } else if (diffDays == Int.MIN_VALUE) {
            append(content)
        } else if (diffDays < 0) {
            if (SPConfig.isShowCountDownPast()) {
                append(content + "还有")
            } else {
                append(content)
            }
            append(" ${abs(diffDays)} ")
            append("天")
        } else {
            if (SPConfig.isShowCountDownPast()) {
                append(content + "已经")
            } else {
                append(content)
            }
            append(" ${abs(diffDays)} ")
            append("天")
        }
    }.let {
        // Copies the builder's text into an immutable SpannedString.
        SpannedString(it)
    }
}
