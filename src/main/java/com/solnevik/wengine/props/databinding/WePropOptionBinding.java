/*
 * Binds the option list layout R.layout.we_prop_option, whose root view is itself the
 * RVAtViewPager2 list, so no children are looked up. inflate builds the view unattached and
 * optionally adds it to parent. bind casts the root into both fields.
 */
package com.solnevik.wengine.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnevik.wengine.props.R;
import com.solnevik.wengine.views.RVAtViewPager2;

public final class WePropOptionBinding implements ViewBinding {
    @NonNull
    private final RVAtViewPager2 rootView;

    /**
     * Same object as rootView; bind casts the root rather than finding a child by id.
     */
    @NonNull
    public final RVAtViewPager2 colorListRv;

    private WePropOptionBinding(@NonNull RVAtViewPager2 rootView,
            @NonNull RVAtViewPager2 colorListRv) {
        this.rootView = rootView;
        this.colorListRv = colorListRv;
    }

    @Override
    @NonNull
    public RVAtViewPager2 getRoot() {
        return rootView;
    }

    @NonNull
    public static WePropOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WePropOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.we_prop_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WePropOptionBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts, since casting null succeeds, and
        // would yield a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RVAtViewPager2 colorListRv = (RVAtViewPager2) rootView;

        return new WePropOptionBinding((RVAtViewPager2) rootView, colorListRv);
    }
}
