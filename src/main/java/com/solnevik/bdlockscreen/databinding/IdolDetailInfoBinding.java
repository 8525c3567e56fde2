/*
 * Binds the idol_detail_info layout, whose root is a ConstraintLayout, to three LinearLayouts, two
 * ImageViews, two TextViews and two FontTextViews. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves nine children in a fixed order and either builds the
 * instance through the private constructor or throws, naming the first child it could not find.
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

public final class IdolDetailInfoBinding implements ViewBinding {

    /**
     * centerRl is declared as a LinearLayout, so findChildViewById infers that type and a view of
     * any other type under R.id.center_rl throws ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout centerRl;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout msgLl;

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout topNav;

    @NonNull
    public final TextView tvChangeHead;

    @NonNull
    public final TextView tvChangeIdol;

    /**
     * tvName and tvTime are FontTextView, so callers get that type without casting; a plain
     * TextView under these IDs would fail in bind with ClassCastException.
     */
    @NonNull
    public final FontTextView tvName;

    @NonNull
    public final FontTextView tvTime;

    private IdolDetailInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout centerRl, @NonNull ImageView close, @NonNull ImageView ivPic, @NonNull LinearLayout msgLl, @NonNull LinearLayout topNav, @NonNull TextView tvChangeHead, @NonNull TextView tvChangeIdol, @NonNull FontTextView tvName, @NonNull FontTextView tvTime) {
        this.rootView = rootView;
        this.centerRl = centerRl;
        this.close = close;
        this.ivPic = ivPic;
        this.msgLl = msgLl;
        this.topNav = topNav;
        this.tvChangeHead = tvChangeHead;
        this.tvChangeIdol = tvChangeIdol;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static IdolDetailInfoBinding bind(@NonNull View view) {
        // id is set before each of the nine lookups, so whichever lookup returns null is the one
        // the exception names. For example, if the first five are found and tv_change_head is
        // absent, id holds R.id.tv_change_head and tv_change_idol, tv_name and tv_time are
        // skipped.
        int id = R.id.center_rl;
        LinearLayout centerRl = ViewBindings.findChildViewById(view, R.id.center_rl);
        if (centerRl != null) {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(view, R.id.close);
            if (close != null) {
                id = R.id.iv_pic;
                ImageView ivPic = ViewBindings.findChildViewById(view, R.id.iv_pic);
                if (ivPic != null) {
                    id = R.id.msg_ll;
                    LinearLayout msgLl = ViewBindings.findChildViewById(view, R.id.msg_ll);
                    if (msgLl != null) {
                        id = R.id.top_nav;
                        LinearLayout topNav = ViewBindings.findChildViewById(view, R.id.top_nav);
                        if (topNav != null) {
                            id = R.id.tv_change_head;
                            TextView tvChangeHead = ViewBindings.findChildViewById(view, R.id.tv_change_head);
                            if (tvChangeHead != null) {
                                id = R.id.tv_change_idol;
                                TextView tvChangeIdol = ViewBindings.findChildViewById(view, R.id.tv_change_idol);
                                if (tvChangeIdol != null) {
                                    id = R.id.tv_name;
                                    FontTextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
                                    if (tvName != null) {
                                        id = R.id.tv_time;
                                        FontTextView tvTime = ViewBindings.findChildViewById(view, R.id.tv_time);
                                        if (tvTime != null) {
                                            // All nine lookups succeeded. The root cast throws
                                            // ClassCastException if the view is not a
                                            // ConstraintLayout.
                                            return new IdolDetailInfoBinding((ConstraintLayout) view, centerRl, close, ivPic, msgLl, topNav, tvChangeHead, tvChangeIdol, tvName, tvTime);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName produces the package:type/entry name of
        // the missing ID for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static IdolDetailInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root's layout_ attributes are not
        // resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IdolDetailInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is still given to inflate so layout params can be built, while attaching is
        // left to the addView below.
        View root = layoutInflater.inflate(R.layout.idol_detail_info, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException here.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
