/*
 * Shows one app-skin item, either an image or a video, over a mock chat-app background so the user
 * can preview it, tune it through a settings popup, like it and apply or cancel it. initView, run
 * from onCreated, loads the stored configs, sets the starting button state and wires every click.
 * Applying goes through setting, then setSkin for items not yet selected. setSkin copies or
 * downloads the media into filesDir under a fixed name, then saves an AppSkinConfig in SPConfig
 * and posts "set_app_skin". `state` drives the preview background and `btnState` drives the apply
 * button.
 */
package com.solnevik.bdlockscreen.pages

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.aliyun.player.IPlayer
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.AppSkinConfig
import com.solnevik.bdlockscreen.beans.AppSkinPreviewConfig
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.comfragment.MediaFragment
import com.solnevik.bdlockscreen.comfragment.PageSlideFragment
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentAppSkinBinding
import com.solnevik.bdlockscreen.ext.fadeDisplayWithAni
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.settingClick
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.toggleDisplayWithAni
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.wallpaper.RewardVideoActivity
import com.solnevik.bdlockscreen.popup.AppSkinSetPopup
import com.solnevik.bdlockscreen.popup.CopyrightInfoPopup
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.RunPermissionPopup
import com.solnevik.bdlockscreen.popup.SettingResultPopup
import com.solnevik.bdlockscreen.popup.SetupChargeAnimatePopup
import com.solnevik.bdlockscreen.service.AppSkinViewModel
import com.solnevik.bdlockscreen.service.UpdateLockThemeService
import com.solnevik.bdlockscreen.utils.DownloadUtils
import com.solnevik.bdlockscreen.utils.LikeUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * data is the MediaBean for this page. Most branches treat mediaType 0 as an image and any other
 * value as a video, but lazyInit starts playback only for mediaType 1.
 */
class AppSkinDetailFragment : MediaFragment<FragmentAppSkinBinding, MediaBean>() {

    /**
     * 当前状态
     * 正常状态-普通和tips，预览态，预览态tips，
     */
    var state: State = State.Normal
    /**
     * Holds the stored config as it was read in initView. It is used only to pick the starting
     * btnState and is not reloaded after an apply or cancel.
     */
    var appSkinConfig: AppSkinConfig? = null

    /**
     * 应用皮肤预览配置
     */
    lateinit var previewConfig: AppSkinPreviewConfig


    // 0-默认  1-取消使用  2-更新应用皮肤
    var btnState = 0

    // 点赞Job
    private var likeJob: Job? = null

