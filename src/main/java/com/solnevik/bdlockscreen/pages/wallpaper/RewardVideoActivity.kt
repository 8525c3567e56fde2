/*
 * Shows a rewarded video ad as soon as the screen opens, then tells the caller whether the viewer
 * earned the reward. initView shows a loading dialog and calls loadAd, which creates the ad and
 * its listener and starts loading; the listener plays the ad once it is loaded and the activity is
 * resumed. The reward and play-end callbacks set isComplete. When the ad closes or fails, that
 * flag goes back to the caller as the "isComplete" extra with RESULT_OK. If the flag is set and
 * the caller passed "is_theme", a "save_pic" bus event is posted before the activity finishes.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ActivityRewardVideoBinding
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.lxj.xpopup.core.PopupInfo

class RewardVideoActivity : BaseActivity() {
    var mRewardVideoAd: ATRewardVideoAd? = null
    /**
     * Set to true by onReward or onRewardedVideoAdPlayEnd, and read only by the close and failure
     * callbacks when building the result.
     */
    private var isComplete: Boolean = false

    /**
     * Filled from the "is_theme" intent extra in initView, and used only to decide whether to post
     * "save_pic".
     */
    private var isTheme = false

    // Loading dialog shown until the ad is ready to play
    private val loadingPopup: BasePopupView by lazy {
        val popupInfo = PopupInfo()
        // Back cannot dismiss the dialog, so it stays up until the loaded callback dismisses it.
        popupInfo.isDismissOnBackPressed = false
        popupInfo.isDestroyOnDismiss = true
        val popupView = LoadingPopupView(context)
        popupView.setTitle("加载中")
        popupView.popupInfo = popupInfo
        popupView
    }

    private fun loadAd() {
        // Returns early while a load is already in flight, so repeated calls do not start a second
        // load.
        if (mRewardVideoAd?.checkAdStatus()?.isLoading == true) {
            // 广告在加载中，请耐心等待
            return
        }
        // The ad and its listener are built only on the first call; later calls reuse them and
        // just call load again.
        if (mRewardVideoAd == null) {
            mRewardVideoAd = ATRewardVideoAd(this, "YOUR_PLACEMENT_ID")

            mRewardVideoAd!!.setAdListener(object : ATRewardVideoListener {
                override fun onRewardedVideoAdLoaded() {
                    LogUtils.d("onRewardedVideoAdLoaded")
                    // launchWhenResumed holds the show until the activity is resumed, so an ad
                    // that finishes loading while the screen is in the background waits for the
                    // user to return.
                    lifecycleScope.launchWhenResumed {
                        if (mRewardVideoAd?.isAdReady == true) {
                            loadingPopup.dismiss()
                            mRewardVideoAd?.show(activity)
                        }
                    }
                }

                override fun onRewardedVideoAdFailed(adError: AdError) {
                    // 视频广告加载失败
                    LogUtils.d("onRewardedVideoAdFailed:${adError.fullErrorInfo}")
                    ToastUtils.showShort("哎哟广告开小差啦，请重新尝试")

                    val data = Intent()
                    // The extra is true when the reward was earned, or in every case when
                    // SPConfig.isSpecialVersion() is true, so a special version reports success
                    // even after a failed load.
                    data.putExtra("isComplete", isComplete||  SPConfig.isSpecialVersion())
                    if (isComplete && isTheme) {
                        saveAdPicSuccess()
                    }

                    // The result code is RESULT_OK even on failure, so the caller must read the
                    // isComplete extra to know the outcome.
                    setResult(RESULT_OK, data)
                    finish()
                }

                override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
                    //视频播放开始
                    LogUtils.d("onRewardedVideoAdPlayStart")

                }

                // Reaching the end of playback counts as complete, the same as onReward.
                override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo) {
                    //视频播放结束
                    isComplete = true
                    LogUtils.d("onRewardedVideoAdPlayEnd")

                }

                override fun onRewardedVideoAdPlayFailed(adError: AdError, info: ATAdInfo?) {
                    LogUtils.d("onRewardedVideoAdPlayFailed:${adError.fullErrorInfo}")
                    ToastUtils.showShort("哎哟广告开小差啦，请重新尝试")
                    //视频播放失败
                    val data = Intent()
                    data.putExtra("isComplete", isComplete ||  SPConfig.isSpecialVersion())

                    if (isComplete && isTheme) {
                        saveAdPicSuccess()
                    }
                    setResult(RESULT_OK, data)
                    finish()
                }

                override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo) {
                    //视频广告发生点击
                    LogUtils.d("onRewardedVideoAdPlayClicked")

                }

                override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo) {
                    LogUtils.d("onRewardedVideoAdClosed")
                    //视频广告被关闭
                    val data = Intent()
                    // Same result rule as the failure paths: the reward is earned or
                    // SPConfig.isSpecialVersion() is true.
                    data.putExtra("isComplete", isComplete ||  SPConfig.isSpecialVersion())
                    setResult(RESULT_OK, data)
                    if (isComplete && isTheme) {
                        saveAdPicSuccess()
                    }
                    finish()
                }

                override fun onReward(atAdInfo: ATAdInfo) {
                    //视频播放获得了奖励
                    LogUtils.d("onReward")
                    isComplete = true
                }
            })
        }
        mRewardVideoAd!!.load()
    }

    override fun bindingRoot(): View? {
        return ActivityRewardVideoBinding.inflate(layoutInflater).root
    }

    override fun initData() {
    }

    override fun initView() {
        safeUseEventBus()
        loadingPopup.show()
        loadAd()
        isTheme = intent.getBooleanExtra("is_theme", false)

    }

    private fun saveAdPicSuccess() {
        // Notifies BusUtils subscribers tagged "save_pic". The callbacks reach it only when the
        // reward was earned and is_theme was true.
        BusUtils.post("save_pic")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the ad reference so a callback that arrives later finds null and does not show it.
        mRewardVideoAd = null
    }
}
