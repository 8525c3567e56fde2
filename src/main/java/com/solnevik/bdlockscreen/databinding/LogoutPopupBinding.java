package com.solnevik.bdlockscreen.databinding;

import a3.d_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;

import x1.a_2;

/**
 * Binds R.layout.logout_popup, a ConstraintLayout root with three required children: close, close1
 * and logout.
 */
public final class LogoutPopupBinding implements a_2 {
    public final ImageView close;
    /**
     * close and close1 are separate ids with different view types, ImageView and TextView. Each
     * needs its own lookup and cast.
     */
    public final TextView close1;
    public final TextView logout;
    private final ConstraintLayout rootView;

    private LogoutPopupBinding(ConstraintLayout rootView, ImageView close, TextView close1, TextView logout) {
        this.rootView = rootView;
        this.close = close;
        this.close1 = close1;
        this.logout = logout;
    }

    @Override // x1.a_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LogoutPopupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LogoutPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.logout_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LogoutPopupBinding bind(View view) {
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.close;
        // Checked in the order close, close1, logout, and the error names the first one missing.
        ImageView close = (ImageView) d_2.F(view, R.id.close);
        if (close != null) {
            missingId = R.id.close1;
            TextView close1 = (TextView) d_2.F(view, R.id.close1);
            if (close1 != null) {
                missingId = R.id.logout;
                TextView logout = (TextView) d_2.F(view, R.id.logout);
                if (logout != null) {
                    return new LogoutPopupBinding((ConstraintLayout) view, close, close1, logout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
