/*
 * Wraps eight wheels found by id in one layout, fills them in setPicker, and reads them back with
 * getTime and getTimeProperty. Configuration must come first: lunar mode, year or hour bounds, and
 * the hour flags are only read when setPicker builds the adapters. Once setPicker has run,
 * changing the year or month rebuilds the dependent wheels through listeners. The solar day list
 * follows year and month, while in lunar mode the month list follows the year and the day list
 * follows the month. Fields whose wheels are hidden are taken from the date last passed to
 * setPicker. The style setters apply to every wheel, shown or hidden.
 */
package com.solnevik.bdlockscreen.pages.plan.time;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.solnevik.bdlockscreen.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import lunar.LunarCalendar;

/**
 * The wheels of TimePickerPopup (plan_time_picker's @id/timepicker): year, month, day, week, hour
 * (or the "N小时" hour wheel when {@link #isHours} or a custom first hour item is set), minute and
 * second, each shown when its flag in {@code type} is set. In lunar mode the year, month (with the
 * leap month) and day wheels count the Chinese calendar; {@link #getTime()} and
 * {@link #getTimeProperty()} always answer the solar date.
 */
public class CustomWheelTime {

    /** The form of {@link #getTime()}. */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Year bounds used until setStartYear, setEndYear or setRangDate changes them.
     */
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday is item 0.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Indexed by lunar month number minus 1.
     */
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvWeek;
    private final WheelView wvHoursCustom;
    private final WheelView wvHours;
    private final WheelView wvMinutes;
    private final WheelView wvSeconds;
    /**
     * Indexes 0 to 6 are year, month, day, week, hour, minute and second. At least seven entries
     * are required.
     */
    private final boolean[] type;
    private final int gravity;
    private final int textSize;

    /** Hours show as "N小时" on their own wheel. */
    public boolean isHours = false;
    /** Shown in place of hour 0 on the "N小时" wheel (e.g. "每次锁屏"). */
    public String customHoursContent;

    private boolean isLunar = false;
    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    /**
     * The hour wheel's item i is hour startHour + i. Only setRangDate on a time-only picker moves
     * these bounds.
     */
    private int startHour = 0;
    private int endHour = 23;

    /** The date the hidden fields take: the one last given to setPicker. */
    private int baseYear, baseMonth, baseDay;
    /** Lunar months of the shown lunar year: {month, 1 if leap}. */
    private final List<int[]> lunarMonths = new ArrayList<>();
    private String labelYear = "", labelMonth = "", labelDay = "", labelHours = "", labelMinutes = "", labelSeconds = "";

    /**
     * The layout must contain all eight wheel ids, since every wheel is styled and labelled
     * whether or not it is shown.
     */
    public CustomWheelTime(View view, boolean[] type, int gravity, int textSize) {
        this.type = type;
        this.gravity = gravity;
        this.textSize = textSize;
        wvYear = view.findViewById(R.id.year);
        wvMonth = view.findViewById(R.id.month);
        wvDay = view.findViewById(R.id.day);
        wvWeek = view.findViewById(R.id.week);
        wvHoursCustom = view.findViewById(R.id.hours_custom);
        wvHours = view.findViewById(R.id.hour);
        wvMinutes = view.findViewById(R.id.min);
        wvSeconds = view.findViewById(R.id.second);
        for (WheelView w : allWheels()) {
            w.setGravity(gravity);
            w.setTextSize(textSize);
        }
    }

    private WheelView[] allWheels() {
        return new WheelView[]{wvYear, wvMonth, wvDay, wvWeek, wvHoursCustom, wvHours, wvMinutes, wvSeconds};
    }

    /**
     * Either flag selects the "N小时" wheel. hourWheel rereads the flags on every call, so set them
     * before setPicker and leave them unchanged afterwards.
     */
    private boolean customHours() {
        return isHours || customHoursContent != null;
    }

    private WheelView hourWheel() {
        return customHours() ? wvHoursCustom : wvHours;
    }

    /**
     * Read only by setPicker and applyLabels, so it takes effect at the next setPicker.
     */
    public void setLunarMode(boolean isLunar) {
        this.isLunar = isLunar;
    }

