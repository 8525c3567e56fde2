/*
 * Checks LunarCalendar against fixed dates. solarToLunar answers year, lunar month, day and a leap
 * flag (1 for the leap month). lunarToSolar takes the same flag to tell a leap month from the
 * ordinary month of the same number.
 */
package lunar

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The lunar table the to-do widgets' dates rest on: both ways, and the leap-month branch. */
class LunarCalendarTest {
    @Test
    fun springFestivalConvertsBothWays() {
        assertArrayEquals(longArrayOf(2024, 1, 1, 0), LunarCalendar.solarToLunar(2024, 2, 10))
        assertArrayEquals(intArrayOf(2024, 2, 10), LunarCalendar.lunarToSolar(2024, 1, 1, false))
        assertEquals("初一", LunarCalendar.lunarDayName(1))
    }

    @Test
    fun leapMonthIsKeptApartFromTheOrdinaryOne() {
        assertEquals(2, LunarCalendar.leapMonth(2023))
        assertArrayEquals(longArrayOf(2023, 2, 1, 1), LunarCalendar.solarToLunar(2023, 3, 22))
        assertArrayEquals(intArrayOf(2023, 3, 22), LunarCalendar.lunarToSolar(2023, 2, 1, true))
        // Without the flag, month 2 day 1 of 2023 is 2023-02-20, a month before the leap one.
        assertArrayEquals(intArrayOf(2023, 2, 20), LunarCalendar.lunarToSolar(2023, 2, 1, false))
        // 0 means 2024 has no leap month.
        assertEquals(0, LunarCalendar.leapMonth(2024))
    }
}
