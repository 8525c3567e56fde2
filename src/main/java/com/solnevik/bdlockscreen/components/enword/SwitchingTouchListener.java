/*
 * Lets one touch-listener class serve two unrelated touch handlers, chosen by index. The handler's
 * boolean result is returned so Android knows whether the touch was consumed.
 */
package com.solnevik.bdlockscreen.components.enword;

import android.view.MotionEvent;
import android.view.View;

import com.solnevik.bdlockscreen.databinding.WidgetEnword3Binding;
import com.solnevik.bdlockscreen.pages.InteractWallpaperDetailActivity;

// Shared touch listener that forwards the event to the handler selected by index, passing the stored target.
public final class SwitchingTouchListener implements View.OnTouchListener {
    /**
     * Only 0 selects the widget binding handler; every other value goes to the activity handler.
     */
    public final int index;
    public final Object target;

    public SwitchingTouchListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // A target that does not match the chosen handler's type throws ClassCastException on the
        // first touch.
        switch (this.index) {
            case 0:
                return EnWordWidget3.handleBindingTouch((WidgetEnword3Binding) this.target, view, motionEvent);
            default:
                return InteractWallpaperDetailActivity.onTextureTouch((InteractWallpaperDetailActivity) this.target, view, motionEvent);
        }
    }
}
