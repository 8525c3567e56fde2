package com.solnevik.bdlockscreen.widget

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.blankj.utilcode.util.LogUtils

/**
 * Loads and shows one interstitial ad (AnyThink/TopOn) each time InterstitialAdMgr decides an ad is
 * due. A ready ad is shown at once; otherwise it is loaded and shown once the screen is resumed.
 * A failed load only logs, and the screen goes on without an ad.
 */
class InterstitialAdLoadHelper {
    private var interstitialAd: ATInterstitial? = null

    fun loadAd(activity: Activity, lifecycleScope: LifecycleCoroutineScope) {
        val ad = interstitialAd ?: ATInterstitial(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID").also {
            interstitialAd = it
        }
        if (ad.isAdReady) {
            ad.show(activity)
            return
        }
        // A request already in flight will show its ad when it loads.
        if (ad.checkAdStatus().isLoading) {
            return
        }
        ad.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                LogUtils.d("插屏广告加载成功")
                lifecycleScope.launchWhenResumed {
                    if (ad.isAdReady && !activity.isFinishing) {
                        ad.show(activity)
                    }
                }
            }

            override fun onInterstitialAdLoadFail(adError: AdError?) {
                LogUtils.d("插屏广告加载失败：${adError?.fullErrorInfo}")
            }

            override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {
            }

            override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
                LogUtils.d("插屏广告显示")
            }

            override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
            }

            override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {
            }

            override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {
            }

            override fun onInterstitialAdVideoError(adError: AdError?) {
                LogUtils.d("插屏广告播放失败：${adError?.fullErrorInfo}")
            }
        })
        ad.load()
    }
}
