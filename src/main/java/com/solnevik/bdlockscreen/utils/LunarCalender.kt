package com.solnevik.bdlockscreen.utils

import lunar.LunarCalendar

/**
 * Lunar texts for a Gregorian date (month 1..12): the year's stem-branch name, its zodiac animal
 * and the lunar month and day.
 */
class LunarCalender {

    /** The stem-branch (干支) name of the lunar year the date falls in, e.g. 甲辰. */
    fun cyclical(year: Int, month: Int, day: Int): String {
        val lunarYear = LunarCalendar.solarToLunar(year, month, day)[0].toInt()
        val offset = lunarYear - 1900 + 36
        return LunarCalendar.HEAVENLY_STEMS[offset.mod(10)] + LunarCalendar.EARTHLY_BRANCHES[offset.mod(12)]
    }

    /** The zodiac animal of a year, e.g. 龙 for 2024. */
    fun animalsYear(year: Int): String = ANIMALS[(year - 1900).mod(12)]

    /** The lunar month and day, e.g. "正月 初一" (a leap month reads 闰四月). */
    fun getLunarString(year: Int, month: Int, day: Int): String {
        val lunar = LunarCalendar.solarToLunar(year, month, day)
        val monthName = (if (lunar[3] == 1L) "闰" else "") + MONTHS[lunar[1].toInt() - 1] + "月"
        return "$monthName ${LunarCalendar.lunarDayName(lunar[2].toInt())}"
    }

    private companion object {
        val ANIMALS = arrayOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")
        val MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    }
}