    // 设置面板
    private val skinSettingPop: BasePopupView by lazy {
        // The popup takes no status or navigation bar and no shadow, and it closes on an outside
        // touch or the back key.
        val popupInfo = PopupInfo().apply {
            hasStatusBar = false
            hasNavigationBar = false
            isDismissOnTouchOutside = true
            isDismissOnBackPressed = true
            hasShadowBg = false
        }
        // The popup is built once, on the first tap of tvSetting, and receives previewConfig as it
        // is then. The first callback gets an alpha value and applies it to ivSkin for images or
        // to textureView for videos. Both the first and second callbacks switch a selected item's
        // button to the update state. The trailing lambda stores the new preview config, reapplies
        // the mute preference and redraws the background.
        AppSkinSetPopup(
            requireActivity(),
            previewConfig,
            {
                if (data.mediaType == 0) binding.ivSkin.alpha = it
                else binding.textureView.alpha = it
                if (data.isSelected){
                    btnState = 2
                    refreshApplyBtn()
                }
            },
            {
                if (data.isSelected){
                    btnState=2
                    refreshApplyBtn()
                }
            }) {
            previewConfig = it
            mediaPlayer?.setMute(SPConfig.skinPreviewMute)
            setPreviewBgView(state)
        }.apply { this.popupInfo = popupInfo }
    }
    /**
     * Only an explicit true "isComplete" extra applies the skin. A cancelled result, missing data
     * or a missing extra all count as false, so nothing happens.
     */
    private val openRewardVideoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val isComplete = it.data?.getBooleanExtra("isComplete", false) ?: false
            if (isComplete) {
                setting()
            }
        }

    /**
     * 应用应用皮肤成功
     */
    fun applySuccess() {
        // This is the only write of the config that also passes a timestamp. The other writes, in
        // setSkin's download callback and in setting, use the shorter constructor. Only the file
        // name is stored, not its full path.
        SPConfig.appSkinConfigData = AppSkinConfig(
            data.id,
            if (data.mediaType == 0) PATH_NAME_SKIN_PICTURE else PATH_NAME_SKIN_VIDEO,
            data.mediaType,
            previewConfig.appType,
            previewConfig.alpha,
            System.currentTimeMillis()
        )
        // Subscribers to this tag pick up the new SPConfig value, so the save must come before the
        // post.
        BusUtils.post("set_app_skin")
        this.btnState = 1
        refreshApplyBtn()
        showResultPop()
    }


    /**
     * States 0 and 2 share colour and background and differ only in the label. Any other value
     * leaves the button unchanged.
     */
    fun refreshApplyBtn() {
        when (btnState) {
            0 -> {
                binding.tvApply.text = "设为应用皮肤"
                binding.tvApply.setTextColor(Color.parseColor("#ff333333"))
                binding.tvApply.background =
                    resources.getDrawable(R.drawable.bg_round_rect_25_ffd880)
            }

            1 -> {
                binding.tvApply.text = "取消使用"
                binding.tvApply.setTextColor(Color.parseColor("#ffffffff"))
                binding.tvApply.background =
                    resources.getDrawable(R.drawable.bg_round_rect_25_b34d4d4d)
            }

            2 -> {
                binding.tvApply.text = "更新应用皮肤"
                binding.tvApply.setTextColor(Color.parseColor("#ff333333"))
                binding.tvApply.background =
                    resources.getDrawable(R.drawable.bg_round_rect_25_ffd880)
            }
        }
    }

    // 设置背景视图
    fun setPreviewBgView(state: State) {
        // The explicit preview states take priority. In Normal the stored appType decides: 2 gives
        // the WX background and any other value gives QQ, so appType 3 in Normal shows QQ.
        if (state == State.PreviewQQ) {
            binding.ivBg.setImageResource(R.mipmap.ic_app_skin_bg_qq)
        } else if (state == State.PreviewWX) {
            binding.ivBg.setImageResource(R.mipmap.ic_app_skin_bg_wx)
        } else if (previewConfig.appType == 2) {
            binding.ivBg.setImageResource(R.mipmap.ic_app_skin_bg_wx)
        } else {
            binding.ivBg.setImageResource(R.mipmap.ic_app_skin_bg_qq)
        }
    }

    /**
     * The target file depends only on mediaType, so an image and a video skin never share a file.
     * A new apply of the same type replaces the old one.
     */
    private fun setSkin() {
        val wallpaperFile =
            if (data.mediaType == 0) File(requireActivity().filesDir, PATH_NAME_SKIN_PICTURE)
            else File(requireActivity().filesDir, PATH_NAME_SKIN_VIDEO)

        // For a custom item the stored custom path is cleared first. A remote URL is downloaded on
        // the IO dispatcher, while a local path is copied at once on the calling thread.
        if (data.isCustom) {
            SPConfig.customAppSkinPath = null
            if (data.picUrl.startsWith("http")) {
                val pop = LoadingPopup.show(requireContext())
                lifecycleScope.launch(Dispatchers.IO) {
                    // An image downloads picUrl and a video downloads videoUrl, both into the same
                    // target path.
                    val result = if (this@AppSkinDetailFragment.data.mediaType == 0) Utils.downloadFile(
                        this@AppSkinDetailFragment.data.picUrl, wallpaperFile.absolutePath
                    )
                    else Utils.downloadFile(
                        this@AppSkinDetailFragment.data.videoUrl, wallpaperFile.absolutePath
                    )
                    // If the download fails, nothing is saved and the button keeps its previous
                    // state.
                    if (!result) {
                        withContext(Dispatchers.Main) {
                            pop.dismiss()
                        }
                        ToastUtils.showShort("下载失败，请重试！")
                    } else {
                        // A copy marked selected is stored, so the item reads as selected when it
                        // is shown again.
                        SPConfig.customAppSkinData = data.copy().apply { isSelected = true }
                        withContext(Dispatchers.Main) {
                            pop.dismiss()
                            // 显示应用应用皮肤成功
                            applySuccess()
                        }
                    }
                }
            } else {
                // Kotlin's copyTo with overwrite replaces any existing skin file. It throws if the
                // source path does not exist, and then nothing below it runs.
                File(data.picUrl).copyTo(wallpaperFile, overwrite = true)
                SPConfig.customAppSkinData = data.copy().apply { isSelected = true }
                // 显示应用应用皮肤成功
                applySuccess()
            }
        } else {
            val pop = LoadingPopup.show(requireContext())
            // For a video, videoUrl is asserted non-null here. The callback repeats the steps of
            // applySuccess, but without the timestamp.
            DownloadUtils.downloadFile(
                lifecycleScope,
                if (data.mediaType == 0) data.picUrl else data.videoUrl!!,
                wallpaperFile.absolutePath
            ) {
                pop.dismiss()
                SPConfig.appSkinConfigData = AppSkinConfig(
                    data.id,
                    if (data.mediaType == 0) PATH_NAME_SKIN_PICTURE else PATH_NAME_SKIN_VIDEO,
                    data.mediaType,
                    previewConfig.appType,
                    previewConfig.alpha
                )
                BusUtils.post("set_app_skin")
                this.btnState = 1
                refreshApplyBtn()
                showResultPop()
            }
        }

    }

    private fun setting() {
        // 已选中状态，表示当前应用选中的是指定壁纸，直接更新背景
        if (data.isSelected) {
            SPConfig.appSkinConfigData = AppSkinConfig(
                data.id,
                if (data.mediaType == 0) PATH_NAME_SKIN_PICTURE else PATH_NAME_SKIN_VIDEO,
                data.mediaType,
                previewConfig.appType,
                previewConfig.alpha
            )
            BusUtils.post("set_app_skin")
            this.btnState = 1
            refreshApplyBtn()
            SettingResultPopup.show(requireContext(), true, "更新成功")
        } else {
            setSkin()
        }
        // 更新锁屏
        UpdateLockThemeService.startUpdate(requireContext())
        // Posts true unless SPConfig reports the app skin as paused.
        AppSkinViewModel.isVisible().postValue(!SPConfig.isPauseAppSkin())
    }

    /**
     * The success popup always comes last. It shows either after the permission popup finishes or
     * at once when every permission is already granted.
     */
    fun showResultPop() {
        val runPermissionPopup = RunPermissionPopup(
            requireContext(),
            false,
            PermissionType.AppSkin
        ) {
            // 设置壁纸流程结束
            showSuccessPop()
        }
        if (!runPermissionPopup.isAllPermissionOpen()) {
            runPermissionPopup.popupInfo = PopupInfo().apply {
                hasStatusBar = false
                hasNavigationBar = false
                // Outside touches can't dismiss it, so the user has to go through the permission
                // flow.
                isDismissOnTouchOutside = false
            }
            runPermissionPopup.show()
        } else {
            showSuccessPop()
        }
    }


    fun initView() {
        this.appSkinConfig = SPConfig.appSkinConfigData
        // When nothing is stored, a default preview config is built. It is not saved back to
        // SPConfig here.
        this.previewConfig =
            SPConfig.appSkinPreviewConfig
                ?: AppSkinPreviewConfig(3, 0.4f)
        // 初始化按钮
        binding.ivLike.isVisible = !data.isCustom
        binding.ivLike.isSelected = data.isLike()
        binding.ivInfo.isVisible = !data.isUserCustom
        // 初始化皮肤图片
        if (data.isCustom) {
            // For custom media, frame(0) lets Glide show the first frame of a local video.
            // Skipping both caches makes a replaced local file reload.
            Glide.with(requireContext())
                .setDefaultRequestOptions(RequestOptions().frame(0))
                .load(data.picUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.img_placeholder_select_wallpaper)
                .into(binding.ivSkin)
        } else {
            Glide.with(this)
                .load(data.picUrl)
                .into(binding.ivSkin)
        }

        // For a video, both views get the same alpha, so the cover image and the playing video
        // match.
        if (data.mediaType == 0) {
            binding.textureView.gone()
            binding.ivSkin.alpha = previewConfig.alpha
        } else {
            binding.ivSkin.alpha = previewConfig.alpha
            binding.textureView.alpha = previewConfig.alpha
        }
        // 初始化背景图
        setPreviewBgView(state)
        // 动画设置
        val topShowAni = AnimationUtils.loadAnimation(context, R.anim.anim_slide_from_top)
        // The tip layout becomes visible only when the slide-in ends, so it appears already in
        // place.
        topShowAni.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.layoutTopTips.visible()
            }

        })

        // 默认状态
        if (data.isSelected) {
            // If no config is stored, both comparisons are false and the button gets state 2. An
            // item that is not selected keeps state 0.
            btnState = if (appSkinConfig?.appType == previewConfig.appType
                && appSkinConfig?.alpha == previewConfig.alpha
            ) {
                1
            } else {
                2
            }
        }
        this.refreshApplyBtn()
        binding.tvSetting.singleClick {
            skinSettingPop.show()
        }
        binding.ivBg.singleClick(200) {
            // Taps cycle the states by appType. For 0 or 3: Normal, then PreviewQQ, then
            // PreviewWX, then Normal. For 1: Normal, then PreviewQQ, then Normal. For others:
            // Normal, then PreviewWX, then Normal. The Normal branch skips setPreviewBgView
            // because, for appType 0 to 3, the Normal background already matches the first preview
            // state.
            when (state) {
                State.Normal -> {
                    if (previewConfig.appType == 0 ||
                        previewConfig.appType == 3
                    ) {
                        state = State.PreviewQQ
                        // 首次进入详情，提示用户点击切换预览状态
                        if (SPConfig.isShowAppSkinGuide()) {
                            SPConfig.setShowAppSkinGuide(false)
                            binding.tvTopTips.text = "再次点击预览微信皮肤"
                            binding.ivTopTips.setImageResource(R.mipmap.ic_app_skin_top_tips)
                            binding.layoutTopTips.startAnimation(topShowAni)
                        }
                    } else if (previewConfig.appType == 1) {
                        state = State.PreviewQQ
                    } else {
                        state = State.PreviewWX
                    }
                    // The buttons and controls hide while previewing and come back when the state
                    // returns to Normal.
                    binding.layoutBtn.toggleDisplayWithAni(false)
                    binding.layoutCtrl.fadeDisplayWithAni(false)
                }

                State.PreviewQQ -> {
                    if (previewConfig.appType == 0 ||
                        previewConfig.appType == 3
                    ) {
                        // 微信tips变更
                        state = State.PreviewWX
                        binding.tvTopTips.text = "再次点击退出预览状态"
                        binding.ivTopTips.setImageResource(R.mipmap.ic_app_skin_top_tips_exit)
                    } else {
                        // 不包含微信预览，则点击退出
                        state = State.Normal
                        binding.layoutBtn.toggleDisplayWithAni(true)
                        binding.layoutCtrl.fadeDisplayWithAni(true)
                    }
                    setPreviewBgView(state)
                }

                State.PreviewWX -> {
                    state = State.Normal
                    // Only the appTypes that could have shown the top tip hide it here.
                    if (previewConfig.appType == 0 ||
                        previewConfig.appType == 3
                    ) {
                        binding.layoutTopTips.gone()
                    }
                    setPreviewBgView(state)
                    binding.layoutBtn.toggleDisplayWithAni(true)
                    binding.layoutCtrl.fadeDisplayWithAni(true)
                }
            }
        }
        binding.ivBack.singleClick {
            requireActivity().finish()
        }
        binding.ivLike.singleClick {
            // The icon flips at once, before the network call, and the new selection is passed on
            // as the desired like state.
            it.isSelected = !it.isSelected
            // 取消上一次的点赞，避免重复点赞
            if (likeJob != null && !likeJob!!.isCompleted) {
                likeJob?.cancel()
            }
            // The returned job is kept so that a quick second tap can cancel this request.
            likeJob = LikeUtils.toggleLike(data.id, 7, it.isSelected)
        }
        binding.tvApply.settingClick {
            // The count upload and the tracking event run on every tap, including taps that cancel
            // the skin.
            Utils.uploadDownloadCount(data.id, 7)
            TrackHelper.onEvent("yypfsy.IM", if (data.isCustom) "0" else data.id.toString())

            // Cancelling clears the stored config and hides the skin through the view model. The
            // media file in filesDir is left in place.
            if (btnState == 1) {

                SPConfig.appSkinConfigData = null
                BusUtils.post("set_app_skin")
                this.btnState = 0
                refreshApplyBtn()
                ToastUtils.showShort("取消成功")
                AppSkinViewModel.isVisible().postValue(false)
            } else {
                // 判断用户是否是会员
                if (UserHelper.isVip()) {
                    setting()
                } else {
                    showVipAdPop()
                }
            }
        }
        binding.ivBtnCharge.singleClick {
            // An image has no videoUrl, so picUrl takes its place. The id comes from the URL's
            // hashCode, so the same URL always gives the same id.
            val videoUrl = data.videoUrl ?: data.picUrl
            ChargePreviewActivity.launch(
                requireContext(),
                ChargeAnimBean().apply {
                    this.id = videoUrl.hashCode().toLong()
                    this.mediaType = data.mediaType
                    this.picUrl = data.picUrl
                    this.isCustom = true
                    this.vipFlag = data.vipFlag
                    this.animationUrl = videoUrl
                    this.pureAnimationPicUrl = data.picUrl
                }
            )
        }
        binding.ivBtnPhone.singleClick {
            CallShowPreviewActivity.launch(
                requireContext(), PageSlideFragment.Config(
                    listOf(
                        data.copy().apply { isCustom = true }
                    ), 1, 0, false, null, false
                )
            )
        }
        // The icon is chosen by mediaType. The click then opens the matching static or dynamic
        // detail page for this single item.
        binding.ivBtnWallpaper.apply {
            if (data.mediaType == 0) {
                setImageResource(R.mipmap.ic_common_wallpaper_static)
            } else {
                setImageResource(R.mipmap.ic_common_wallpaper_dynamics)
            }
        }.singleClick {
            // 静态壁纸详情页
            if (data.mediaType == 0) {
                StaticWallpaperDetailActivity.launch(
                    requireActivity(),
                    PageSlideFragment.Config(listOf(data), 1, 0, false, null, false)
                )
            } else {
                // 动态详情页
                DynamicsWallpaperDetailActivity.launch(
                    requireActivity(),
                    PageSlideFragment.Config(listOf(data), 1, 0, false, null, false)
                )
            }
        }
        binding.ivInfo.singleClick {
            PopupUtils.showPopup(CopyrightInfoPopup(requireContext(), data.nickName))
        }
        if (SPConfig.isShowCopyRight() && !data.isUserCustom) {
            // 显示版权弹窗
            SPConfig.setShowCopyRight(false)
            PopupUtils.showPopup(CopyrightInfoPopup(requireContext(), data.nickName))
        }
    }

    override fun lazyInit() {
        // Custom items are tracked under "0" instead of their id.
        TrackHelper.onEvent("yypfxq.IM", if (data.isCustom) "0" else data.id.toString())
        // Images need no player setup. For video, playback starts once the player is prepared and
        // the cover image fades out. The listener removes itself, so this happens only once.
        if (config.data.mediaType == 0) {
        } else if (config.data.mediaType == 1) {
            // mediaPlayer is asserted non-null for video items when lazyInit runs.
            mediaPlayer!!.addOnStateChangeListener(object :
                IPlayer.OnStateChangedListener {
                override fun onStateChanged(newState: Int) {
                    if (newState == IPlayer.prepared) {
                        mediaPlayer!!.removeOnStateChangedListener(this)
                        mediaPlayer!!.start()
                        binding.ivSkin.fadeDisplayWithAni(false)
                    }
                }
            })
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped and then released. Any pending top-tip animation is also cleared.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        binding.layoutTopTips.clearAnimation()
    }

    private fun showSuccessPop() {
        SettingResultPopup.show(requireContext(), true, "设置成功\n快去看看吧")
    }

    /**
     * 显示VIP广告弹窗
     */
    private fun showVipAdPop() {
        // The first callback applies the skin only when the result is true. The second opens the
        // reward video, and its result comes back through openRewardVideoLauncher.
        SetupChargeAnimatePopup.show(requireContext(),
            3,
            data.vipFlag,
            "设置应用皮肤",
            true, true,
            { result ->
                if (result) {
                    setting()
                }
            },
            {
                openRewardVideoLauncher.launch(Intent(context, RewardVideoActivity::class.java))
            })
    }

    enum class State {
        Normal, PreviewQQ, PreviewWX
    }

    companion object {
        /**
         * These names are relative to filesDir and are the values stored in AppSkinConfig, so each
         * apply overwrites the previous skin file of the same type.
         */
        const val PATH_NAME_SKIN_PICTURE = "appskin.png"
        const val PATH_NAME_SKIN_VIDEO = "appskin.mp4"
    }

    /**
     * 是否使用静音播放
     */
    override fun isMutePlay(): Boolean {
        // This reads the same preference that the settings popup reapplies to the player when it
        // confirms.
        return SPConfig.skinPreviewMute
    }
}
