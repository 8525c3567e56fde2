/*
 * Formats millisecond durations as zero-padded clock strings, parses an hours:minutes string back
 * into milliseconds, measures the time left until midnight and the days between dates, and builds
 * Chinese lunar-date labels. Each lunar method converts a solar date through
 * LunarCalendar.solarToLunar and reads the result as year at index 0, month at 1 and day at 2. It
 * then maps the month through LUNAR_MONTH_NAMES and the day through lunarDayName. The duration
 * helpers share format for two-digit padding, and all methods are static with no shared state.
 */
package com.solnevik.bdlockscreen.utils;

import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import lunar.LunarCalendar;

public class DateUtil {

    public static final long MS_IN_A_SECOND = 1000L;
    public static final long MS_IN_A_MINUTE = MS_IN_A_SECOND * 60L;
    public static final long MS_IN_AN_HOUR = MS_IN_A_MINUTE * 60L;
    public static final String DEFAULT_TIME = "00 : 00 : 00";
    private static final String SPLIT = ":";

    /**
     * Index 0 is empty so that the lunar month number from solarToLunar, 1 through 12, can index
     * the array directly.
     */
    private static final String[] LUNAR_MONTH_NAMES = {
            "", "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"
    };

    /**
     * 时间单位转换，毫秒 转 时分秒
     *
     * @return 时分秒
     */
    public static String change(long over) {
        // Converts to whole seconds and drops the millisecond remainder. Example: 3,725,000 ms
        // becomes 3725 s, which is at least an hour, so hour = 1, and the remainder 125 gives min
        // = 2 and second = 5, returning "01:02:05".
        over = (int) (over / 1000);
        int hour = 0;
        int min = 0;
        int second = 0;
        int remainder = (int) (over % (60 * 60));
        if (over >= (60 * 60)) {
            hour = (int) (over / (60 * 60));
            if (remainder != 0) {
                if (remainder >= 60) {
                    min = (int) (remainder / 60);
                    second = (int) (remainder % 60);
                } else {
                    second = remainder;
                }
            }
        } else {
            // Under an hour, minutes and seconds come straight from the total seconds; for
            // example, 90 s gives "00:01:30".
            min = (int) (over / 60);
            second = (int) (over % 60);
        }
        return format(hour) + ":" + format(min) + ":" + format(second);
    }

    /**
     * 时间单位转换，毫秒 转 秒（0-59）
     *
     * @return 秒
     */
    public static String changeMill(long millis) {
        // Keeps only the seconds within the current minute; for example, 125,000 ms is 125 s,
        // which gives 5 and is formatted as "05".
        int second = (int) (millis / 1000) % 60;
        if (second == 0) {
            second = 0;
        }
        return format(second);
    }

    /**
     * 小于10的数补零为两位
     */
    public static String format(int time) {
        String timeStr = null;
        // Only values below 10 are padded, so 100 or more keeps all its digits, and a negative
        // value also gets a leading zero, for example -5 gives "0-5".
        if (time < 10)

            timeStr = "0" + time;

        else

            timeStr = String.valueOf(time);

        return timeStr;
    }

    /**
     * 获取转化后毫秒数
     *
     * @param tempTime 时间字符串(格式：时:分:秒)，只取时和分
     */
    public static long formatTurnMillisSecond(String tempTime) {
        long millSecond = 0;
        // The first field is read as hours and the second as minutes. The input needs at least two
        // colons, or substring gets -1 and throws. Example: "01:30:00" gives (3600 + 1800) * 1000
        // = 5,400,000.
        String hour = tempTime.substring(0, tempTime.indexOf(SPLIT));
        String minute = tempTime.substring(tempTime.indexOf(SPLIT) + 1, tempTime.indexOf(SPLIT, tempTime.indexOf(SPLIT) + 1));

        millSecond = (Integer.parseInt(hour) * 60L * 60L + Integer.parseInt(minute) * 60L) * 1000L;

        return millSecond;
    }

