/*
 * Receives the popup's calendar-switch and confirm events.
 */
package com.solnevik.bdlockscreen.pages.plan.time;

import android.view.View;

public interface TimePropertyPickerListener
{
    void onLunarChanged(boolean isLunarF);
    void onTimeConfirm(TimeProperty timeProperty, View v);
}
