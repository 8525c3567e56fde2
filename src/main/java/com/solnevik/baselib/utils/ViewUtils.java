/*
 * Small view helpers: a cookie-string lookup, showing the BaseActivity loading HUD, centered short
 * toasts routed to the main thread through Threads.main, and creating a KProgressHUD.
 */
package com.solnevik.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.solnevik.baselib.base.BaseActivity;

/**
 * View相关的辅助类
 */
@SuppressWarnings("all")
public class ViewUtils {


    /**
     * Splits on ';' and takes the first part that contains name anywhere, returning the text
     * between its first and second '='. For "a=1; b=2" and "b" that is "2"; it returns null if no
     * part matches.
     */
    public static String getCookie(String cookie, String name) {
        String[] parts = cookie.split(";");
        for (String part : parts) {
            if (part.contains(name)) {
                String[] pair = part.split("=");
                return pair[1];
            }
        }
        return null;
    }

    /**
     * 如果有可能显示加载窗口
     *
     * @param ctx
     */
    public static boolean loadingIfPossible(Context ctx, boolean isShow) {
        // Only a BaseActivity that is not finishing gets showHud(isShow); every other context
        // returns false.
        if (ctx instanceof BaseActivity) {
            if (((BaseActivity) ctx).isFinishing()) {
                return false;
            }
            ((BaseActivity) ctx).showHud(isShow);
            return true;
        }
        return false;
    }

    public static void showToast(Context ctx, String msg) {
        if (ctx == null) return;
        if (TextUtils.isEmpty(msg)) return;
        if (Threads.isMainThread()) {
            Toast toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            // Off the main thread, Threads.main posts the toast to the main Handler.
            Threads.main(new Runnable() {
                @Override
                public void run() {
                    Toast toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            });
        }
    }

    public static KProgressHUD createHUD(Activity ctx){
        if (ctx == null) return null;
        return KProgressHUD.create(ctx);
    }

}
