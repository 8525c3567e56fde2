/*
 * Previews one charging animation, hosted in a child ChargeAnimFragment, and lets the user set,
 * cancel or update it as the current charging animation, pick a progress effect, like it, or open
 * the same media in wallpaper, skin and call-show pages. The bean comes from the fragment
 * arguments in onCreated, and the UI is wired in lazyInit. Which animation is current is read from
 * and written to SPConfig. The setup button moves between the SETUP, CANCEL and UPDATE states
 * through initSetupBtn. For non-VIP users, setting goes through a popup or a reward video before
 * setting() runs. Taps on the touch layer toggle the controls and post that state to the
 * activity-scoped view model.
 */
package com.solnevik.bdlockscreen.comfragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentChargePreviewBinding
import com.solnevik.bdlockscreen.ext.fadeDisplayWithAni
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.settingClick
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.AppSkinDetailActivity
import com.solnevik.bdlockscreen.pages.CallShowPreviewActivity
import com.solnevik.bdlockscreen.pages.DynamicsWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.StaticWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.wallpaper.RewardVideoActivity
import com.solnevik.bdlockscreen.popup.ChargeProgressPopup
import com.solnevik.bdlockscreen.popup.CopyrightInfoPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.RunPermissionPopup
import com.solnevik.bdlockscreen.popup.SetupChargeAnimatePopup
import com.solnevik.bdlockscreen.popup.Toast2Popup
import com.solnevik.bdlockscreen.service.UpdateLockThemeService
import com.solnevik.bdlockscreen.utils.LikeUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.Utils
import com.solnevik.bdlockscreen.viewmodel.ChargeAnimViewModel
import kotlinx.coroutines.Job

/**
 * 充电动画预览
 */
