/*
 * Loads a splash ad, shows it in the splash screen's container, and calls callback once the screen
 * should move on. That happens after a dismiss, a load timeout, a failed load, or a load that
 * reports it finished late. The owning activity must forward onResume and onPause, which track
 * whether the screen is in front. An ad that loads in the background is shown on return. A dismiss
 * that arrives while paused only runs callback after the next resume.
 */
package com.solnevik.bdlockscreen.widget

import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.solnevik.bdlockscreen.App
import com.solnevik.bdlockscreen.databinding.ActivitySplashBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashAdHelper(
    private val activity: FragmentActivity,
    private val binding: ActivitySplashBinding,
    private val callback: () -> Unit
) {

    private var splashAd: ATSplashAd? = null
    private var needApplyNext = false
    private var needShowSplashAd = false

    /**
     * needApplyNext is true while resumed, so callback runs at once; while paused it is false, so
     * this call only sets the mark, and the next onResume calls back.
     */
    private fun applyNextAction() {
        if (!needApplyNext) {
            // 先标记，下次调用时再执行
            needApplyNext = true
        } else {
            callback.invoke()
        }
    }

    /**
     * If an ad is already cached, it is shown on the main thread straight away; otherwise a load
     * starts and the listener decides what follows.
     */
    suspend fun loadAd() {
        LogUtils.d("开屏广告开始请求")
        TrackHelper.onEvent("splashad_start.IM")
        splashAd = ATSplashAd(
            App.instance,
            "YOUR_SPLASH_PLACEMENT_ID",
            object : ATSplashAdListener {
                override fun onAdDismiss(
                    p0: ATAdInfo?,
                    p1: ATSplashAdExtraInfo?
                ) {
                    val extraInfo = p1?.let {
                        // Maps the ad SDK's dismiss type codes to log labels; unknown codes and a
                        // null extra-info fall back to the same label.
                        when (it.dismissType) {
                            1 -> "无区分"
                            2 -> "跳过结束"
                            3 -> "倒计时结束"
                            4 -> "点击广告结束"
                            99 -> "开屏展示失败"
                            else -> "未知"
                        }
                    } ?: "未知"
                    LogUtils.d("开屏广告关闭：${Utils.getAdChannel(p0?.networkFirmId)}，关闭方式：$extraInfo")
                    p1?.let {
                        it.atSplashEyeAd?.destroy()
                    }
                    applyNextAction()
                }

                override fun onAdLoadTimeout() {
                    LogUtils.d("开屏广告加载超时")
                    callback.invoke()
                }

                override fun onAdLoaded(p0: Boolean) {
                    LogUtils.d("开屏广告加载成功，是否超时：$p0")
                    TrackHelper.onEvent("splashad_load.IM")
                    // true means the load finished after the timeout, so the screen moves on
                    // instead of showing the ad.
                    if (p0) {
                        callback.invoke()
                    } else {
                        if (AppUtils.isAppForeground()) {
                            splashAd?.show(activity, binding.container)
                        } else {
                            // In the background the show is deferred; onResume shows the ad and
                            // clears the flag.
                            needShowSplashAd = true
                        }
                    }

                }

                override fun onAdShow(p0: ATAdInfo?) {
                    LogUtils.d("开屏广告显示：${Utils.getAdChannel(p0?.networkFirmId)}")
                    TrackHelper.onEvent("splashad_show.IM")
                    // The placeholder splash is hidden only once the ad is actually visible.
                    binding.defaultSplash.gone()
                }

                override fun onNoAdError(p0: AdError?) {
                    LogUtils.d("开屏广告无加载失败：${p0?.code},${p0?.fullErrorInfo}")
                    TrackHelper.onEvent("splashad_fail.IM")
                    callback.invoke()
                }

                override fun onAdClick(p0: ATAdInfo?) {
                    LogUtils.d("开屏广告点击")
                }
            }
        )
        // The ad area is the full screen width by the screen height minus the bottom image; for
        // example, 1920 high with a 240-pixel image gives 1680.
        val map = mapOf(
            "key_width" to ScreenUtils.getScreenWidth(),
            "key_height" to ScreenUtils.getScreenHeight() - binding.ivBottomImg.height
        )
        splashAd!!.setLocalExtra(map)
        //多场景广告
        ATSplashAd.entryAdScenario("YOUR_SPLASH_PLACEMENT_ID", "")
        if (splashAd!!.isAdReady) {
            withContext(Dispatchers.Main) {
                binding.container.removeAllViews()
                splashAd!!.show(activity, binding.container)
            }
        } else {
            splashAd!!.loadAd()
        }
    }

    fun onResume() {
        if (needShowSplashAd) {
            needShowSplashAd = false
            splashAd?.show(activity, binding.container)
        }
        if (needApplyNext) {
            applyNextAction()
        }
        // Set after the check, so a dismiss that arrives while resumed calls back immediately.
        needApplyNext = true
    }

    fun onPause() {
        needApplyNext = false
    }
}