    public boolean isLunarMode() {
        return isLunar;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    /**
     * Bounds the years by the two dates (either may be null); when the picker shows only times,
     * the hours are bounded by the two dates' hours instead.
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        // Time-only means no year, month, day or week wheel is shown. For example, a time-only
        // picker given 08:30 and 18:00 shows hours 8 to 18, with item 0 being 8. Otherwise only
        // the years are bounded.
        boolean timeOnly = !type[0] && !type[1] && !type[2] && !type[3];
        if (startDate != null) {
            if (timeOnly) startHour = startDate.get(Calendar.HOUR_OF_DAY);
            else startYear = startDate.get(Calendar.YEAR);
        }
        if (endDate != null) {
            if (timeOnly) endHour = endDate.get(Calendar.HOUR_OF_DAY);
            else endYear = endDate.get(Calendar.YEAR);
        }
    }

    /** month is 0-based and week is a Calendar.DAY_OF_WEEK (1 = Sunday), as Calendar gives them. */
    public void setPicker(int year, int month, int day, int week, int hours, int minute, int seconds) {
        // baseMonth is kept 1-based, while the month parameter is 0-based.
        baseYear = year;
        baseMonth = month + 1;
        baseDay = day;

        wvYear.setVisibility(type[0] ? View.VISIBLE : View.GONE);
        wvMonth.setVisibility(type[1] ? View.VISIBLE : View.GONE);
        wvDay.setVisibility(type[2] ? View.VISIBLE : View.GONE);
        wvWeek.setVisibility(type[3] ? View.VISIBLE : View.GONE);
        // At most one of the two hour wheels is visible, chosen by the same test that hourWheel
        // uses.
        wvHoursCustom.setVisibility(type[4] && customHours() ? View.VISIBLE : View.GONE);
        wvHours.setVisibility(type[4] && !customHours() ? View.VISIBLE : View.GONE);
        wvMinutes.setVisibility(type[5] ? View.VISIBLE : View.GONE);
        wvSeconds.setVisibility(type[6] ? View.VISIBLE : View.GONE);

        if (isLunar) {
            // The result is read as year, month and day in slots 0 to 2, with slot 3 equal to 1
            // for a leap month.
            long[] lunar = LunarCalendar.solarToLunar(year, month + 1, day);
            setLunarPicker((int) lunar[0], (int) lunar[1], lunar[3] == 1, (int) lunar[2]);
        } else {
            setSolarPicker(year, month + 1, day);
        }

        wvWeek.setAdapter(new ArrayAdapter(WEEKS));
        // The max guards against a week value below 1.
        wvWeek.setCurrentItem(Math.max(0, week - 1));

        if (customHours()) {
            wvHoursCustom.setAdapter(new HoursAdapter(startHour, endHour, customHoursContent));
        } else {
            wvHours.setAdapter(new NumericWheelAdapter(startHour, endHour));
        }
        // For example, with startHour 8 and hours 10 the wheel sits on item 2. Hours below
        // startHour fall to item 0.
        hourWheel().setCurrentItem(Math.max(0, hours - startHour));
        // Minutes and seconds start at 0, so each item index equals its value.
        wvMinutes.setAdapter(new NumericWheelAdapter(0, 59));
        wvMinutes.setCurrentItem(minute);
        wvSeconds.setAdapter(new NumericWheelAdapter(0, 59));
        wvSeconds.setCurrentItem(seconds);
        // Applied again because lunar mode blanks the month and day labels.
        applyLabels();
    }

    private void setSolarPicker(int year, int month, int day) {
        // The year is clamped into range. For example, 2150 with bounds 1900 to 2100 shows 2100,
        // which is item 200.
        int y = Math.max(startYear, Math.min(endYear, year));
        wvYear.setAdapter(new NumericWheelAdapter(startYear, endYear));
        wvYear.setCurrentItem(y - startYear);
        wvMonth.setAdapter(new NumericWheelAdapter(1, 12));
        wvMonth.setCurrentItem(month - 1);
        setSolarDays(y, month);
        // Clamps the day to the month's length. For example, day 31 in February 2023 becomes 28,
        // which is item 27.
        wvDay.setCurrentItem(Math.min(day, wvDay.getItemsCount()) - 1);
        // The listeners rebuild the day wheel after every year or month change, keeping the day
        // position where it fits.
        wvYear.setOnItemSelectedListener(index -> setSolarDays(selectedSolarYear(), selectedSolarMonth()));
        wvMonth.setOnItemSelectedListener(index -> setSolarDays(selectedSolarYear(), selectedSolarMonth()));
    }

    private void setSolarDays(int year, int month) {
        // clear() followed by setting the first of the month lets getActualMaximum count that
        // month's days. For example, 2024 month 2 gives 29.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // On the first call there is no adapter yet, so the position starts at 0 and
        // setSolarPicker then selects the day.
        int current = wvDay.getAdapter() == null ? 0 : wvDay.getCurrentItem();
        wvDay.setAdapter(new CustomArrayAdapter<Object>(1, max, year, month - 1));
        wvDay.setCurrentItem(Math.min(current, max - 1));
    }

    private int selectedSolarYear() {
        // A hidden year wheel falls back to the year last given to setPicker.
        return type[0] ? startYear + wvYear.getCurrentItem() : baseYear;
    }

    private int selectedSolarMonth() {
        return type[1] ? wvMonth.getCurrentItem() + 1 : baseMonth;
    }

    private void setLunarPicker(int lunarYear, int lunarMonth, boolean isLeap, int lunarDay) {
        int y = Math.max(startYear, Math.min(endYear, lunarYear));
        // Lunar years are text items over the same bounds as the solar year wheel.
        String[] years = new String[endYear - startYear + 1];
        for (int i = 0; i < years.length; i++) years[i] = String.valueOf(startYear + i);
        wvYear.setAdapter(new ArrayAdapter(years));
        wvYear.setCurrentItem(y - startYear);
        setLunarMonths(y);
        int monthIndex = 0;
        for (int i = 0; i < lunarMonths.size(); i++) {
            int[] m = lunarMonths.get(i);
            // Picks the entry that matches both the month number and the leap flag. If none
            // matches, the first month stays selected.
            if (m[0] == lunarMonth && (m[1] == 1) == isLeap) monthIndex = i;
        }
        wvMonth.setCurrentItem(monthIndex);
        setLunarDays(y, lunarMonths.get(monthIndex));
        wvDay.setCurrentItem(Math.min(lunarDay, wvDay.getItemsCount()) - 1);
        // The month list is rebuilt before the days, because the day count depends on the month
        // entry in the new year's list.
        wvYear.setOnItemSelectedListener(index -> {
            setLunarMonths(selectedLunarYear());
            setLunarDays(selectedLunarYear(), selectedLunarMonth());
        });
        wvMonth.setOnItemSelectedListener(index -> setLunarDays(selectedLunarYear(), selectedLunarMonth()));
    }

    private void setLunarMonths(int lunarYear) {
        int current = wvMonth.getAdapter() == null ? 0 : wvMonth.getCurrentItem();
        // The previously selected entry is read from the old list before it is cleared, so it can
        // be found again in the new year.
        int[] previous = lunarMonths.isEmpty() ? null : lunarMonths.get(Math.min(current, lunarMonths.size() - 1));
        lunarMonths.clear();
        int leap = LunarCalendar.leapMonth(lunarYear);
        List<String> names = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            lunarMonths.add(new int[]{m, 0});
            names.add(LUNAR_MONTHS[m - 1] + "月");
            // The leap month is inserted right after its regular month. For example, leap month 4
            // gives 13 entries, and item 4 is the leap fourth month.
            if (leap == m) {
                lunarMonths.add(new int[]{m, 1});
                names.add("闰" + LUNAR_MONTHS[m - 1] + "月");
            }
        }
        wvMonth.setAdapter(new ArrayAdapter(names.toArray(new String[0])));
        int index = Math.min(current, names.size() - 1);
        // The last matching entry wins. A leap fourth month stays leap if the new year has one
        // (item 4 beats item 3), and falls back to the regular fourth month if not. A regular
        // month never moves onto a leap entry.
        for (int i = 0; previous != null && i < lunarMonths.size(); i++) {
            int[] m = lunarMonths.get(i);
            if (m[0] == previous[0] && (m[1] == previous[1] || m[1] == 0)) index = i;
        }
        wvMonth.setCurrentItem(index);
    }

