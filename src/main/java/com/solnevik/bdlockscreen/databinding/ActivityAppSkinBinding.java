/*
 * Wraps the activity_app_skin layout, whose root is a FrameLayout and which has no children looked
 * up by id. bind therefore only checks the root for null and casts it, and inflate builds the
 * layout and delegates to bind.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnevik.bdlockscreen.R;

import java.util.Objects;

public final class ActivityAppSkinBinding implements ViewBinding {
    /**
     * Same object as rootView, since bind passes the root for both arguments.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    private final FrameLayout rootView;

    private ActivityAppSkinBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
        this.rootView = rootView;
        this.root = root;
    }

    @NonNull
    public static ActivityAppSkinBinding bind(@NonNull View view) {
        // Unlike the child lookups in other bindings, a null root fails here with a
        // NullPointerException whose message is rootView.
        Objects.requireNonNull(view, "rootView");
        // A root of any other class throws ClassCastException.
        FrameLayout frameLayout = (FrameLayout) view;
        return new ActivityAppSkinBinding(frameLayout, frameLayout);
    }

    @NonNull
    public static ActivityAppSkinBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAppSkinBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the FrameLayout root itself rather than
        // the parent.
        View root = layoutInflater.inflate(R.layout.activity_app_skin, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
