/*
 * Renders a ThemeView offscreen into bitmaps and sends the result to the lock screen wallpaper,
 * the gallery or the app cache. Each ThemeRender entry point builds a ThemeView, sets its preview
 * and bang-scaling flags, and calls prepare to lay it out at screen size. It then applies a theme
 * and calls prepare again so the new content is laid out before drawing. renderToLockScreen draws
 * the view twice, with and without bangView, and sets the first as the lock wallpaper. It caches
 * the second to disk and records its path in the stored theme JSON. Device checks decide whether
 * prepare shrinks the widget container and bangView.
 */
package com.solnevik.bdlockscreen.base

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.RelativeLayout

import androidx.core.view.drawToBitmap

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ImageUtils as BlankjImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.solnevik.bdlockscreen.beans.ThemeBean
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.config.ThemeType2
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.pages.plan.time.getDate
import com.solnevik.bdlockscreen.pages.plan.time.getMonth
import com.solnevik.bdlockscreen.pages.plan.time.getYear
import com.solnevik.bdlockscreen.theme.Theme
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.utils.ImageUtils
import com.solnevik.bdlockscreen.utils.JsonUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.util.Calendar

object ThemeRender {

    /**
     * 会绘制场景
     */
    suspend fun getThemeBitmap(context: Context): Bitmap {
        val theme = Theme.createLockTheme()
        val themeView = ThemeView(context)
        themeView.isPreviewMode = false
        themeView.isScaleBang = false
        themeView.prepare()
        themeView.applyTheme(theme, isFirstRender = false)
        // The second prepare lays out the content that applyTheme changed; androidx drawToBitmap
        // throws if the view has not been laid out.
        themeView.prepare()
        // RGB_565 drops alpha and uses 2 bytes per pixel against 4 for ARGB_8888, so a 1080x2340
        // view takes about 5.05 MB instead of 10.1 MB.
        return themeView.drawToBitmap(config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565)
    }

    /**
     * 设置场景
     */
    suspend fun renderTheme(context: Context, with: Boolean) {
        val year = Calendar.getInstance().getYear()
        val month = Calendar.getInstance().getMonth()
        val date = Calendar.getInstance().getDate()
        // The key has the form year_month_date, and SPConfig.toDayIsFresh is written only when it
        // differs, so it holds the last day this render ran.
        val today = "${year}_${month}_${date}"
        if (SPConfig.toDayIsFresh != today) {
            SPConfig.toDayIsFresh = today
        }
        // A baseSize of 0 is taken to mean the canvas parameters are not computed yet, so they are
        // computed before the view is built.
        if (ThemeManager.baseSize == 0) {
            ThemeManager.calculateComposeCanvasParams()
        }
        ThemeManager.isPreviewMode = false
        val themeView = ThemeView(context)
        themeView.isPreviewMode = false
        themeView.isScaleBang = true
        themeView.prepare()
        // The view posts its own render to the lock screen once the widgets are bound; with
        // set, the result is shown as a toast.
        themeView.applyTheme(renderTheme = Theme(ThemeType2.USER, ThemeType2.USER), isFirstRender = with)
        themeView.prepare()
    }

    /**
     * 保存场景图
     */
    suspend fun saveTheme(context: Context) {
        val theme = Theme.createLockTheme()
        // When createLockTheme returns null, nothing is drawn or saved.
        if (theme != null) {
            val themeView = ThemeView(context)
            themeView.isPreviewMode = false
            themeView.isScaleBang = false
            themeView.prepare()
            themeView.applyTheme(theme, isFirstRender = false)
            themeView.prepare()
            // This resolves to ThemeView.saveImgToGallery(Context), which saves without a storage
            // permission request.
            themeView.saveImgToGallery(context)
        }
    }

}

@SuppressLint("MissingPermission")
private fun askForPermission(context: Context, func: (Unit) -> Unit) {
    XXPermissions.with(context)
        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
        .request(object : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
            func(Unit)
        }

        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
            if (never) {
                ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限")
            } else {
                ToastUtils.showShort("获取存储权限失败")
            }
        }
    })
}

