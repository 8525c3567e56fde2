/*
 * Stand-in for NumberPickerView's cn.carbswang.android.numberpickerview.library.NumberPickerView
 * (library not served): a scrolling number/text picker. The platform's NumberPicker already is
 * one (setMinValue/setMaxValue/setValue/getValue/setDisplayedValues, OnValueChangeListener), so
 * the stand-in is that widget under the library's name; the app only places it in a layout.
 */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {
    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
