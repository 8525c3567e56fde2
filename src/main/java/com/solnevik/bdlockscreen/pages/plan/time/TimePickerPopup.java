/*
 * Shows a bottom popup holding a date/time wheel picker built on CustomWheelTime. The chained
 * setters only store options; onCreate reads them once, wires the cancel, solar/lunar and confirm
 * controls, then calls initWheelTime, which turns the Mode into wheel columns, applies year and
 * date bounds, chooses the starting date and styles the wheels. Options changed after onCreate
 * therefore do not reach the shown wheel, and onCreate relies on mBinding having been set by
 * getBindingRoot. Confirming parses the wheel's text with CustomWheelTime.dateFormat and passes
 * the wheel's TimeProperty to the listener before dismissing.
 */
package com.solnevik.bdlockscreen.pages.plan.time;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.util.XPopupUtils;
import android.graphics.drawable.Drawable;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.databinding.PlanTimePickerBinding;
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class TimePickerPopup extends BaseBottomPopup
{
    /**
     * Letters name the wheels mode2type enables: Y year, M month (minutes when it follows H), D
     * day, W week, H hours, S seconds; so HM shows hours and minutes.
     */
    public enum Mode
    {
        YMDHMS, YMDHM, YMDH, YMD, YM,
        W, D, MD, HM, WHM, DHM, H
    }
    private Mode modeType = Mode.YMD;

    /**
     * Copied to mWheelTime.isHours only in initWheelTime.
     */
    public boolean showHoursLabel = false;

    /** Shown in place of hour 0 on the hours wheel (e.g. "每次锁屏" for "every unlock"). */
    public String customHoursContent;

    /** Background of the confirm button, when a caller gives one. */
    private Drawable completeBtnBg;

    /** 项间距倍数 */
    public float lineSpace = 2.4f;

    /** 分割线以外的文字颜色 */
    public int textColorOut = 0xffa8a8a8;

    /** 分割线以内的文字颜色 */
    public int textColorCenter = 0xff2a2a2a;
    /**
     * 分割线的颜色
     */
    public int dividerColor = 0xffd5d5d5;
    /**
     * Null until getBindingRoot inflates the layout.
     */
    public PlanTimePickerBinding mBinding;

    /**
     * Starting calendar for the radio buttons and the wheel; the radio listener flips it and
     * reports each change.
     */
    private boolean isLunar = false;
    public boolean showLabel = true;
    /**
     * 0 means unset; applyYear runs only when both are nonzero and startYear <= endYear.
     */
    private int startYear=0;
    private int endYear =0;

    private int itemsVisibleCount = 7;

    /**
     * Either bound may be null; initWheelTime validates them and applyDateRange hands them to the
     * wheel.
     */
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Selection the wheel starts on: the current time by default, replaced by a bound when outside
     * the range, and refreshed from the wheel when the calendar is toggled.
     */
    private Calendar date;
    public CustomWheelTime mWheelTime;
    public TimePropertyPickerListener mPropertyPickerListener;

    private int itemTextSize = 14;


    /**
     * Values for setPicker in Calendar numbering: month 0–11 and week as DAY_OF_WEEK, where 1 is
     * Sunday; set by setTime and again on confirm.
     */
    private int year, month, day, week, hours, minute, seconds;

    public TimePickerPopup(Context context)
    {
        super(context);
        // Because date starts non-null, setTime falls back to the current time only after
        // setDefaultDate(null).
        date = Calendar.getInstance();
    }

    /**
     * Each setter returns this so calls can be chained; none touches the views, so all must be
     * made before the popup is created.
     */
    public TimePickerPopup setTimePropertyListener(TimePropertyPickerListener mPropertyPickerListener)
    {
        this.mPropertyPickerListener = mPropertyPickerListener;
        return this;
    }

    public TimePickerPopup setMode(Mode mode)
    {
        modeType = mode;
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear)
    {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    /**
     * Null is allowed for either bound; the checks happen in initWheelTime, not here.
     */
    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate)
    {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /**
     * May be replaced in initDefaultSelectedDate by startDate, or by the only bound given.
     */
    public TimePickerPopup setDefaultDate(Calendar date)
    {
        this.date = date;
        return this;
    }

    public TimePickerPopup setShowLabel(boolean showLabel)
    {
        this.showLabel = showLabel;
        return this;
    }

    public TimePickerPopup setItemsVisibleCount(int itemsVisibleCount)
    {
        this.itemsVisibleCount = itemsVisibleCount;
        return this;
    }

    public TimePickerPopup setLunar(boolean isLunar)
    {
        this.isLunar = isLunar;
        return this;
    }

    public TimePickerPopup setItemTextSize(int itemTextSize)
    {
        this.itemTextSize = itemTextSize;
        return this;
    }

    public TimePickerPopup setCompleteBtnBg(Drawable background)
    {
        this.completeBtnBg = background;
        return this;
    }

    public TimePickerPopup setLineSpace(float lineSpace)
    {
        this.lineSpace = lineSpace;
        return this;
    }

    @Override
    public void onCreate()
    {
        if (completeBtnBg != null)
        {
            mBinding.tvComplete.setBackground(completeBtnBg);
        }
        mBinding.tvCancel.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        // The solar/lunar switch shows only for these seven modes; the rest, YMDH included, hide
        // it.
        if (modeType == Mode.YMD || modeType == Mode.YMDHM || modeType == Mode.YMDHMS
         || modeType == Mode.YM || modeType == Mode.MD || modeType == Mode.D || modeType == Mode.DHM)
        {
            mBinding.radioGroup.setVisibility(View.VISIBLE);
        }
        else
        {
            mBinding.radioGroup.setVisibility(View.GONE);
        }

        // Checked before the listener is attached, so this initial state fires no onLunarChanged
        // callback.
        mBinding.radioBtn.setChecked(!isLunar);
        mBinding.radioChineseBtn.setChecked(isLunar);
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Saving the current selection first means setTime, run after the mode switch,
                // feeds the user's chosen moment to setPicker instead of the earlier default.
                date = mWheelTime.getTimeProperty().toDate();
                if (checkedId == R.id.radioBtn)  {isLunar = false;}
                else                             {isLunar = true;}
                // The listener hears the change before the wheel switches mode.
                if (mPropertyPickerListener != null)
                {
                    mPropertyPickerListener.onLunarChanged(isLunar);
                }
                mWheelTime.setLunarMode(isLunar);
                setTime();
            }
        });
        mBinding.tvComplete.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mPropertyPickerListener != null)
                {
                    try
                    {
                        // If parsing fails the stack trace is printed, the listener is not called,
                        // and the popup still dismisses.
                        Date date = CustomWheelTime.dateFormat.parse(mWheelTime.getTime());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // These fields are refreshed from the parsed text, but the listener
                        // receives getTimeProperty(), not them.
                        year = calendar.get(Calendar.YEAR);
                        month = calendar.get(Calendar.MONTH);
                        day = calendar.get(Calendar.DAY_OF_MONTH);
                        week = calendar.get(Calendar.DAY_OF_WEEK);
                        hours = calendar.get(Calendar.HOUR_OF_DAY);
                        minute = calendar.get(Calendar.MINUTE);
                        seconds = calendar.get(Calendar.SECOND);
                        mPropertyPickerListener.onTimeConfirm(mWheelTime.getTimeProperty(), v);
                    }
                    catch (Exception e) {e.printStackTrace();}
                }
                dismiss();
            }
        });
        // Runs after the listeners are set; mWheelTime stays null until here, and the radio
        // listener only fires later on user taps.
        initWheelTime();
    }

    @Override
    public View getBindingRoot()
    {
        // The container supplies layout parameters while false leaves the view unattached; the
        // root is returned to the caller.
        mBinding = PlanTimePickerBinding.inflate(LayoutInflater.from(getContext()), bottomPopupContainer, false);
        return mBinding.getRoot();
    }

    @Override
    public int getMaxHeight()
    {
        // 35% of the screen height; 2000 gives 700.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.35f);
    }

    /**
     * Returns seven flags in setPicker's order: year, month, day, week, hours, minutes, seconds.
     * Every Mode has a case, so the initial array is always replaced; WHM, for example, gives
     * false, false, false, true, true, true, false. No mode combines week with year, month or day.
     */
    public boolean[] mode2type()
    {
        boolean[] types = {true, true, true, false, true, true, true};
        switch (modeType) {
            case YMDHMS: types = new boolean[]{true, true, true, false, true, true, true};break;
            case YMDHM : types = new boolean[]{true, true, true, false, true, true, false};break;
            case YMDH  : types = new boolean[]{true, true, true, false, true, false, false};break;
            case YMD   : types = new boolean[]{true, true, true, false, false, false, false};break;
            case WHM   : types = new boolean[]{false, false, false, true, true, true, false};break;
            case DHM   : types = new boolean[]{false, false, true, false, true, true, false};break;
            case YM    : types = new boolean[]{true, true, false, false, false, false, false};break;
            case W     : types = new boolean[]{false, false, false, true, false, false, false};break;
            case D     : types = new boolean[]{false, false, true, false, false, false, false};break;
            case HM    : types = new boolean[]{false, false, false, false, true, true, false};break;
            case H     : types = new boolean[]{false, false, false, false, true, false, false};break;
            case MD    : types = new boolean[]{false, true, true, false, false, false, false};break;
        }
        return types;
    }

    private void initWheelTime()
    {
        mWheelTime = new CustomWheelTime(mBinding.timepicker, mode2type(), Gravity.CENTER, itemTextSize);
        mWheelTime.isHours = showHoursLabel;
        mWheelTime.customHoursContent = customHoursContent;
        mWheelTime.setLunarMode(isLunar);

        // Skipped unless both years are set and ordered: 2020–2030 applies, while 2030–2020 is
        // ignored without error.
        if (startYear != 0 && endYear != 0 && startYear <= endYear)
        {
            applyYear();
        }

        // Every branch ends in applyDateRange; they differ only in checks. With one bound, a start
        // year before 1900 or an end year after 2100 throws; with both, only a start later than
        // the end throws, and the 1900/2100 limits are not checked.
        if (startDate == null || endDate == null)
        {
            if (startDate != null)
            {
                if (startDate.get(Calendar.YEAR) < 1900)
                {
                    throw new IllegalArgumentException("The startDate can not as early as 1900");
                }
                applyDateRange();
            }
            else if (endDate != null)
            {
                if (endDate.get(Calendar.YEAR) > 2100)
                {
                    throw new IllegalArgumentException("The endDate should not be later than 2100");
                }
                applyDateRange();
            }
            else
            {
                applyDateRange();
            }
        }
        else
        {
            if (startDate.getTimeInMillis() > endDate.getTimeInMillis())
            {
                throw new IllegalArgumentException("startDate can't be later than endDate");
            }
            applyDateRange();
        }
        // Runs after applyDateRange so the date chosen by initDefaultSelectedDate reaches the
        // wheel.
        setTime();
        if (showLabel)
        {
            // Six strings in wheel order without week; the day label is empty.
            mWheelTime.setLabels(
                getContext().getResources().getString(R.string._xpopup_ext_year),
                getResources().getString(R.string._xpopup_ext_month),
                "",
                getResources().getString(R.string._xpopup_ext_hours),
                getResources().getString(R.string._xpopup_ext_minutes),
                getResources().getString(R.string._xpopup_ext_seconds)
            );
        }

        mWheelTime.setItemsVisible(itemsVisibleCount);

        mWheelTime.setAlphaGradient(true);
        // Wheels wrap around at both ends.
        mWheelTime.setCyclic(true);

        // Throws NullPointerException when the base popup has no popupInfo, before any colour is
        // applied.
        Objects.requireNonNull(popupInfo);
        mWheelTime.setDividerColor(dividerColor);

        mWheelTime.setDividerType(WheelView.DividerType.FILL);

        mWheelTime.setLineSpacingMultiplier(lineSpace);

        mWheelTime.setTextColorOut(textColorOut);

        Objects.requireNonNull(popupInfo);
        mWheelTime.setTextColorCenter(textColorCenter);

        mWheelTime.isCenterLabel(false);
    }

    /**
     * Runs before applyDateRange in initWheelTime, so the year bounds reach the wheel first.
     */
    private void applyYear()
    {
        mWheelTime.setStartYear(startYear);
        mWheelTime.setEndYear(endYear);
    }

    /**
     * Bounds reach the wheel even when null; the default selection is then fitted to them.
     */
    private void applyDateRange()
    {
        mWheelTime.setRangDate(startDate, endDate);
        initDefaultSelectedDate();
    }

    /**
     * With both bounds, a null or out-of-range date becomes startDate: a January–June range with
     * date in August yields startDate. With one bound, date becomes that bound whatever its value;
     * with none, date is kept. The assignment shares the Calendar object rather than copying it.
     */
    private void initDefaultSelectedDate()
    {
        if (startDate != null && endDate != null)
        {
            if (date == null ||
                date.getTimeInMillis() < startDate.getTimeInMillis() ||
                date.getTimeInMillis() > endDate.getTimeInMillis()) { date = startDate; }
        }
        else if (startDate != null )       { date = startDate; } //会被startDate覆盖
        else if (endDate != null)          { date = endDate; } //会被endDate覆盖
    }

    /**
     * Derives the seven values from date, or from the current time when date is null, then pushes
     * them to the wheel.
     */
    private void setTime()
    {
        Calendar calendar;
        calendar = Calendar.getInstance();
        if (date == null)
        {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            week = calendar.get(Calendar.DAY_OF_WEEK);
            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        }
        else
        {
            year = date.get(Calendar.YEAR);
            month = date.get(Calendar.MONTH);
            day = date.get(Calendar.DAY_OF_MONTH);
            week = date.get(Calendar.DAY_OF_WEEK);
            hours = date.get(Calendar.HOUR_OF_DAY);
            minute = date.get(Calendar.MINUTE);
            seconds = date.get(Calendar.SECOND);
        }
        setSelectTime();
    }

    private void setSelectTime()
    {
        // All seven values are passed even for columns the mode hides.
        mWheelTime.setPicker(year, month, day, week, hours, minute, seconds);
    }

}
