/*
 * Routes checked-state changes of a compound button to one of two settings fragments' static
 * handlers, chosen by the kind fixed at construction. The two shared instances cover both kinds,
 * so callers can reuse them.
 */
package com.solnevik.bdlockscreen.comfragment;

import android.widget.CompoundButton;

public final class CheckChangeListener
        implements CompoundButton.OnCheckedChangeListener {
    public static final CheckChangeListener chargeAnimInstance = new CheckChangeListener(0);
    public static final CheckChangeListener widgetInstance = new CheckChangeListener(1);
    // selects which settings handler is notified
    public final int kind;

    public CheckChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only 0 is tested, so every other kind, including 1 from widgetInstance, reaches the
        // widget settings handler.
        switch (this.kind) {
            case 0:
                ChargeAnimSettingsFragment.onPreviewMuteCheckChanged(compoundButton, isChecked);
                break;
            default:
                WidgetSettingsFragment.onSwitchCheckedChanged(compoundButton, isChecked);
        }
    }
}
