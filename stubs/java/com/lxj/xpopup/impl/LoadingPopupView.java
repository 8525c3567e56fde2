/*
 * Stand-in for XPopup's com.lxj.xpopup.impl.LoadingPopupView (library not served): a centred
 * loading box, a spinner over an optional title (setTitle). A non-zero bindLayoutId replaces the
 * box with that layout, whose view with id "tv_title" (if any) shows the title.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    protected int bindLayoutId;
    private CharSequence title;
    private TextView tvTitle;

    public LoadingPopupView(@NonNull Context context) {
        this(context, 0);
    }

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    /**
     * Builds the default box in code. The library inflates its own loading layout for this case
     * (and the bindLayoutId layout otherwise) through getImplLayoutId, which is not overridden
     * here.
     */
    @Override
    protected void addInnerContent() {
        if (bindLayoutId != 0) {
            contentView = LayoutInflater.from(getContext()).inflate(bindLayoutId, centerPopupContainer, false);
            centerPopupContainer.addView(contentView);
            int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
            View t = id != 0 ? contentView.findViewById(id) : null;
            tvTitle = t instanceof TextView ? (TextView) t : null;
        } else {
            float dp = getResources().getDisplayMetrics().density;
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = (int) (20 * dp);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#CC222222"));
            bg.setCornerRadius(12 * dp);
            box.setBackground(bg);
            box.addView(new ProgressBar(getContext()), new LinearLayout.LayoutParams(
                    (int) (40 * dp), (int) (40 * dp)));
            tvTitle = new TextView(getContext());
            tvTitle.setTextColor(Color.WHITE);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams tp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tp.topMargin = (int) (12 * dp);
            box.addView(tvTitle, tp);
            contentView = box;
            centerPopupContainer.addView(box, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        setup();
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        setup();
        return this;
    }

    private void setup() {
        if (tvTitle == null) {
            return;
        }
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }
}
