/*
 * Widget data holding a text, a visibility value and a type that is either GOOD or BAD; updateView
 * returns null.
 */
package com.solnevik.bdlockscreen.widget;

import android.view.View;

public class DayWordWidget extends BaseWidget{

    public int visibility;

    public static final int GOOD = 0;
    public static final int BAD = 1;
    public int type;
    public String words;

    @Override
    public View updateView() {
        return null;
    }
}
