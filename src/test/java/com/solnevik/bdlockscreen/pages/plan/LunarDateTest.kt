package com.solnevik.bdlockscreen.pages.plan

import com.solnevik.bdlockscreen.utils.DateUtil
import lunar.LunarCalendar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lunar dates a countdown or to-do can be set to, converted both ways. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class LunarDateTest {

    @Test
    fun springFestivalAndLeapMonthConvertBothWays() {
        // 2024-02-10 is the first day of the first lunar month of 2024.
        assertArrayEquals(longArrayOf(2024, 1, 1, 0), LunarCalendar.solarToLunar(2024, 2, 10))
        assertArrayEquals(intArrayOf(2024, 2, 10), LunarCalendar.lunarToSolar(2024, 1, 1, false))
        // 2023 has a leap second month, starting 2023-03-22.
        assertEquals(2, LunarCalendar.leapMonth(2023))
        assertArrayEquals(longArrayOf(2023, 2, 1, 1), LunarCalendar.solarToLunar(2023, 3, 22))
        assertArrayEquals(intArrayOf(2023, 3, 22), LunarCalendar.lunarToSolar(2023, 2, 1, true))
        // The text a lunar plan shows for its date.
        assertEquals("2024年正月初一 ", DateUtil.getTimeYMDLunarDate(2024, 2, 10))
    }
}
