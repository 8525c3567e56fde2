/*
 * Binds a ConstraintLayout-rooted detail panel and exposes seven children as final fields: two
 * LinearLayout rows, a top bar, a close image, a picture image, a change text and a name shown in
 * the app's FontTextView. Both inflate overloads end in bind, which looks up each ID in a fixed
 * order. Bind calls the private constructor only when every view is found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.solnevik.bdlockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.widget.FontTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SelfDetailInfoBinding implements ViewBinding {
    /**
     * Private root. It is reachable only through getRoot, while the children are reached through
     * the public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout centerRl;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout msgLl;

    @NonNull
    public final LinearLayout topNav;

    @NonNull
    public final TextView tvChangeHead;

    /**
     * Typed as FontTextView, so the view with ID tv_name must be that class or a subclass. A plain
     * TextView with this ID would fail the typed assignment in bind.
     */
    @NonNull
    public final FontTextView tvName;

    /**
     * Private, so every instance has passed bind's null checks. The argument order here must match
     * the call in bind, since several arguments share a type.
     */
    private SelfDetailInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout centerRl, @NonNull ImageView close, @NonNull ImageView ivPic,
            @NonNull LinearLayout msgLl, @NonNull LinearLayout topNav,
            @NonNull TextView tvChangeHead, @NonNull FontTextView tvName) {
        this.rootView = rootView;
        this.centerRl = centerRl;
        this.close = close;
        this.ivPic = ivPic;
        this.msgLl = msgLl;
        this.topNav = topNav;
        this.tvChangeHead = tvChangeHead;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static SelfDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelfDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here even when a parent is given; the parent only supplies layout
        // params, and the branch below attaches the root when asked. That branch needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.self_detail_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelfDetailInfoBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out with id still set to that view's ID. For example,
        // if center_rl, close and iv_pic are found but msg_ll is not, the message names msg_ll.
        missingId: {
            id = R.id.center_rl;
            LinearLayout centerRl = ViewBindings.findChildViewById(rootView, id);
            if (centerRl == null) {
                break missingId;
            }
            // This view's ID is plain close, unlike the iv_ prefix on the other image in this
            // layout.
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }
            id = R.id.msg_ll;
            LinearLayout msgLl = ViewBindings.findChildViewById(rootView, id);
            if (msgLl == null) {
                break missingId;
            }
            id = R.id.top_nav;
            LinearLayout topNav = ViewBindings.findChildViewById(rootView, id);
            if (topNav == null) {
                break missingId;
            }
            id = R.id.tv_change_head;
            TextView tvChangeHead = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeHead == null) {
                break missingId;
            }
            id = R.id.tv_name;
            FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new SelfDetailInfoBinding((ConstraintLayout) rootView, centerRl, close, ivPic,
                    msgLl, topNav, tvChangeHead, tvName);
        }
        // Turns the numeric ID into a name of the form package:id/entry, so the exception text
        // shows which layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