class ChargePreviewFragment :
    AbsLazyFragment<FragmentChargePreviewBinding>() {

    /**
     * Assigned in onCreated from the "data" argument; the lazy popup and every click handler read
     * it, so none of them may run before onCreated.
     */
    lateinit var previewData: ChargeAnimBean
    /**
     * Read once, when the fragment is constructed, and never refreshed, so later calls to
     * setting() or cancelSetting() do not change it.
     */
    private val chargeAnimData = SPConfig.getCurrentChargeAnimData()

    /**
     * Scoped to the activity, so effectIdData, webViewPreparedData and previewData are shared with
     * the child animation fragment and the host.
     */
    val viewModel by activityViewModels<ChargeAnimViewModel>()

    /**
     * Holds 39 only until onCreated replaces it with the stored effect for this animation or with
     * the bean's own effectsId.
     */
    var curEffectId = 39L
    /**
     * Holds the in-flight like request so that a quick second tap can cancel it.
     */
    private var likeJob: Job? = null

    /**
     * Created in initView; the touch listener that uses it is attached only after that.
     */
    private lateinit var gesture: GestureDetector

    //充电进度
    private val chargeProgressPopup by lazy {
        // Built on the first tap of tvProgress, so the id and effect passed in are the values at
        // that moment; the popup is then reused for later taps. The callback receives the chosen
        // effect id.
        ChargeProgressPopup(
            requireContext(),
            previewData.id,
            curEffectId
        ) {
            // Reads SPConfig afresh, not the chargeAnimData snapshot. Only when this preview is
            // the stored animation does the button switch to UPDATE, so the new effect can be
            // applied again.
            if (previewData.id == SPConfig.getCurrentChargeAnimData()?.id) {
                initSetupBtn(UPDATE)
            }
            // Published to the shared view model and also kept locally, so the child animation and
            // later tracking both see the chosen effect.
            viewModel.effectIdData.postValue(it)
            previewData.effectsId = it
            curEffectId = it
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        // Throws if the arguments lack "data", and the cast below throws if the payload is not a
        // ChargeAnimBean.
        val config = arguments?.getParcelable<MediaFragment.Config<*>>("data")
        previewData = config!!.data as ChargeAnimBean
        // Example: if no effect is stored for this id, the getter returns null and the bean's
        // effectsId is used.
        curEffectId = SPConfig.getChargeProgressEffectId(previewData.id) ?: previewData.effectsId
        // A child restored with this fragment is kept; one is added only when none is there.
        if (childFragmentManager.findFragmentById(R.id.childContainer) == null) {
            val fragment = ChargeAnimFragment.newInstance(previewData, curEffectId, true)
            childFragmentManager.beginTransaction().add(R.id.childContainer, fragment).commit()
        }

        binding.ivLike.isVisible = !previewData.isCustom
    }

    override fun lazyInit() {
        // Custom animations are reported as "0" and not by their id.
        TrackHelper.onEvent("cddhxq.IM", if (previewData.isCustom) "0" else previewData.id.toString())
        //界面初始化
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        if (SPConfig.isShowCopyRight()) {
            if (!previewData.isUserCustom) {
                SPConfig.setShowCopyRight(false)
                PopupUtils.showPopup(
                    CopyrightInfoPopup(
                        requireContext(),
                        previewData.nickName
                    )
                )
            }
        }
        binding.ivLike.apply {
            isGone = previewData.isCustom
            isSelected = previewData.isLike()
        }

        binding.ivInfo.apply {
            isGone = previewData.isUserCustom
        }
        gesture = GestureDetector(
            requireContext(),
            GestureListener()
        )
        // CANCEL when this preview is the animation saved at creation, otherwise SETUP.
        val setupBtnStatus = if (chargeAnimData == null) {
            SETUP
        } else {
            if (previewData.id == chargeAnimData.id) {
                CANCEL
            } else {
                SETUP
            }
        }
        initSetupBtn(setupBtnStatus)
        //返回
        binding.ivBack.singleClick {
            activity?.finish()
        }
        // Every touch on tvTouch goes to the detector. Because onDown returns true, the detector
        // receives the rest of the gesture and can report the tap.
        binding.tvTouch.setOnTouchListener { v, event ->
            return@setOnTouchListener gesture.onTouchEvent(event)
        }
        //充电进度
        binding.tvProgress.singleClick {
            TrackHelper.onEvent("cddhtx.CK")
            // A new PopupInfo is attached each time the popup is shown.
            val popupInfo = PopupInfo()
            chargeProgressPopup.popupInfo = popupInfo
            chargeProgressPopup.show()
        }
        //版权信息
        binding.ivInfo.singleClick {
            PopupUtils.showPopup(
                CopyrightInfoPopup(
                    requireContext(),
                    previewData.nickName
                )
            )
        }
        //壁纸
        binding.ivBtnWallpaper.let {
            // mediaType 0 picks the static-wallpaper icon and detail page; any other value picks
            // the dynamic ones.
            if (previewData.mediaType == 0) {
                it.setImageResource(R.mipmap.ic_common_wallpaper_static)
            } else {
                it.setImageResource(R.mipmap.ic_common_wallpaper_dynamics)
            }
            it.singleClick {
                //to detail page
                val config = PageSlideFragment.Config(
                    listOf(previewData.copy().apply {
                        this.isCustom = true
                        if (mediaType == 1) {
                            if (videoUrl.isEmpty()) {
                                videoUrl = animationUrl
                            }
                        }
                    }),
                    1, 0, false, null, false
                )

                if (previewData.mediaType == 0) {
                    StaticWallpaperDetailActivity.launch(requireActivity(), config)
                } else {
                    DynamicsWallpaperDetailActivity.launch(requireActivity(), config)
                }
            }
        }
        //详情
        binding.ivBtnSkin.singleClick {
            AppSkinDetailActivity.start(
                requireActivity(), PageSlideFragment.Config(
                    listOf(previewData.copy().apply {
                        this.isCustom = true
                        if (mediaType == 1) {
                            if (videoUrl.isEmpty()) {
                                videoUrl = animationUrl
                            }
                        }
                    }),
                    1, 0, false, null, false
                )
            )
        }
        //电话
        binding.ivBtnPhone.singleClick {
            CallShowPreviewActivity.launch(
                requireContext(),
                PageSlideFragment.Config(
                    listOf(previewData.copy().apply {
                        this.isCustom = true
                        if (mediaType == 1) {
                            if (videoUrl.isEmpty()) {
                                videoUrl = animationUrl
                            }
                        }
                    }),
                    1, 0, false, null, false
                )
            )
        }

        //收藏
        binding.ivLike.singleClick {
            // The icon flips before the request. Any unfinished earlier request is cancelled, so
            // only the latest selected state is sent.
            it.isSelected = !it.isSelected
            if (likeJob?.isCompleted == false) {
                likeJob?.cancel()
            }
            likeJob = LikeUtils.toggleLike(previewData.id, 4, it.isSelected)
        }
        // The interactive controls stay hidden until the shared view model reports true; a false
        // value is ignored.
        viewModel.webViewPreparedData.observe(this) {
            if (it) {
                showInteractView()
            }
        }
    }

    /**
     * Clears only the current selection. A custom animation saved by setCustomChargeAnim is left
     * as it is.
     */
    private fun cancelSetting() {
        SPConfig.setCurrentChargeAnimData(null)
        initSetupBtn(SETUP)
        ToastUtils.showShort("取消成功")
    }

    /**
     * The animation is saved and the button set to CANCEL before any permission check. The success
     * event and popup come either at once, when all permissions are already open, or from the
     * permission popup's callback.
     */
    private fun setting() {
        doSettingAction()
        val popup = RunPermissionPopup(
            requireContext(),
            false,
            PermissionType.ChargeAnim
        ) {
            TrackHelper.onEvent("cddhszcg.IM")
            showSetupResultPopup()
        }
        //权限未全部开启时先弹出权限引导
        if (!popup.isAllPermissionOpen()) {
            val popupInfo = PopupInfo()
            popupInfo.hasStatusBar = false
            popupInfo.hasNavigationBar = false
            popupInfo.isDismissOnTouchOutside = false
            popup.popupInfo = popupInfo
            popup.show()
        } else {
            TrackHelper.onEvent("cddhszcg.IM")
            showSetupResultPopup()
        }
    }


    private fun doSettingAction() {
        TrackHelper.onEvent("cddhsyqk.IM",if (previewData.isCustom) "0" else "${previewData.id}")
        SPConfig.setCurrentChargeAnimData(previewData)
        if (previewData.isCustom) {
            SPConfig.setCustomChargeAnim(previewData)
        }
        initSetupBtn(CANCEL)
    }


    private fun showInteractView() {
        binding.tvTouch.visible()
        binding.ivBack.visible()
        binding.bottomBar.visible()
    }

    /**
     * Sets the label, colours and click action for a state. A value other than the three companion
     * constants changes nothing.
     */
    fun initSetupBtn(status: Int) {
        when (status) {
            SETUP -> {
                //去设置
                binding.tvSetup.text = "设为充电动画"
                binding.tvSetup.setTextColor(requireContext().getColor(R.color.color_333333))
                binding.tvSetup.shapeHelper.setNormalColor(Color.parseColor("#ffd880")).into()
                // The service update starts right away, even when the user is not a VIP and
                // setting() runs only later from the popup or the reward video.
                binding.tvSetup.settingClick {
                    TrackHelper.onEvent("szdh.CK", "1")
                    TrackHelper.onEvent("cddhsy.IM",if (previewData.isCustom) "0" else "${previewData.id}")
                    TrackHelper.onEvent("cddhtx.IM", curEffectId.toString())
                    SPConfig.setClickChargeProgress(true)
                    Utils.uploadDownloadCount(previewData.id, 4)
                    if (UserHelper.isVip()) {
                        setting()
                    } else {
                        showVipAdPop()
                    }
                    UpdateLockThemeService.startUpdate(requireContext())
                }
            }
            CANCEL -> {
                binding.tvSetup.text = "取消使用"
                binding.tvSetup.setTextColor(requireContext().getColor(R.color.white))
                binding.tvSetup.shapeHelper.setNormalColor(Color.parseColor("#4D4D4D")).into()
                binding.tvSetup.settingClick {
                    TrackHelper.onEvent("szdh.CK", "2")
                    cancelSetting()
                }
            }
            UPDATE -> {
                binding.tvSetup.text = "更新充电动画"
                binding.tvSetup.setTextColor(requireContext().getColor(R.color.color_333333))
                binding.tvSetup.shapeHelper.setNormalColor(Color.parseColor("#ffd880")).into()
                // Same action as SETUP, apart from the label and the order of the two tracking and
                // upload calls.
                binding.tvSetup.settingClick {
                    TrackHelper.onEvent("szdh.CK", "1")
                    TrackHelper.onEvent("cddhsy.IM",if (previewData.isCustom) "0" else "${previewData.id}")
                    TrackHelper.onEvent("cddhtx.IM",curEffectId.toString())
                    Utils.uploadDownloadCount(previewData.id, 4)
                    SPConfig.setClickChargeProgress(true)
                    if (UserHelper.isVip()) {
                        setting()
                    } else {
                        showVipAdPop()
                    }
                    UpdateLockThemeService.startUpdate(requireContext())
                }
            }
        }
    }

    private fun showSetupResultPopup() {
        Toast2Popup.show(
            this.requireContext(),
            R.mipmap.ic_toast_set_charge_suc,
            "设置成功",
            "充上电看看吧"
        )
    }


    /**
     * Registered in a property initializer so that registration happens while the fragment is
     * being created. setting() runs only when the result carries isComplete set to true; a
     * cancelled or empty result does nothing.
     */
    private val openRewardVideoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getBooleanExtra("isComplete", false) == true) {
                setting()
            }
        }

    /**
     * When dismissPredicate receives true, setting() runs. adPredicate opens the reward video,
     * whose result is handled by openRewardVideoLauncher.
     */
    private fun showVipAdPop() {
        SetupChargeAnimatePopup.show(
            requireContext(),
            fromType = 8,
            popupType = previewData.vipFlag,
            fromWallpaperMode = false,
            isSetBtn = true,
            dismissPredicate = {
                if (it) {
                    setting()
                }
            },
            adPredicate = {
                openRewardVideoLauncher.launch(
                    Intent(
                        requireContext(),
                        RewardVideoActivity::class.java
                    )
                )
            })
    }

    /**
     * Hiding takes effect only when the slide ends; showing makes the bar visible before the slide
     * starts so the animation can run.
     */
    private fun displayBottomBar(show: Boolean) {
        // The set-as layout fades in step with the bottom bar's slide, in both directions.
        binding.layoutSetAs.fadeDisplayWithAni(show)
        if (show) {
            binding.bottomBar.apply {
                val anim = AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.anim_slide_to_bottom
                )
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        visible()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                visible()
                startAnimation(anim)
            }
        } else {
            binding.bottomBar.apply {
                val anim = AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.anim_slide_from_bottom
                )
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        gone()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                startAnimation(anim)
            }
        }
    }

    /**
     * Only single taps and flings are consumed; scrolls are passed on.
     */
    inner class GestureListener : GestureDetector.OnGestureListener {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onShowPress(e: MotionEvent) {
        }

        /**
         * The back button's visibility serves as the current state. Example: if it is visible, the
         * back and info buttons hide, true is posted to viewModel.previewData, the bar slides out
         * and the preview event is tracked. Otherwise the controls return, with info hidden for
         * user-custom animations.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val hideInteractView = binding.ivBack.visibility == View.VISIBLE
            if (hideInteractView) {
                binding.ivBack.gone()
                binding.ivInfo.isGone = true
                viewModel.previewData.postValue(true)
            } else {
                binding.ivBack.visible()
                binding.ivInfo.isGone = previewData.isUserCustom
                viewModel.previewData.postValue(false)
            }
            displayBottomBar(!hideInteractView)
            if (hideInteractView) {
                TrackHelper.onEvent("cddhyl.IM")
            }
            return false
        }

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {
        }

        /**
         * Flings are consumed but cause no action.
         */
        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            return true
        }

    }

    /**
     * States passed to initSetupBtn, chosen in initView and by the setting, cancelling and
     * effect-change paths.
     */
    companion object {
        const val SETUP = 0
        const val CANCEL = 1
        const val UPDATE = 2
    }
}
