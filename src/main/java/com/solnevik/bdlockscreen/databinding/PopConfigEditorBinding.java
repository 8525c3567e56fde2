/*
 * Typed view binding for the pop_config_editor layout, which exposes no child views, only its
 * RelativeLayout root. The inflate methods build the tree, and bind just checks the root and wraps
 * it.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solnevik.bdlockscreen.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class PopConfigEditorBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private PopConfigEditorBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static PopConfigEditorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopConfigEditorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached and attaches on request, so a true flag needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.pop_config_editor, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PopConfigEditorBinding bind(View view) {
        // With no children to look up, the only check is on the root: null throws a
        // NullPointerException with the message "rootView".
        Objects.requireNonNull(view, "rootView");
        // Any root class other than RelativeLayout throws ClassCastException.
        return new PopConfigEditorBinding((RelativeLayout) view);
    }
}
