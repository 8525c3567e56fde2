package com.solnevik.bdlockscreen.pages.plan.time;

import com.contrarywind.adapter.WheelAdapter;

public class CustomNumericWheelAdapter implements WheelAdapter<Object> {

    /**
     * The min value
     */
    private int minValue;

    /**
     * The max value
     */
    private int maxValue;

    /**
     * Constructor
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public CustomNumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // Shows minValue + index; with minValue 0, index 9 gives the item for 9.
            return "" + (minValue + index) + "小";
        }
        return "0小";
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    /**
     * Non-Integer or null input is caught and returns -1. The value is not range-checked, so 30
     * with minValue 0 gives 30.
     */
    public int indexOf(Object o) {
        try {
            return (Integer) o - minValue;
        } catch (Exception e) {
            return -1;
        }
    }
}
