/*
 * Binds the idol_component_popup layout, whose root is a LinearLayout, to a close ImageView and
 * the componentRv RecyclerView. The inflate overloads create the view tree and call bind, which
 * resolves both children and builds the instance.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class IdolComponentPopupBinding implements ViewBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final RecyclerView componentRv;

    /**
     * Declared after the public fields but set first in the constructor. getRoot returns this
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private IdolComponentPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull RecyclerView componentRv) {
        this.rootView = rootView;
        this.close = close;
        this.componentRv = componentRv;
    }

    @NonNull
    public static IdolComponentPopupBinding bind(@NonNull View view) {
        // close is searched first and componentRv second, with id updated each time so the
        // exception names whichever lookup came back null.
        int id = R.id.close;
        ImageView close = ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            id = R.id.componentRv;
            RecyclerView componentRv = ViewBindings.findChildViewById(view, R.id.componentRv);
            if (componentRv != null) {
                // The cast throws ClassCastException if the root is not a LinearLayout.
                return new IdolComponentPopupBinding((LinearLayout) view, close, componentRv);
            }
        }
        // Reports only the first missing view, converted to its package:type/entry resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static IdolComponentPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IdolComponentPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The root is never attached by inflate itself; the addView below does that, and it throws
        // NullPointerException for a null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.idol_component_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
