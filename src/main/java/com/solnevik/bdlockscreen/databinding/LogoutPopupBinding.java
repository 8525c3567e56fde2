/*
 * Typed view binding for the logout_popup layout: a ConstraintLayout root with an ImageView close,
 * a TextView close1 and a TextView logout. The inflate methods build the tree and hand it to bind.
 * bind looks up the three children in a fixed order and throws a NullPointerException naming the
 * first id that is missing.
 */
package com.solnevik.bdlockscreen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import androidx.viewbinding.ViewBinding;

public final class LogoutPopupBinding implements ViewBinding {
    public final ImageView close;
    public final TextView close1;
    public final TextView logout;
    private final ConstraintLayout rootView;

    private LogoutPopupBinding(ConstraintLayout rootView, ImageView close, TextView close1, TextView logout) {
        this.rootView = rootView;
        this.close = close;
        this.close1 = close1;
        this.logout = logout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LogoutPopupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LogoutPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached and attaches by hand only when asked, so bind always gets the popup's
        // own root; attaching needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.logout_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run close, close1, logout; if close1 and logout were both absent, only close1 is
     * reported, because the chain stops at the first null.
     */
    public static LogoutPopupBinding bind(View view) {
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.close;
        // close and close1 are separate ids with different view classes; each must match its
        // declared type, or the assignment throws ClassCastException.
        ImageView close = ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            missingId = R.id.close1;
            TextView close1 = ViewBindings.findChildViewById(view, R.id.close1);
            if (close1 != null) {
                missingId = R.id.logout;
                TextView logout = ViewBindings.findChildViewById(view, R.id.logout);
                if (logout != null) {
                    // Requires the root to be a ConstraintLayout.
                    return new LogoutPopupBinding((ConstraintLayout) view, close, close1, logout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
