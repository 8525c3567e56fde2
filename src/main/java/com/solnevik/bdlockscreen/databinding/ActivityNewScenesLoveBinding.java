/*
 * View binding for the activity_new_scenes_love layout: inflate() builds the view tree and passes
 * its root to bind(), which finds the required close ImageView and pairs it with that root cast to
 * FrameLayout, so the layout's root must be a FrameLayout.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityNewScenesLoveBinding implements ViewBinding {
    public final ImageView close;
    private final FrameLayout rootView;

    private ActivityNewScenesLoveBinding(FrameLayout rootView, ImageView close) {
        this.rootView = rootView;
        this.close = close;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    
    public static ActivityNewScenesLoveBinding bind(View rootView) {
        ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
        if (close != null) {
            return new ActivityNewScenesLoveBinding((FrameLayout) rootView, close);
        }
        // A missing close view ends in an exception naming the resource, so callers never get a
        // binding with a null close field.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.close)));
    }

    
    public static ActivityNewScenesLoveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    /**
     * Inflating with attach false makes inflate return the layout root, not parent, which bind()
     * needs; when z is true parent must be non-null.
     */
    public static ActivityNewScenesLoveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean z) {
        View root = inflater.inflate(R.layout.activity_new_scenes_love, parent, false);
        if (z) {
            parent.addView(root);
        }
        return bind(root);
    }
}
