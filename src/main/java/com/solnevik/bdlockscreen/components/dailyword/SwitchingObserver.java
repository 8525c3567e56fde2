/*
 * Routes LiveData observer callbacks from one observer class to four static handlers. Each
 * registration needs only a target object and a number, and that number decides which handler runs
 * and how the target and the new value are cast.
 */
package com.solnevik.bdlockscreen.components.dailyword;

import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.Observer;

import com.solnevik.bdlockscreen.databinding.WidgetDailyWord3Binding;
import com.solnevik.bdlockscreen.pages.MainActivity;
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity;
import com.solnevik.bdlockscreen.service.AppSkinWindowMgr;
import com.solnevik.bdlockscreen.theme.Theme;

import java.util.List;

// Shared observer that forwards the change to the handler selected by index, passing the stored target.
public final class SwitchingObserver implements Observer {
    /**
     * Chooses the handler: 0, 1 and 2 map to their own cases, and every other value, negatives
     * included, falls through to the default branch.
     */
    public final int index;
    public final Object target;

    public SwitchingObserver(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Nothing checks the target's type at construction. A target or value of the wrong type
        // for the chosen index fails here with a ClassCastException on the first change.
        switch (this.index) {
            case 0:
                DailyWordWidget3.onResourcesChanged((WidgetDailyWord3Binding) this.target, (List) obj);
                return;
            case 1:
                MainActivity.onFloatingToggle((MainActivity) this.target, (Boolean) obj);
                return;
            case 2:
                CreateThemeActivity.onThemeChanged((CreateThemeActivity) this.target, (Theme) obj);
                return;
            default:
                // Reached for 3 and for any other number outside 0 to 2.
                AppSkinWindowMgr.onVisibilityChanged((LifecycleService) this.target, (Boolean) obj);
                return;
        }
    }
}