private fun diskCache(context: Context, bitmap: Bitmap) {
    // The file name is the current time in milliseconds, so each call writes a new JPEG at quality
    // 100 into cacheDir.
    val timeMillis = System.currentTimeMillis().toString()
    val path = context.cacheDir.absolutePath + "/" + timeMillis + ".jpg"
    var out: FileOutputStream? = null
    try {
        out = FileOutputStream(File(path))
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        val themeBean =
            JsonUtils.jsonToObject(SPConfig.thmemDetail.toString(), ThemeBean::class.java)
        // If the stored JSON does not parse to a ThemeBean, the image is still written but its
        // path is not recorded, and the event is still posted.
        if (themeBean != null){
            themeBean.themePicAndroid = path
            SPConfig.thmemDetail =  JsonUtils.objectToJson(themeBean)
        }
        BusUtils.post("add_use_theme")
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } finally {
        try {
            out?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

fun isHarmonyOs(): Boolean {
    return try {
        val buildExClass = Class.forName("com.huawei.system.BuildEx")
        // getOsBrand is invoked with the class as receiver, which a static method ignores. A
        // missing class or method, or any other Throwable, yields false, and the match is
        // case-sensitive.
        val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
        osBrand?.toString()?.contains("harmony") == true
    } catch (e: Throwable) {
        false
    }
}


/**
 * The scale values are assigned rather than multiplied, so repeated calls keep them at 0.9 and
 * 0.93. Measuring with EXACTLY specs and laying out at the origin fixes the view at w by h.
 */
fun ThemeView.prepare(w: Int = ScreenUtils.getAppScreenWidth(), h: Int = ScreenUtils.getScreenHeight()) {
    if (isScaleDevice() || SPConfig.wallpaperScaleAdaptation) {
        widgetContainer.scaleX = 0.9f
        widgetContainer.scaleY = 0.9f
        bangView.scaleX = 0.93f
        bangView.scaleY = 0.93f
    }
    measure(
        View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
    )
    layout(0, 0, w, h)
}


/**
 * Returns the id of the new lock wallpaper, or 0 after an IOException.
 */
fun ThemeView.renderToLockScreen(): Int {
    var bitmap: Bitmap? = null
    var lockBitmap: Bitmap? = null
    val ret: Int
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            lockBitmap = drawToBitmap(Bitmap.Config.ARGB_8888)
            // bangView is hidden between the two draws, so lockBitmap includes it and bitmap does
            // not; this function never makes it visible again.
            bangView.gone()
            bitmap = drawToBitmap(Bitmap.Config.ARGB_8888)
        } else {
            lockBitmap = drawToBitmap(Bitmap.Config.RGB_565)
            bangView.gone()
            bitmap = drawToBitmap(Bitmap.Config.RGB_565)
        }
        // The bangView-free image is cached only when storage permission is already granted; no
        // request is made here.
        if (XXPermissions.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE") && bitmap != null) {
            diskCache(context, bitmap)
        }
        // FLAG_LOCK changes only the lock screen wallpaper. The return value is the new wallpaper
        // id, and 0 is returned when an IOException occurs.
        ret = WallpaperManager.getInstance(context)
            .setBitmap(lockBitmap, Rect(0, 0, lockBitmap?.width!!, lockBitmap?.height!!), true, WallpaperManager.FLAG_LOCK)
    } catch (e: IOException) {
        // Both bitmaps are recycled only on this path; on success the caller's view and the
        // wallpaper call are left with them.
        e.printStackTrace()
        bitmap?.recycle()
        lockBitmap?.recycle()
        return 0
    }
    return ret
}


fun ThemeView.saveImgToGallery(): Boolean {
    val drawToBitmap = drawToBitmap(config = Bitmap.Config.ARGB_8888)
    LogUtils.d("场景渲染----完成--准备保存")
    // The image is always ARGB_8888 and saved as PNG; the result is true when save2Album returns a
    // non-null result.
    val saveImgResult = BlankjImageUtils.save2Album(drawToBitmap, Bitmap.CompressFormat.PNG)
    return saveImgResult != null
}

fun RelativeLayout.saveImgToGallery(context: Context) {
    // Drawing happens inside the grant callback, so the view is captured as it looks when
    // permission is granted.
    askForPermission(context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ImageUtils.saveImage(
                drawToBitmap(Bitmap.Config.ARGB_8888),
                context,
                System.currentTimeMillis().toString()
            )
        } else {
            ImageUtils.saveImage(
                drawToBitmap(Bitmap.Config.RGB_565),
                context,
                System.currentTimeMillis().toString()
            )
        }
    }
}

fun isHuawei(): Boolean {
    val finalResult = Build.BRAND
    // BRAND is matched case-sensitively against lowercase names here, unlike the case-insensitive
    // check in isOnePlus.
    return finalResult.contains("honor") || finalResult.contains("huawei")
}

fun isOnePlus(): Boolean {
    return Build.BRAND.contains("oneplus", true)
}

fun isScaleDevice(): Boolean {
    // The checks short-circuit, so the reflective HarmonyOS lookup runs only on devices whose
    // brand is not OnePlus.
    return isOnePlus() || isHarmonyOs() || isHuawei()
}

// Sets the lock screen wallpaper through a vendor-specific hidden method
private fun setLockWallPaper(context: Context, path: String) {
    try {
        val wpManager = WallpaperManager.getInstance(context)
        // getMethod throws when WallpaperManager lacks this method; the catch turns that, and any
        // failure in decoding or invoking, into a printed stack trace.
        val method: Method? = wpManager.javaClass.getMethod(
            "setBitmapToLockWallpaper",
            Bitmap::class.java
        )
        val bitmap = BitmapFactory.decodeFile(path)
        method?.invoke(wpManager, bitmap)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

fun ThemeView.saveImgToGallery(context: Context) {
    // Unlike the RelativeLayout version, this draws and saves at once without asking for storage
    // permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ImageUtils.saveImage(
            drawToBitmap(Bitmap.Config.ARGB_8888),
            context,
            System.currentTimeMillis().toString()
        )
    } else {
        ImageUtils.saveImage(
            drawToBitmap(Bitmap.Config.RGB_565),
            context,
            System.currentTimeMillis().toString()
        )
    }
    LogUtils.d("场景渲染----完成--准备保存")
}