    /**
     * 获取当前农历日期（干支、公历年份、农历月日）
     */
    public static String getCurrentLunarDate() {
        // Reads today's solar date in the device's default time zone before converting it to the
        // lunar calendar.
        Calendar c = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
        int year = c.get(Calendar.YEAR);
        long[] result = LunarCalendar.solarToLunar(year, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        StringBuffer sb = new StringBuffer();
        // Stem and branch use the lunar year. Example: 2024 gives 160, and 160 % 10 = 0 and 160 %
        // 12 = 4.
        return sb.append(LunarCalendar.HEAVENLY_STEMS[((int) result[0] - 1900 + 36) % 10] + LunarCalendar.EARTHLY_BRANCHES[((int) result[0] - 1900 + 36) % 12]).append(year).append("年")
                .append(LUNAR_MONTH_NAMES[(int) result[1]]).append("月")
                .append(LunarCalendar.lunarDayName((int) result[2])).append(" ").toString();
    }

    /**
     * 获取距离明天剩余的毫秒数
     */
    public static Long getEndTimestamp() {
        // Moves the calendar one day ahead and zeroes hour, minute, second and millisecond to
        // reach the next local midnight. Example: at 23:00:00.000 the result is 3,600,000.
        Calendar calendar = Calendar.getInstance();
        long beginTimestamp = calendar.getTimeInMillis();
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long endTimestamp = calendar.getTimeInMillis();
        return endTimestamp - beginTimestamp;
    }

    /**
     * 设置毫秒为时分秒显示
     */
    public static void getMillisecondsTimes(long millisecond, TextView textView) {
        // Delegates to the String overload and sets its result as the view's text.
        textView.setText(getMillisecondsTimes(millisecond));
    }

    /**
     * 毫秒数显示为时间
     * 格式 ：时：分
     */
    public static String getMillisecondsToMinute(long millisecond) {
        // Hours are not capped at 24 and seconds are dropped; for example, 90,061,000 ms gives 25
        // h and 1 min, which is "25:01".
        long hour = millisecond / (1000 * 60 * 60);
        long minute = (millisecond % (1000 * 60 * 60)) / (1000 * 60);

        StringBuilder strBuilder = new StringBuilder();

        if (hour >= 10) {
            strBuilder.append(hour).append(":");
        } else {
            strBuilder.append("0").append(hour).append(":");
        }

        if (minute >= 10) {
            strBuilder.append(minute);
        } else {
            strBuilder.append("0").append(minute);
        }

        return strBuilder.toString();

    }

    /**
     * 毫秒数显示为时间
     * 格式 ：时：分：秒
     */
    public static String getMillisecondsTimes(long millisecond) {
        // Uses the same hour and minute split as getMillisecondsToMinute and adds the seconds
        // within the minute; for example, 3,725,000 ms gives "01:02:05".
        long hour = millisecond / (1000 * 60 * 60);
        long minute = (millisecond % (1000 * 60 * 60)) / (1000 * 60);
        long sec = (millisecond % (1000 * 60)) / 1000;

        StringBuilder strBuilder = new StringBuilder();

        if (hour >= 10) {
            strBuilder.append(hour).append(":");
        } else {
            strBuilder.append("0").append(hour).append(":");
        }

        if (minute >= 10) {
            strBuilder.append(minute).append(":");
        } else {
            strBuilder.append("0").append(minute).append(":");
        }

        if (sec >= 10) {
            strBuilder.append(sec);
        } else {
            strBuilder.append("0").append(sec);
        }

        return strBuilder.toString();

    }

    /**
     * 获取农历的日--XX
     */
    public static String getTimeDLunarDate(int year, int month, int day) {
        // Returns only the lunar day label and ignores the year and month from the conversion.
        long[] result = LunarCalendar.solarToLunar(year, month, day);
        return LunarCalendar.lunarDayName((int) result[2]);
    }

    /**
     * 获取农历的日--XX（末尾带空格）
     */
    public static String getTimeMDLunarDate(int year, int month, int day) {
        long[] result = LunarCalendar.solarToLunar(year, month, day);
        StringBuffer sb = new StringBuffer();
        return sb.append(LunarCalendar.lunarDayName((int) result[2])).append(" ").toString();
    }

    /**
     * 获取农历的月日--X月XX
     */
    public static String getTimeMDLunarMonthDate(int year, int month, int day) {
        long[] result = LunarCalendar.solarToLunar(year, month, day);
        StringBuffer sb = new StringBuffer();
        return sb.append(LUNAR_MONTH_NAMES[(int) result[1]]).append("月").append(LunarCalendar.lunarDayName((int) result[2])).append(" ").toString();
    }

    /**
     * 获取农历的年月日
     */
    public static String getTimeYMDLunarDate(int year, int month, int day) {
        long[] result = LunarCalendar.solarToLunar(year, month, day);
        StringBuffer sb = new StringBuffer();

        // Appends the lunar year as its number, not as the stem-and-branch name that
        // getCurrentLunarDate uses.
        return sb.append(result[0]).append('年').append(LUNAR_MONTH_NAMES[(int) result[1]]).append("月")
                .append(LunarCalendar.lunarDayName((int) result[2])).append(" ").toString();
    }

    /**
     * 日期相减
     *
     * @return 相隔天数
     */
    public static long getBetweenDays(Date startDate, Date endDate) {
        // Integer division truncates toward zero, so partial days are dropped; for example, 36
        // hours apart gives 1, and an end before the start gives a negative count.
        return (endDate.getTime() - startDate.getTime()) / (1000 * 3600 * 24);
    }

}
