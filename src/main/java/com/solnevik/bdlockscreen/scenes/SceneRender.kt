/*
 * Renders a scene into an off-screen SceneView and turns it into a bitmap that is either set as
 * the lock-screen wallpaper or saved as an image. renderScene and saveScene both build the view,
 * size it with prepare, apply the current scene and style, then call prepare again. renderScene
 * passes the view to a main-looper handler that renders it after 800 ms, while saveScene saves at
 * once. Device checks decide whether prepare adds side padding. saveImgToGallery without arguments
 * writes through a file path below Android 10 and through MediaStore from Android 10 on.
 */
package com.solnevik.bdlockscreen.scenes

import android.app.WallpaperManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.a0_2
import com.blankj.utilcode.util.e0_2
import com.blankj.utilcode.util.g_2
import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.m_2
import com.blankj.utilcode.util.q_2
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.utils.ImageUtils
import x2.u
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * 图片呈现组件
 */
object SceneRender {

    // 延迟渲染到锁屏，arg1 为 1 时反馈设置结果
    private val handlerRender = object : Handler(Looper.getMainLooper()) {
        // Only messages with what equal to 100 are handled. When arg1 is 1 the result of
        // renderToLockScreen is reported: 0 takes the first branch and any other value takes the
        // second.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                val v = msg.obj as SceneView
                val setWallpaper = msg.arg1 == 1
                v?.let {
                    // renderToLockScreen returns the id from WallpaperManager.setBitmap, or 0 when
                    // that call is not made or throws IOException.
                    val ret = it.renderToLockScreen()
                    if (setWallpaper) {
                        if (ret == 0) {
                            ToastUtils.b("")
                        } else {
                            g_2.d("wallpaper_set", "")
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置壁纸到lock
     */
    suspend fun renderScene(context: Context,setWallpaper:Boolean = false){
        // Returns without rendering when no lock scene is available.
        val scene = Scene.createLockScene() ?: return

        val sceneView = SceneView(context)
        sceneView.isPreviewMode = false
        sceneView.isScaleBang = true

        // The first prepare measures and lays out the view at full size before the scene is
        // applied. The second repeats this so the layout matches the state left by applyScene.
        sceneView.prepare()
        sceneView.applyScene(scene, SPConfig.getCurrentScenesStyle() ?: "")
        sceneView.prepare()

        val msg = Message()
        msg.arg1 = if (setWallpaper) 1 else 0
        msg.obj = sceneView
        msg.what = 100
        // Rendering is deferred by 800 ms on the main looper, so this function returns before the
        // wallpaper is set, and handlerRender reports any result later.
        handlerRender.sendMessageDelayed(msg, 800)
    }

    /**
     * 保存壁纸到相册
     */
    suspend fun saveScene(context: Context){
        val scene = Scene.createLockScene() ?: return

        val sceneView = SceneView(context)
        sceneView.isPreviewMode = false
        // Unlike renderScene, this path turns isScaleBang off and saves right away with no delay.
        sceneView.isScaleBang = false

        sceneView.prepare()
        sceneView.applyScene(scene, SPConfig.getCurrentScenesStyle()?:"")
        sceneView.prepare()
        sceneView.saveImgToGallery(context)
    }

}

/**
 * 是否鸿蒙系统
 */
fun isHarmonyOs(): Boolean {
    // A failure in the reflective lookup or call yields false, and so does a null result.
    // Otherwise the result is true when the returned text contains harmony, ignoring case.
    return kotlin.runCatching {
        val buildExClass = Class.forName("")
        return@runCatching buildExClass.getMethod("getOsBrand")
            .invoke(buildExClass)?.toString()?.contains("harmony", true) ?: false
    }.getOrElse { false }
}

/**
 * 华为设备
 */
fun isHuawei(): Boolean {
    val brand = Build.BRAND.toString()

    return brand.contains("honor", true) || brand.contains("", true)
}

/**
 * 一加设备
 */
fun isOnePlus(): Boolean {
    val brand = Build.BRAND.toString()
    // This is an exact match ignoring case, so oneplus or ONEPLUS matches but a longer brand
    // string containing it does not.
    return brand.equals("oneplus", true)
}

/**
 * 需使用scale渲染的设备：android 11+（一加除外），鸿蒙，华为
 */
fun isScaleDevice(): Boolean {
    // For example, a OnePlus device on Android 11 counts only if the Harmony or Huawei check
    // passes, while any other brand on Android 11 or newer always counts.
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !isOnePlus()) || isHarmonyOs() || isHuawei()
}

/**
 * 图片呈现组件准备
 */
fun SceneView.prepare(w: Int = q_2.c(), h: Int = q_2.b()) {

    // On scale devices the widget container gets side padding of 3% of the width, truncated. A
    // width of 1080 gives 32 px left and right, with no top or bottom padding.
    if (isScaleDevice()) {
        //强制设置默认内边距兼容一下
        val padding = (w * 0.03f).toInt()
        widgetContainer.setPadding(padding, 0, padding, 0)
    }

    //需要走完整的测量
    val sw = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY)
    val sh = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
    measure(sw, sh)
    layout(0, 0, w, h)

}

/**
 * 设置到锁屏壁纸
 */
fun SceneView.renderToLockScreen(): Int {
    val bitmap = this.u(Bitmap.Config.ARGB_8888)

    try {
        // setBitmap with a crop rect and FLAG_LOCK needs API 24. Below that level the bitmap is
        // recycled and 0 is returned. On success the bitmap is not recycled here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return WallpaperManager
                .getInstance(context)
                .setBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height), true, WallpaperManager.FLAG_LOCK)
        }
        bitmap.recycle()
        return 0
    } catch (e: IOException) {
        e.printStackTrace()
        bitmap.recycle()
        return 0
    }
}


