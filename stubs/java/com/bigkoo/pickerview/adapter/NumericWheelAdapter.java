/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.adapter.NumericWheelAdapter (library not
 * served): the whole numbers minValue..maxValue as wheel items.
 */
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

/**
 * Unlike the library, indexOf lets a null item throw NullPointerException, because only
 * ClassCastException is caught to give -1; the library catches any Exception.
 */
public class NumericWheelAdapter implements WheelAdapter<Object> {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        return 0;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {
        try {
            return (Integer) o - minValue;
        } catch (ClassCastException e) {
            return -1;
        }
    }
}
