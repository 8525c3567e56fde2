/*
 * Stand-in for KProgressHUD's com.kaopiz.kprogresshud.KProgressHUD (library not served): a
 * progress dialog, a spinner in a dark rounded box over a dimmed window, that cannot be cancelled
 * by the user. create() builds it, show()/dismiss() open and close it.
 */
package com.kaopiz.kprogresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class KProgressHUD {
    private final Context context;
    private Dialog dialog;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD show() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return this;
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            float dp = context.getResources().getDisplayMetrics().density;
            FrameLayout box = new FrameLayout(context);
            int pad = (int) (24 * dp);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#B0000000"));
            bg.setCornerRadius(10 * dp);
            box.setBackground(bg);
            box.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                    (int) (40 * dp), (int) (40 * dp), Gravity.CENTER));
            dialog.setContentView(box);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setDimAmount(0f);
                window.setGravity(Gravity.CENTER);
            }
            // Unlike KProgressHUD, which has setLabel, setStyle, setDimAmount and setCancellable,
            // this stub has none of these. Every HUD is a bare spinner with no dimming that the
            // back key cannot close.
            dialog.setCancelable(false);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
