package com.solnevik.bdlockscreen.utils;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;

public class WallpaperUtil {
    // 设置壁纸
    public static void setWallpaper(Context context, Bitmap wallpaper) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        try {
            // With a null crop hint the whole bitmap is used, and FLAG_SYSTEM changes only the
            // home screen. ToastUtils.cancel() runs only if setBitmap returns normally.
            wallpaperManager.setBitmap(wallpaper, null, true, WallpaperManager.FLAG_SYSTEM);
            ToastUtils.cancel();
        } catch (IOException e) {
            // 设置壁纸失败
            e.printStackTrace();
        }
    }

    // 设置壁纸 FLAG_LOCK
    public static void setWallpaperOnlyLockScreen(Context context, Bitmap wallpaper) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        try {
            // FLAG_LOCK changes only the lock screen. Throwable is caught, so no failure here
            // reaches the caller.
            wallpaperManager.setBitmap(wallpaper, null, true, WallpaperManager.FLAG_LOCK);
            ToastUtils.cancel();
        } catch (Throwable e) {
            // 设置壁纸失败
            e.printStackTrace();
        }
    }

    public static void setWallpaperWithLockScreen(Context context, Bitmap wallpaper) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        try {
            // The single-argument setBitmap sets the home screen and the lock screen together.
            wallpaperManager.setBitmap(wallpaper);
            ToastUtils.cancel();
        } catch (Throwable e) {
            // 设置壁纸失败
            e.printStackTrace();

        }
    }
}