/**
 * 保存图片到相册
 */
fun SceneView.saveImgToGallery(): Boolean {
    val bitmap = this.u(Bitmap.Config.ARGB_8888)

    m_2.a(*arrayOf<Any>(""))
    val dirName = ""
    val format = Bitmap.CompressFormat.PNG
    // The folder name falls back to the package name when dirName is empty. The file name is the
    // current time in milliseconds followed by _100 and the extension, so PNG gives
    // millis_100.PNG, while JPEG would give JPG.
    val projectName = if (TextUtils.isEmpty(dirName)) a0_2.a().packageName else dirName
    val format1 = if (Bitmap.CompressFormat.JPEG == format) "JPG" else format.name
    val fileName = System.currentTimeMillis().toString() + "_100.$format1"

    var destFile: File? = null
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
        // 需在清单中声明并已授予存储权限
        val permission = "android.permission.WRITE_EXTERNAL_STORAGE"
        // The permission must both be requested in the manifest and be granted at runtime. A
        // failed package lookup counts as not requested.
        val requestedPermissions: List<String> = try {
            a0_2.a().packageManager
                .getPackageInfo(a0_2.a().packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions?.toList() ?: emptyList()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            emptyList()
        }
        val granted = if (requestedPermissions.contains(permission)) {
            u0.a_2.a(a0_2.a(), permission) == PackageManager.PERMISSION_GRANTED
        } else {
            Log.e("PermissionUtils", "U should add the permission of $permission in manifest.")
            false
        }
        if (!granted) {
            Log.e("ImageUtils", "save to album need storage permission")
            return false
        }
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                   "$projectName/$fileName"
        )
        destFile = file
        var result = false
        // An empty or recycled bitmap leaves result false, so destFile is cleared and the method
        // returns false.
        if (bitmap.width == 0 || bitmap.height == 0) {
            Log.e("ImageUtils", "bitmap is empty.")
        } else if (bitmap.isRecycled) {
            Log.e("ImageUtils", "bitmap is recycled.")
        } else {
            // 删除旧文件后重新创建
            val canSave = if ((!file.exists() || file.delete()) && j_2.a(file.parentFile)) {
                try {
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                    false
                }
            } else {
                false
            }

            if (canSave) {
                try {
                    // use closes the stream even if compress throws, and result is the only
                    // success flag for this branch.
                    BufferedOutputStream(FileOutputStream(file)).use { bos ->
                        result = bitmap.compress(format, 100, bos)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                Log.e("ImageUtils", "create or delete file <$file> failed.")
            }
        }
        if (result) {

            if (file.exists()) {
                // The scan broadcast lets media apps index the new file.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.parse("file://${file.absolutePath}")
                a0_2.a().sendBroadcast(intent)
            }
        } else {
            destFile = null
        }
    } else {
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
        val collectionUri: Uri = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        }
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "" + projectName)
        // IS_PENDING 1 keeps the entry hidden from other apps while it is written. It is reset to
        // 0 after compress.
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)
        // A null insert means no entry was created, so the method returns false at once.
        val contentUri = a0_2.a().contentResolver.insert(collectionUri, contentValues) ?: return false
        var os: OutputStream? = null
        try {
            os = a0_2.a().contentResolver.openOutputStream(contentUri)
            bitmap.compress(format, 100, os!!)
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            a0_2.a().contentResolver.update(contentUri, contentValues, null, null)
            destFile = e0_2.g(contentUri)
        } catch (e: Exception) {
            a0_2.a().contentResolver.delete(
                contentUri,
                null,
                null
            ) //如果出错，删除Uri和在Uri标识的位置下或任何相关数据的行，以免占位
            e.printStackTrace()
            destFile = null
        } finally {
            try {
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    // Success depends only on destFile being set. In the file branch it follows result, and in the
    // MediaStore branch it means e0_2.g was reached without an exception.
    return destFile != null
}

/**
 * 保存图片到相册
 */
fun SceneView.saveImgToGallery(context: Context) {
    val bitmap: Bitmap
    // From Android 10 on the bitmap is drawn as ARGB_8888. Below that it uses RGB_565, which takes
    // 2 bytes per pixel instead of 4 and drops alpha. Either way the current time in milliseconds
    // is passed to ImageUtils.saveImage.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        bitmap = this.u(Bitmap.Config.ARGB_8888)
        ImageUtils.saveImage(bitmap, context, System.currentTimeMillis().toString())
    } else {
        bitmap = this.u(Bitmap.Config.RGB_565)
        ImageUtils.saveImage(bitmap, context, System.currentTimeMillis().toString())
        
    }
    m_2.a("")
}