    private void setLunarDays(int lunarYear, int[] month) {
        // The day wheel shows lunar day names, 29 or 30 of them, keeping the current position but
        // clamped to the new count.
        int count = lunarMonthDays(lunarYear, month[0], month[1] == 1);
        String[] days = new String[count];
        for (int d = 1; d <= count; d++) days[d - 1] = LunarCalendar.lunarDayName(d);
        int current = wvDay.getAdapter() == null ? 0 : wvDay.getCurrentItem();
        wvDay.setAdapter(new ArrayAdapter(days));
        wvDay.setCurrentItem(Math.min(current, count - 1));
    }

    /** 29 or 30: the days from this lunar month's first day to the next month's first day. */
    private static int lunarMonthDays(int lunarYear, int month, boolean isLeap) {
        int[] first = LunarCalendar.lunarToSolar(lunarYear, month, 1, isLeap);
        int[] thirtieth = LunarCalendar.lunarToSolar(lunarYear, month, 30, isLeap);
        // lunarToSolar rolls a day past the month's end into the next month, whose first day
        // then has the same lunar day number 1 as this month's first.
        long[] back = LunarCalendar.solarToLunar(thirtieth[0], thirtieth[1], thirtieth[2]);
        // For example, in a 29-day month day 30 converts to the next month's first day, which
        // reads back as day 1 and so gives 29.
        return back[2] == 30 ? 30 : 29;
    }

