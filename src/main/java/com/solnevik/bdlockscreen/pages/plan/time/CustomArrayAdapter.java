/*
 * Supplies a day wheel from a numeric range, labelling each entry with the suffix 日.
 */
package com.solnevik.bdlockscreen.pages.plan.time;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;

import java.util.Calendar;

class CustomArrayAdapter<T> extends NumericWheelAdapter {

    private int minValue;
    private int maxValue;
    private int yearN;
    private int monthN;

    public CustomArrayAdapter(int minValue, int maxValue,int yearN, int monthN) {
        super(minValue, maxValue);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.yearN = yearN;
        this.monthN = monthN;
    }
    @Override
    public Object getItem(int index) {

        // Index 0 is minValue, so minValue 1 and index 4 give "5日"; indexes outside the count
        // return the Integer 0, not a string.
        if (index >= 0 && index < getItemsCount()) {
            int value = this.minValue + index;
            Calendar calendar =  Calendar.getInstance();
            calendar.set(yearN,monthN,index+1);

            return value +"日";
        }

        return  0;
    }

}
