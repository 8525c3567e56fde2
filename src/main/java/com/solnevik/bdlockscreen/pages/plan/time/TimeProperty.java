/*
 * Holds a picked time as separate fields, each -1 when unset, and turns it into a Calendar. month
 * counts from 1 and week from 0, and toDate converts both to Calendar's numbering.
 */
package com.solnevik.bdlockscreen.pages.plan.time;

import java.util.Calendar;

public class TimeProperty
{
    public int     year            =-1;             //年
    public int     month           =-1;            //月
    public int     day             =-1;              //日
    public int     week             =-1;             //星期
    public int     hour            =-1;             //时
    public int     min             =-1;              //分
    public int     seconds         =-1;          //秒
    public boolean isLunarCalendar =false; //是否农历
    /**
     * Starts from the current time and overwrites only set fields, so unset ones keep the current
     * values; a set week wins and day is then ignored. isLunarCalendar is not consulted.
     */
    public Calendar toDate()
    {
        Calendar calendar = Calendar.getInstance();
        if (year != -1)    {calendar.set(Calendar.YEAR, year);}
        // Month is 1-based here: 3 becomes Calendar.MONTH 2, March.
        if (month != -1)   {calendar.set(Calendar.MONTH, month-1);}
        // week 0 gives DAY_OF_WEEK 1, Sunday; week 6 gives 7, Saturday.
        if (week != -1)    {calendar.set(Calendar.DAY_OF_WEEK, week+1);}
        else
        {
            if (day != -1) {calendar.set(Calendar.DAY_OF_MONTH, day);}
        }
        if (hour != -1)    {calendar.set(Calendar.HOUR_OF_DAY, hour);}
        if (min != -1)     {calendar.set(Calendar.MINUTE, min);}
        if (seconds != -1) {calendar.set(Calendar.SECOND, seconds);}
        return calendar;
    }
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("TimeProperty{");
        sb.append("year=").append(year);
        sb.append(", month=").append(month);
        sb.append(", day=").append(day);
        sb.append(", week=").append(week);
        sb.append(", hour=").append(hour);
        sb.append(", min=").append(min);
        sb.append(", seconds=").append(seconds);
        sb.append('}');
        return sb.toString();
    }
}