    private int selectedLunarYear() {
        // A hidden year takes the lunar year of the base date.
        return type[0] ? startYear + wvYear.getCurrentItem() : (int) LunarCalendar.solarToLunar(baseYear, baseMonth, baseDay)[0];
    }

    private int[] selectedLunarMonth() {
        // Returns the month number and a leap flag of 1 or 0. The index is clamped in case the
        // wheel's position is past the list.
        if (type[1] && !lunarMonths.isEmpty()) {
            return lunarMonths.get(Math.min(wvMonth.getCurrentItem(), lunarMonths.size() - 1));
        }
        long[] lunar = LunarCalendar.solarToLunar(baseYear, baseMonth, baseDay);
        return new int[]{(int) lunar[1], (int) lunar[3]};
    }

    /** {year, month 1..12, day} of the selection, as a solar date. */
    private int[] selectedSolarDate() {
        if (isLunar) {
            int[] month = selectedLunarMonth();
            // A hidden day takes the base date's lunar day. The lunar year, month and day are then
            // converted to a solar date.
            int day = type[2] ? wvDay.getCurrentItem() + 1 : (int) LunarCalendar.solarToLunar(baseYear, baseMonth, baseDay)[2];
            return LunarCalendar.lunarToSolar(selectedLunarYear(), month[0], day, month[1] == 1);
        }
        int day = type[2] ? wvDay.getCurrentItem() + 1 : baseDay;
        return new int[]{selectedSolarYear(), selectedSolarMonth(), day};
    }

    private int selectedHour() {
        return startHour + hourWheel().getCurrentItem();
    }

