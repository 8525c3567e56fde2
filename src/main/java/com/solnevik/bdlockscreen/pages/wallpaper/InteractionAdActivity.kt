/*
 * Loads a full-screen video ad through the ad SDK and shows it over this screen, finishing the
 * activity when the ad closes or fails to load. initView shows a loading popup, creates the ad
 * native object and requests the ad. The load callback stores the ad and attaches a close
 * listener, and the cached callback then shows the ad and clears the field.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.databinding.ActivityRewardVideoBinding
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.utils.TTAdManagerHolder
import me.jessyan.autosize.internal.CustomAdapt

class InteractionAdActivity : BaseActivity(), CustomAdapt {

    private var mttFullVideoAd: TTFullScreenVideoAd? = null
    private var mTTAdNative: TTAdNative? = null

    /**
     * Built on first use in initView. Back press cannot dismiss it, and isDestroyOnDismiss tears
     * the view down once it is dismissed.
     */
    private val loadingPopup: BasePopupView by lazy {
        val popupInfo = PopupInfo()
        popupInfo.isDismissOnBackPressed = false
        popupInfo.isDestroyOnDismiss = true
        val popupView = LoadingPopupView(context, 0)
        popupView.setTitle("加载中")
        popupView.popupInfo = popupInfo
        popupView
    }
    override fun bindingRoot(): View {
        val binding = ActivityRewardVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

    }


    override fun initView() {
        safeUseEventBus()
        loadingPopup.show()
        // This must run before loadAd, because the request goes through a safe call on mTTAdNative
        // and is skipped silently while the field is null.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this)
        loadAd("950390754", TTAdConstant.VERTICAL)
    }

    /**
     * For AutoSize, false adapts this screen by height, and 790 below is the design height in dp.
     */
    override fun isBaseOnWidth(): Boolean = false

    override fun getSizeInDp(): Float = 790f

    override fun onDestroy() {
        super.onDestroy()
        if (mttFullVideoAd != null) {
            mttFullVideoAd = null
        }
        if (mTTAdNative != null) {
            mTTAdNative = null
        }
    }

    /**
     * Display happens in the no-argument cached callback, not in onFullScreenVideoAdLoad, so the
     * ad is shown only after its video is cached.
     */
    private fun loadAd(codeId: String, orientation: Int) {
        //创建广告请求参数AdSlot
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setOrientation(orientation)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        //请求广告
        mTTAdNative?.loadFullScreenVideoAd(
            adSlot, object : TTAdNative.FullScreenVideoAdListener {
                // A failed load closes the popup and ends the activity, so the screen does not
                // stay open behind the spinner.
                override fun onError(code: Int, message: String?) {
                    LogUtils.e("插屏广告加载错误：" + code + message)
                    loadingPopup.dismiss()
                    finish()
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {

                }

                // The ad is stored here so the cached callback can show it. onAdClose is the only
                // callback in this listener that acts, and it ends the activity.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                    mttFullVideoAd = ad
                    mttFullVideoAd?.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {
                        }

                        override fun onAdVideoBarClick() {
                        }

                        override fun onAdClose() {
                            finish()
                        }

                        override fun onVideoComplete() {
                        }

                        override fun onSkippedVideo() {
                        }

                    })
                }

                // After the ad is shown the field is nulled, so a second cached callback would
                // find null and show nothing.
                override fun onFullScreenVideoCached() {
                    mttFullVideoAd?.showFullScreenVideoAd(
                        this@InteractionAdActivity,
                        TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                        null
                    )
                    mttFullVideoAd = null
                }
            }
        )
    }
}
