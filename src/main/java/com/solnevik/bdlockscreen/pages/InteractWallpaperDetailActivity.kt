/*
 * Shows the detail page for one interactive wallpaper and runs a live preview of it on the page's
 * surface. It reuses the cached zip or downloads it, unpacks it into a fixed cache folder and
 * writes a config.txt there. The surface callback and the download can finish in either order, so
 * surface parameters are stored until resDownloaded turns true, and whichever side finishes second
 * starts PreviewEngine. Applying copies the unpacked folder into filesDir, saves an EngineConfig
 * to SPConfig and starts the wallpaper service, either directly for VIP users or through the
 * VIP/ad popup.
 */
package com.solnevik.bdlockscreen.pages

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.bumptech.glide.Glide
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.InteractWallpapers
import com.solnevik.bdlockscreen.beans.MuyuConfig
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ActivityInteractDetailWallpaperBinding
import com.solnevik.bdlockscreen.ext.fadeDisplayWithAni
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.settingClick
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.toggleDisplayWithAni
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.wallpaper.RewardVideoActivity
import com.solnevik.bdlockscreen.popup.CopyrightInfoPopup
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.popup.LoadingPopup2
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.SetupChargeAnimatePopup
import com.solnevik.bdlockscreen.utils.DownloadUtils
import com.solnevik.bdlockscreen.utils.LikeUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.Utils
import com.solnevik.bdlockscreen.utils.WallpaperServiceManager
import com.solnevik.bdlockscreen.utils.toDp
import com.solnevik.wallpaper.EngineDelegate
import com.solnevik.wallpaper.bean.Configure
import com.solnevik.wallpaper.bean.EngineConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class InteractWallpaperDetailActivity : BaseVBActivity<ActivityInteractDetailWallpaperBinding>() {

    companion object {

        /**
         * Two-state toggle for the texture view's tap handler: NORMAL shows the back, attention
         * and setting controls, PREVIEW hides them.
         */
        const val VIEW_STATE_NORMAL = 0
        const val VIEW_STATE_PREVIEW = 1

        /**
         * The wallpaper travels under the "data" key, which initView reads with a non-null
         * assertion, so any other launch path must supply it too.
         */
        fun start(activity: FragmentActivity, data: InteractWallpapers) {
            val intent = Intent(activity, InteractWallpaperDetailActivity::class.java)
            intent.putExtra("data", data)
            activity.startActivity(intent)
        }
    }


    private lateinit var data: InteractWallpapers

    private var loadingPopup: LoadingPopup2? = null
    private var viewState = VIEW_STATE_NORMAL//默认（顶部有独走按钮） 和 预览模式（全屏，无控件）
    private var engine: PreviewEngine? = null
    /**
     * Surface parameters saved by surfaceChanged while the resources are still missing, so
     * downloadZipSuccess can start the engine later with them.
     */
    private var surfaceHolder: SurfaceHolder? = null
    private var surfaceFormat = 0
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    /**
     * Set only after a successful unzip and config write; until then surfaceChanged only records
     * the surface.
     */
    private var resDownloaded = false

    /**
     * Holds the latest like request so a quick second tap can cancel the one still running.
     */
    private var likeJob: Job? = null


    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        data = intent.getParcelableExtra<InteractWallpapers>("data")!!
        TrackHelper.onEvent("hdbzxq.IM", if (data.isCustom) "0" else data.id.toString())
        binding.tvLike.isSelected = data.isLike()
        //初始化资源
        loadingPopup = LoadingPopup2.show(this)
        // Each wallpaper type has its own counter in SPConfig, so its hint bar appears on at most
        // three visits; e.g. a counter of 2 shows the hint and becomes 3, and later visits skip
        // it.
        when (data.wallpaperType) {
            0 -> {
                if (SPConfig.interactWp3dTipsShowCnt < 3) {
                    SPConfig.interactWp3dTipsShowCnt++
                    binding.layoutTopTips.visible()
                    binding.ivTopTips.setImageResource(R.mipmap.ic_detail_top_tips_3d)
                    binding.tvTopTips.text = "请晃动手机体验互动效果"
                    // Posted so the rotation starts only after the image view has been attached
                    // and laid out.
                    binding.ivTopTips.post {
                        start3dRotateAnim()
                    }
                }
            }

            1 -> {
                if (SPConfig.interactWpTwoVideoTipsShowCnt < 3) {
                    SPConfig.interactWpTwoVideoTipsShowCnt++
                    binding.layoutTopTips.visible()
                    binding.ivTopTips.setImageResource(R.mipmap.ic_detail_top_tips_double_video)
                    binding.tvTopTips.text = "旋转手机至横屏解锁隐藏壁纸"
                }
            }

            2 -> {
                if (SPConfig.interactWpMuyuTipsShowCnt < 3) {
                    SPConfig.interactWpMuyuTipsShowCnt++
                    binding.layoutTopTips.visible()
                    binding.ivTopTips.setImageResource(R.mipmap.ic_detail_top_tips_muyu)
                    binding.tvTopTips.text = "请点击壁纸体验互动效果"
                }
            }

            3 -> {
                if (SPConfig.interactWpParticleTipsShowCnt < 3) {
                    SPConfig.interactWpParticleTipsShowCnt++
                    binding.layoutTopTips.visible()
                    binding.ivTopTips.setImageResource(R.mipmap.ic_detail_top_tips_particle)
                    binding.tvTopTips.text = "请点击或滑动壁纸体验互动效果"
                    binding.tvTopTips.setPadding(0, 0, 6.toDp, 0)
                }
            }
        }
        Glide.with(this).load(data.picUrl).into(binding.ivCover)
        val zipUrl = data.zipUrl!!
        // The cache file is named after the URL's last path segment, so opening the same wallpaper
        // again finds the earlier download instead of fetching it.
        val zipName = zipUrl.substring(zipUrl.lastIndexOf("/"))
        val zipFile = File(context.cacheDir, zipName)
        // An existing file is taken as complete; unzip deletes it on failure, so the next visit
        // downloads it again.
        if (zipFile.exists()) {
            downloadZipSuccess(zipFile.absolutePath)
        } else {
            DownloadUtils.downloadFile(lifecycleScope, data.zipUrl!!, zipFile.absolutePath) {
                downloadZipSuccess(zipFile.absolutePath)
            }
        }

        binding.ivAttention.singleClick {
            PopupUtils.showPopup(CopyrightInfoPopup(this, data.nickName))
        }
        binding.ivBack.singleClick {
            finish()
        }
        binding.tvLike.singleClick {
            // The selected state flips at once, and cancelling the unfinished job leaves only the
            // request for the newest state running.
            it.isSelected = !it.isSelected
            likeJob?.takeIf { !it.isCompleted }?.cancel()
            likeJob = LikeUtils.toggleLike(
                this.data.id,
                3,
                it.isSelected
            )
        }
        binding.tvApply.settingClick {
            // The event and the download count are sent before the VIP check, so they are recorded
            // even if the user later dismisses the popup.
            TrackHelper.onEvent("hdbzsy.IM", if (data.isCustom) "0" else data.id.toString())
            Utils.uploadDownloadCount(data.id, 3)
            if (UserHelper.isVip()) {
                this.setting()
            } else {
                showVipAdPop()
            }
        }
        // Tap-to-preview is attached only for types 0 and 1; for other types onTextureTouch
        // consumes the touches, so a click listener would never fire anyway.
        if (data.wallpaperType == 0
            || data.wallpaperType == 1
        ) {
            //点击预览
            binding.textureView.singleClick {
                when (viewState) {
                    VIEW_STATE_NORMAL -> {
                        viewState = VIEW_STATE_PREVIEW
                        binding.ivBack.gone()
                        binding.ivAttention.gone()
                        binding.setLayout.toggleDisplayWithAni(false)
                        // The "preview" tag marks hints hidden only because of preview mode, so
                        // leaving preview brings back just those, not hints closed by a swipe or
                        // by the broadcast.
                        if (binding.layoutTopTips.visibility == View.VISIBLE) {
                            binding.layoutTopTips.gone()
                            binding.layoutTopTips.tag = "preview"
                        }
                    }

                    VIEW_STATE_PREVIEW -> {
                        viewState = VIEW_STATE_NORMAL
                        binding.ivBack.visible()
                        binding.ivAttention.visible()
                        binding.setLayout.toggleDisplayWithAni(true)
                        if (binding.layoutTopTips.tag == "preview") {
                            binding.layoutTopTips.visible()
                            binding.layoutTopTips.tag = null
                        }
                    }
                }
            }
        }
        binding.textureView.setOnTouchListener { view, event -> onTextureTouch(view, event) }
        binding.textureView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
            }

            // Once resources are ready, every surface change rebuilds the engine;
            // initPreviewEngine destroys the previous one first.
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                if (resDownloaded) {
                    initPreviewEngine(holder, format, width, height)
                } else {
                    this@InteractWallpaperDetailActivity.surfaceHolder = holder
                    surfaceFormat = format
                    surfaceWidth = width
                    surfaceHeight = height
                }
            }

            // engine is still null if the resources never finished, so nothing is forwarded then.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                engine?.onSurfaceDestroyed(holder)
            }
        })

        binding.layoutTopTips.setOnTouchListener { view, event -> onLayoutTopTipsTouch(view, event) }

        // Registered here and unregistered in onDestroy with the same receiver object.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, IntentFilter("WALLPAPER_FIRST_LAUNCH_ACTION"))
        Utils.uploadDetailPageVisit(data.id, 3)
    }


    /**
     * Clearing the tag stops a later exit from preview from showing the hints again; hints that
     * are visible disappear two seconds after the broadcast.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.layoutTopTips.tag = null
            if (binding.layoutTopTips.visibility == View.VISIBLE) {
                binding.layoutTopTips.postDelayed({
                    binding.layoutTopTips.gone()
                }, 2000)
            }
        }
    }

    /**
     * Order matters: unzip wipes the folder, so the config must be written after it, and the flag
     * must be set before the engine starts so surfaceChanged takes the engine path from then on.
     */
    private fun downloadZipSuccess(zipFilePath: String) {
        // On failure unzip has already dismissed the loading popup, so the page stays on the cover
        // image with no engine.
        if (!unzip(zipFilePath)) return
        saveConfigData(data)
        resDownloaded = true
        surfaceHolder?.let { surfaceHolder ->
            initPreviewEngine(surfaceHolder, surfaceFormat, surfaceWidth, surfaceHeight)
        }
        if (SPConfig.isShowCopyRight && !data.isUserCustom) {
            SPConfig.isShowCopyRight = false
            PopupUtils.showPopup(CopyrightInfoPopup(this, data.nickName))
        }
    }

    /**
     * event.y is measured from the top of the hint bar, so a negative value means the finger was
     * released above it. With a touch slop of 8 px, releasing at y = -20 exceeds 16 and hides the
     * bar. Returning true consumes every event, so touches on the bar never reach the surface
     * underneath.
     */
    private fun onLayoutTopTipsTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                event.y
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (-(event.y - 0) > ViewConfiguration.get(this).scaledTouchSlop * 2) {
                    binding.layoutTopTips.gone()
                }

            }
        }
        return true
    }

    /**
     * Runs the rotate animation, waits two seconds after it ends and starts again. The loop goes
     * on while the image view's own visibility is VISIBLE.
     */
    private fun start3dRotateAnim() {
        if (binding.ivTopTips.visibility == View.VISIBLE) {
            binding.ivTopTips.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.anim_rotate_btn).apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationRepeat(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            binding.ivTopTips.postDelayed({
                                start3dRotateAnim()
                            }, 2000)
                        }
                    })
                }
            )
        }
    }

    /**
     * Clears the contents of the shared cache folder (or creates it) so files from a previously
     * opened wallpaper do not mix with the new ones. Returns false after a toast, closing the
     * loading popup and deleting the zip when extraction throws.
     */
    private fun unzip(zipFile: String) :Boolean{
        val interactWpDir = File(cacheDir, "InteractDetailWallpaper")
        if (interactWpDir.exists()) {
            interactWpDir.listFiles()?.forEach {
                it.deleteRecursively()
            }
        } else {
            interactWpDir.mkdirs()
        }
        try {
            ZipUtils.unzipFile(zipFile, interactWpDir.absolutePath)
            return true
        } catch (e: Exception) {
            ToastUtils.showShort("资源文件读取失败!")
            loadingPopup?.dismiss()
            File(zipFile).delete()
            e.printStackTrace()
            return false
        }
    }

    /**
     * The calls follow a wallpaper engine's lifecycle (create, surface created, surface changed,
     * visible), because the delegate expects that order. Destroying the old engine first keeps
     * repeated surface changes from leaving two engines drawing.
     */
    private fun initPreviewEngine(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        engine?.onDestroy()
        engine = PreviewEngine(holder)
        engine?.onCreate(holder)
        engine?.onSurfaceCreated(holder)
        engine?.onSurfaceChanged(holder, format, width, height)
        engine?.onVisibilityChanged(true)
        loadingPopup?.dismiss()
        binding.ivCover.fadeDisplayWithAni(false)
    }

    /**
     * Every event goes to the engine. Returning false for types 0 and 1 lets the view's click
     * handling still toggle preview, while other types consume the touch so taps only drive the
     * wallpaper.
     */
    private fun onTextureTouch(view: View, event: MotionEvent): Boolean {
        engine?.onTouchEvent(event)
        return when (data.wallpaperType) {
            0 -> {
                false
            }

            1 -> {
                false
            }

            else -> true
        }
    }

    /**
     * Writes the wallpaper's metadata as JSON into the folder unzip just filled, which is where
     * the engine looks. When the zip carried a muyu.json, its animation size, frames, duration and
     * scales are merged in. Null direction lists become empty lists.
     */
    private fun saveConfigData(wallpapers: InteractWallpapers) {
        val configDir = "${cacheDir.absolutePath}/InteractDetailWallpaper"
        val configPath = "$configDir/config.txt"
        val config = Configure().apply {
            typeId = wallpapers.typeId
            name = wallpapers.name.toString()
            wallpaperType = wallpapers.wallpaperType
            picUrl = wallpapers.picUrl
            directionList = wallpapers.directionList ?: emptyList()
            directionNumList = wallpapers.directionNumList ?: emptyList()
            audioPath = wallpapers.voiceUrl
            aniText = wallpapers.words
            if (FileUtils.isFileExists("$configDir/muyu.json")) {
                val muyuConfig = GsonUtils.fromJson(File("$configDir/muyu.json").readText(), MuyuConfig::class.java)
                type = muyuConfig.type
                width = muyuConfig.width
                height = muyuConfig.height
                frames = muyuConfig.frames
                duration = muyuConfig.duration
                initScale = muyuConfig.initScale
                endScale = muyuConfig.endScale
            }
        }
        File(configPath).writeBytes(GsonUtils.toJson(config, Configure::class.java).toByteArray())
    }

    /**
     * The engine config saved in SPConfig gives the wallpaper service the type and id of the
     * wallpaper to run.
     */
    fun setWallpaper() {
        SPConfig.engineConfig = EngineConfig(data.wallpaperType, data.id.toInt())
        WallpaperServiceManager.startWallpaperService(context, data.wallpaperType)
    }

    /**
     * Copies whatever the cache folder holds, which is the wallpaper last unpacked on this page,
     * into filesDir on the IO dispatcher, emptying the target first. listFiles returns null when
     * the target does not exist yet, so the first copy skips the clearing. The service starts back
     * on the main thread after the copy.
     */
    fun setting() {
        val popup = LoadingPopup.show(this)
        lifecycleScope.launch(Dispatchers.IO) {
            val interactWpDestDir = File(filesDir.absolutePath, "InteractRealWallpaper")
            interactWpDestDir.listFiles()?.forEach {
                it.deleteRecursively()
            }
            FileUtils.copy(File(cacheDir, "InteractDetailWallpaper"), interactWpDestDir)
            withContext(Dispatchers.Main) {
                popup.dismiss()
                setWallpaper()
            }
        }
    }

    /**
     * The first callback applies the wallpaper when it receives true. The second opens the reward
     * video and applies only if the result carries isComplete = true.
     */
    private fun showVipAdPop() {
        SetupChargeAnimatePopup.show(
            context, 5, data.vipFlag, "设置壁纸",
            true,
            true,
            { setWallpaper ->
                if (setWallpaper) {
                    setting()
                }
            },
            {
                val intent = Intent(context, RewardVideoActivity::class.java)
                activityResultHelper.launch(intent) {
                    if (it.data?.getBooleanExtra("isComplete", false) == true) {
                        lifecycleScope.launch {
                            setting()
                        }
                    }

                }
            }
        )
    }

    /**
     * Destroys the delegate directly when the page closes and removes the tips receiver registered
     * in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        engine?.delegate?.onDestroy()
    }


    /**
     * Wraps an EngineDelegate fixed to this page's surface holder, marked as preview and detail
     * view, whose touch-enable switch does nothing. Each method forwards unchanged to the
     * delegate, so the activity can drive it like a wallpaper engine.
     */
    inner class PreviewEngine(surfaceHolder: SurfaceHolder) {
        val delegate: EngineDelegate

        init {
            val holder = surfaceHolder
            delegate = object : EngineDelegate(this@InteractWallpaperDetailActivity, data.wallpaperType) {
                override val isPreview: Boolean
                    get() = true

                override val isDetailView: Boolean
                    get() = true

                override val surfaceHolder: SurfaceHolder
                    get() = holder

                override fun setTouchEventEnable(enable: Boolean) {
                }
            }
        }

        fun onCreate(surfaceHolder: SurfaceHolder) {
            delegate.onCreate(surfaceHolder)
        }

        fun onDestroy() {
            delegate.onDestroy()
        }

        fun onOffsetsChanged(xOffset: Float, yOffset: Float, xOffsetStep: Float, yOffsetStep: Float, xPixelOffset: Int, yPixelOffset: Int) {
            delegate.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset)

        }

        fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            delegate.onSurfaceChanged(holder, format, width, height)
        }

        fun onSurfaceCreated(holder: SurfaceHolder) {
            delegate.onSurfaceCreated(holder)
        }

        fun onSurfaceDestroyed(holder: SurfaceHolder) {
            delegate.onSurfaceDestroyed(holder)
        }


        fun onTouchEvent(event: MotionEvent) {
            delegate.onTouchEvent(event)
        }

        fun onVisibilityChanged(visible: Boolean) {
            delegate.onVisibilityChanged(visible)
        }

    }

}
