/*
 * Groups independent helpers used across the app: navigation and settings intents, file download
 * and stats upload through AppStore.apiGateway, image URL building, channel labels, brightness
 * tests on images and video frames, battery state, and a loading overlay tied to a player.
 * isVideoLight decodes a frame, hands it to isBitmapLight on an IO coroutine and returns the
 * result on the main thread. showLoadingView and hideLoadingView share one overlay, and either may
 * remove it. downloadFile runs its request synchronously on the calling thread.
 */
package com.solnevik.bdlockscreen.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.BatteryManager
import android.provider.Settings
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.meituan.android.walle.WalleChannelReader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solnevik.bdlockscreen.App
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.apiCall
import com.solnevik.bdlockscreen.view.MediaLoadingView
import com.solnevik.bdlockscreen.widget.MediaPlayer
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object Utils {

    /** Opens the main screen (the home tabs) on top of a fresh task, as the legacy guides leave for it. */
    fun gotoHome(context: Context) {
        context.startActivity(Intent().setClassName(context, "com.solnevik.bdlockscreen.pages.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * Returns false on a non-success response or a null or empty body, and writes nothing in that
     * case; otherwise the whole body is held in memory as one array and written in one call,
     * replacing any existing file at filePath.
     */
    fun downloadFile(url: String, filePath: String): Boolean {
        val response = AppStore.apiGateway.downloadFile(url).execute()
        if (!response.isSuccessful) return false
        val bytes = response.body()?.bytes()
        if (bytes == null || bytes.isEmpty()) return false
        // make sure the target location exists before writing
        FileUtils.createOrExistsDir(FileUtils.getDirName(filePath))
        File(filePath).writeBytes(bytes)
        return true
    }


    /**
     * Maps known numeric channel codes to display labels; null or any other code falls through to
     * the not-configured label.
     */
    fun getAdChannel(channelNo: Int?): String {
        return when (channelNo) {
            8 -> "腾讯"
            15 -> "穿山甲"
            22 -> "百度"
            28 -> "快手"
            else -> "没有配置"
        }
    }

    fun getApplicationDetailsIntent(context: Context): Intent {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.parse("package:" + context.packageName)
        return intent
    }

    fun getAssembleImageUrl(url: String, mode: Int = 2, width: Int = 500): String {
        var result = url
        if (result.startsWith("http") || result.startsWith("https")) {
            val symbol = if (result.contains("?")) "&" else "?"
            result =
                    "$result${symbol}imageView2/${mode}/w/${width}/q/90/format/WebP"
        }
        return result
    }

    fun getChannelName(): String {
        // Uses App.instance rather than a passed context, and falls back to "solnevik" when no
        // channel is read.
        return WalleChannelReader.getChannel(App.instance, null) ?: "solnevik"
    }

    /**
     * @Description: Bitmap是否为亮色
     */
    fun isBitmapLight(bitmap: Bitmap): Boolean {
        val palette = Palette.from(bitmap).generate()
        // An image with no dominant swatch counts as dark.
        val dominantSwatch: Palette.Swatch = palette.dominantSwatch ?: return false
        val rgb: Int = dominantSwatch.getRgb() //获取主色调的rgb值
        //根据rgb值获取到hsl的值 [0]表示色相(0-360) [1]表示饱和度(0-1) [2]表示亮度(0-1)
        //调用colorToHSL()方法，将RGB颜色转化为HSL
        val hsl = FloatArray(3)
        ColorUtils.colorToHSL(rgb, hsl)
        // Lightness of exactly 0.5 already counts as light.
        if (hsl[2] >= 0.5) { //该颜色为亮色
            return true
        }
        return false
    }

    /**
     * 判断是否处于充电状态
     * @param context 上下文
     * @return true 处于充电或者充满
     */
    fun isCharging(context: Context): Boolean {
        // Registering a null receiver only reads the last sticky battery broadcast.
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // Only an explicit plugged value of 0 means not charging; a null intent or a missing extra
        // (default -1) both give true.
        return !(intent != null && intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) == 0)
    }

    /**
     * Frame 0 is the frame at time zero; the Palette work runs on IO in the activity's
     * lifecycleScope, so it is cancelled with the activity and predicate is never called.
     */
    fun isVideoLight(activity: FragmentActivity, videoPath: String, predicate: (Bitmap, Boolean) -> Unit) {
        Glide.with(activity)
                .setDefaultRequestOptions(
                        RequestOptions().frame(0)
                )
                .asBitmap()
                .load(videoPath).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        activity.lifecycleScope.async(Dispatchers.IO) {
                            val isBitmapLight = isBitmapLight(resource)
                            withContext(Dispatchers.Main) {
                                predicate(resource, isBitmapLight)
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
    }

    /**
     * 显示加载状态
     * 在视频或图片加载时显示加载状态
     * @param container 容器
     */
    fun showLoadingView(player: MediaPlayer?, container: ViewGroup): MediaLoadingView {
        val loadingView = MediaLoadingView(container.context)
        container.addView(loadingView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        // With a null player the overlay stays until hideLoadingView removes it.
        player?.addOnInfoListener(object : IPlayer.OnInfoListener {
            override fun onInfo(info: InfoBean) {
                if (info.getCode() === InfoCode.BufferedPosition) {
                    val value: Int = info.getExtraValue().toInt()
                    val mediaInfo = player.getMediaInfo()
                    // When media info is null the duration is taken as 0, so the first buffered
                    // position report removes the overlay.
                    if (value >= (mediaInfo?.duration ?: 0)) {
                        // The removal is delayed 100 ms, and the listener unregisters itself so it
                        // fires only once.
                        loadingView.postDelayed({ container.removeView(loadingView) }, 100)
                        player.removeOnInfoListener(this)
                    }
                }
            }
        })
        return loadingView
    }

    /**
     * Does nothing if the view has no parent, for example after the info listener has already
     * removed it.
     */
    fun hideLoadingView(loadingView: MediaLoadingView) {
        (loadingView.parent as ViewGroup?)?.removeView(loadingView)
    }

    /**
     * 上传详情页访问量
     *
     * @param wallpaperId 壁纸id
     */
    fun uploadDetailPageVisit(wallpaperId: Long, wallpaperType: Int) {
        LogUtils.d("上传详情页：$wallpaperType")
        // Fire-and-forget in a new scope not tied to any lifecycle; the result of apiCall is never
        // read.
        CoroutineScope(EmptyCoroutineContext).async(Dispatchers.IO) {
            apiCall {
                // toInt keeps only the low 32 bits of wallpaperId; the last argument 0 marks a
                // visit, where uploadDownloadCount passes 1.
                AppStore.apiGateway.uploadVisitCount(wallpaperId.toInt(), wallpaperType, 0)
            }
        }
    }

    /**
     * 上传下载次数
     *
     * @param wallpaperId 壁纸id
     */
    fun uploadDownloadCount(wallpaperId: Long, wallpaperType: Int) {
        LogUtils.d("上传下载次数：$wallpaperType")
        CoroutineScope(EmptyCoroutineContext).async(Dispatchers.IO) {
            apiCall {
                AppStore.apiGateway.uploadVisitCount(wallpaperId.toInt(), wallpaperType, 1)
            }
        }
    }


}