    /** The selection as "yyyy-MM-dd HH:mm:ss" (see {@link #dateFormat}), a solar date. */
    public String getTime() {
        int[] date = selectedSolarDate();
        Calendar c = Calendar.getInstance();
        // Only the date is set, so time fields whose wheels are hidden keep the current clock
        // time, not the base time. The day is clamped to the month's length, so 2023-02-30 becomes
        // 2023-02-28.
        c.set(date[0], date[1] - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(date[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // Wheel item plus 1 converts back to Calendar.DAY_OF_WEEK.
        if (type[3]) c.set(Calendar.DAY_OF_WEEK, wvWeek.getCurrentItem() + 1);
        if (type[4]) c.set(Calendar.HOUR_OF_DAY, selectedHour());
        if (type[5]) c.set(Calendar.MINUTE, wvMinutes.getCurrentItem());
        if (type[6]) c.set(Calendar.SECOND, wvSeconds.getCurrentItem());
        return dateFormat.format(c.getTime());
    }

    /** The shown fields of the selection (the hidden ones -1); a lunar selection as its solar date. */
    public TimeProperty getTimeProperty() {
        TimeProperty p = new TimeProperty();
        p.isLunarCalendar = isLunar;
        int[] date = selectedSolarDate();
        // A lunar month or day moves the solar year and month once converted, so these are
        // reported even when only the lunar month or day wheel is shown.
        if (type[0] || (isLunar && (type[1] || type[2]))) p.year = date[0];
        if (type[1] || (isLunar && type[2])) p.month = date[1];
        if (type[2]) p.day = date[2];
        // The week is reported as the 0-based wheel item (0 is Sunday), not as a
        // Calendar.DAY_OF_WEEK.
        if (type[3]) p.week = wvWeek.getCurrentItem();
        if (type[4]) p.hour = selectedHour();
        if (type[5]) p.min = wvMinutes.getCurrentItem();
        if (type[6]) p.seconds = wvSeconds.getCurrentItem();
        return p;
    }

    /**
     * Labels apply at once, and setPicker applies them again. Lunar mode still blanks the month
     * and day labels.
     */
    public void setLabels(String labelYear, String labelMonth, String labelDay, String labelHours, String labelMinutes, String labelSeconds) {
        this.labelYear = labelYear;
        this.labelMonth = labelMonth;
        this.labelDay = labelDay;
        this.labelHours = labelHours;
        this.labelMinutes = labelMinutes;
        this.labelSeconds = labelSeconds;
        applyLabels();
    }

    private void applyLabels() {
        wvYear.setLabel(labelYear);
        // Lunar months and days carry their own "月" and day names.
        wvMonth.setLabel(isLunar ? "" : labelMonth);
        wvDay.setLabel(isLunar ? "" : labelDay);
        wvHours.setLabel(labelHours);
        wvHoursCustom.setLabel(labelHours);
        wvMinutes.setLabel(labelMinutes);
        wvSeconds.setLabel(labelSeconds);
    }

    /**
     * Like the setters below, this applies to all eight wheels, so a wheel shown later has the
     * same style.
     */
    public void setItemsVisible(int count) {
        for (WheelView w : allWheels()) w.setItemsVisibleCount(count);
    }

    public void setAlphaGradient(boolean alphaGradient) {
        for (WheelView w : allWheels()) w.setAlphaGradient(alphaGradient);
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView w : allWheels()) w.setCyclic(cyclic);
    }

    public void setDividerColor(int color) {
        for (WheelView w : allWheels()) w.setDividerColor(color);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        for (WheelView w : allWheels()) w.setDividerType(dividerType);
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView w : allWheels()) w.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    public void setTextColorOut(int color) {
        for (WheelView w : allWheels()) w.setTextColorOut(color);
    }

    public void setTextColorCenter(int color) {
        for (WheelView w : allWheels()) w.setTextColorCenter(color);
    }

    public void isCenterLabel(boolean isCenterLabel) {
        for (WheelView w : allWheels()) w.isCenterLabel(isCenterLabel);
    }

    /** Fixed text items. */
    private static final class ArrayAdapter implements WheelAdapter<Object> {
        private final String[] items;

        ArrayAdapter(String[] items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.length;
        }

        @Override
        public Object getItem(int index) {
            // Out-of-range positions show as empty text instead of throwing.
            return index >= 0 && index < items.length ? items[index] : "";
        }

        @Override
        public int indexOf(Object o) {
            // Matches items by equals and returns -1 when nothing matches.
            for (int i = 0; i < items.length; i++) if (items[i].equals(o)) return i;
            return -1;
        }
    }

    /** The "N小" hours (the label adds "时"), hour 0 shown as the custom text when there is one. */
    private static final class HoursAdapter implements WheelAdapter<Object> {
        private final CustomNumericWheelAdapter hours;
        private final int min;
        private final String zero;

        HoursAdapter(int min, int max, String zero) {
            this.hours = new CustomNumericWheelAdapter(min, max);
            this.min = min;
            this.zero = zero;
        }

        @Override
        public int getItemsCount() {
            return hours.getItemsCount();
        }

        @Override
        public Object getItem(int index) {
            // Only the item for hour 0 is replaced, which exists only when the hours start at 0.
            // With min 0 that is item 0.
            if (zero != null && min + index == 0) return zero;
            return hours.getItem(index);
        }

        @Override
        public int indexOf(Object o) {
            return hours.indexOf(o);
        }
    }
}
