package lunar;

import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Chinese lunar calendar conversions, computed by the platform's ICU ChineseCalendar. Lunar years
 * are numbered like the Gregorian year in which they begin (lunar 2024 starts on 2024-02-10),
 * months run 1..12 and a leap month repeats the number of the month before it.
 */
public final class LunarCalendar {
    private LunarCalendar() {
    }

    /** ChineseCalendar's EXTENDED_YEAR minus this is the Gregorian-style lunar year. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;

    public static final String[] HEAVENLY_STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};

    public static final String[] EARTHLY_BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};

    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private static ChineseCalendar chinese() {
        return new ChineseCalendar(TimeZone.GMT_ZONE);
    }

    private static GregorianCalendar gregorian() {
        GregorianCalendar c = new GregorianCalendar(java.util.TimeZone.getTimeZone("GMT"));
        c.clear();
        return c;
    }

    /**
     * The lunar date of a Gregorian date (month 1..12): {lunar year, lunar month, lunar day,
     * 1 if that month is a leap month else 0}.
     */
    public static long[] solarToLunar(int year, int month, int day) {
        GregorianCalendar g = gregorian();
        g.set(year, month - 1, day, 12, 0, 0);
        ChineseCalendar c = chinese();
        c.setTimeInMillis(g.getTimeInMillis());
        return new long[]{
            c.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET,
            c.get(ChineseCalendar.MONTH) + 1,
            c.get(ChineseCalendar.DAY_OF_MONTH),
            c.get(ChineseCalendar.IS_LEAP_MONTH)
        };
    }

    /** The leap month (1..12) of a lunar year, or 0 when it has none. */
    public static int leapMonth(int lunarYear) {
        ChineseCalendar c = chinese();
        c.clear();
        c.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + EXTENDED_YEAR_OFFSET);
        c.set(ChineseCalendar.MONTH, 0);
        c.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        c.set(ChineseCalendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 12);
        // Walk the year month by month (12 or 13 months) looking for the leap one.
        for (int i = 0; i < 13; i++) {
            if (c.get(ChineseCalendar.EXTENDED_YEAR) != lunarYear + EXTENDED_YEAR_OFFSET) break;
            if (c.get(ChineseCalendar.IS_LEAP_MONTH) == 1) return c.get(ChineseCalendar.MONTH) + 1;
            c.add(ChineseCalendar.MONTH, 1);
        }
        return 0;
    }

    /**
     * The Gregorian date {year, month 1..12, day} of a lunar date. A day past the end of a
     * 29-day month rolls into the next month.
     */
    public static int[] lunarToSolar(int lunarYear, int lunarMonth, int lunarDay, boolean isLeap) {
        ChineseCalendar c = chinese();
        c.clear();
        c.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + EXTENDED_YEAR_OFFSET);
        c.set(ChineseCalendar.MONTH, lunarMonth - 1);
        c.set(ChineseCalendar.IS_LEAP_MONTH, isLeap && leapMonth(lunarYear) == lunarMonth ? 1 : 0);
        c.set(ChineseCalendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 12);
        long millis = c.getTimeInMillis() + (lunarDay - 1) * 86_400_000L;
        GregorianCalendar g = gregorian();
        g.setTimeInMillis(millis);
        return new int[]{g.get(Calendar.YEAR), g.get(Calendar.MONTH) + 1, g.get(Calendar.DAY_OF_MONTH)};
    }

    /** 初一 .. 初十, 十一 .. 十九, 二十, 廿一 .. 廿九, 三十. */
    public static String lunarDayName(int day) {
        if (day < 1 || day > 30) return "";
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return DAY_TENS[day / 10] + DAY_UNITS[day % 10 - 1];
    }
}
