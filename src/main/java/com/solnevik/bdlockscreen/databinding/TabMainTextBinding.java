/*
 * Binds a single tab label: a LinearLayout root holding one TextView with the ID labelName. Both
 * inflate overloads end in bind, which fails with a NullPointerException naming the ID if the
 * label is absent, and otherwise returns an instance with both views set.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class TabMainTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView labelName;

    private TabMainTextBinding(@NonNull LinearLayout rootView, @NonNull TextView labelName) {
        this.rootView = rootView;
        this.labelName = labelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabMainTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabMainTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, because attach is false. A true
        // attachToParent then adds the root by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_main_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabMainTextBinding bind(@NonNull View rootView) {
        // The single lookup means the exception can only ever name labelName, so no labeled block
        // is needed to track which ID failed.
        int id = R.id.labelName;
        TextView labelName = ViewBindings.findChildViewById(rootView, id);
        if (labelName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a LinearLayout; otherwise it throws
        // ClassCastException.
        return new TabMainTextBinding((LinearLayout) rootView, labelName);
    }
}
