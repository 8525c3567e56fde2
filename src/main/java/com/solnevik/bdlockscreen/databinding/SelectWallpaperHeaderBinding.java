/*
 * Binds a LinearLayout-rooted header whose only required child is a SwitchCompat with the ID
 * autoSwitch. Both inflate overloads end in bind, which checks that single view and then builds
 * the instance, or throws a NullPointerException naming the ID when the switch is absent.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SelectWallpaperHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchCompat autoSwitch;

    private SelectWallpaperHeaderBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat autoSwitch) {
        this.rootView = rootView;
        this.autoSwitch = autoSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectWallpaperHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectWallpaperHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without the root being attached, and attaching happens
        // below only when asked. A true attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.select_wallpaper_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectWallpaperHeaderBinding bind(@NonNull View rootView) {
        // With only one view to find, no labeled block is needed; the missing-view exception is
        // thrown directly inside the if.
        int id = R.id.autoSwitch;
        SwitchCompat autoSwitch = ViewBindings.findChildViewById(rootView, id);
        if (autoSwitch == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root passed in is not a LinearLayout.
        return new SelectWallpaperHeaderBinding((LinearLayout) rootView, autoSwitch);
    }
}
