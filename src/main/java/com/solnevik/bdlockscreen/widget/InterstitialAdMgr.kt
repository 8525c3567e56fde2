/*
 * Decides whether to run a caller-supplied interstitial ad callback by rolling against a show
 * percentage fetched from the API gateway and cached in this singleton. The detail-back,
 * wallpaper-title-back and repeat entry points share one percentage and one set of already-used
 * keys, and all of them go through calculateDetailAdProb. The tab-change entry point keeps its own
 * percentage and runs its own request. Callers set curClickDetailId or curClickWallpaperTitle
 * before calling the matching show method, and VIP users and the special version skip every path.
 */
package com.solnevik.bdlockscreen.widget

import androidx.lifecycle.LifecycleCoroutineScope
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.ThroughInfoNewBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

object InterstitialAdMgr {
    /**
     * Detail ids and wallpaper titles share this set, and entries are only ever added, so each key
     * triggers at most one attempt per process.
     */
    private val showedAdIdSet = HashSet<String>()
    /**
     * A value of -1 means not fetched yet, 0 means the server gave no usable value (which stops
     * further requests), and a positive value is a percentage.
     */
    private var detailFullScreenAdShowProb = -1
    private var fullScreenAdShowProb = -1
    var curClickDetailId = "-1"
    var curClickWallpaperTitle: String? = null
    private fun calculateDetailAdProb(
        showFunc: () -> Unit,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        if (detailFullScreenAdShowProb > 0) {
            // nextInt(101) yields 0..100, so a value of 30 passes on 31 of 101 outcomes, about
            // 30.7%, and 100 always passes.
            if (Random.nextInt(101) <= detailFullScreenAdShowProb) {
                showFunc()
            }
        } else {
            // Reached while the value is still -1; if explainName is not numeric, toInt throws
            // inside runCatching and the value stays -1, so the next call requests again.
            lifecycleScope.launch {
                runCatching {
                    val response: ApiResponse<ThroughInfoNewBean> = withContext(Dispatchers.IO) {
                        try {
                            AppStore.apiGateway.getThroughInfo("interstitialad_detailback")
                        } catch (e: Throwable) {
                            ApiException.build(e).toResponse()
                        }
                    }
                    if (response.data != null) {
                        // A null explainName becomes 0, which makes the callers below return early
                        // from then on.
                        detailFullScreenAdShowProb = response.data?.explainName?.toInt() ?: 0
                        if (detailFullScreenAdShowProb > 0 && Random.nextInt(101) <= detailFullScreenAdShowProb) {
                            showFunc()
                        }
                    }
                }
            }
        }
    }

    fun showTabChangeAd(lifecycleScope: LifecycleCoroutineScope, showFunc: (() -> Unit)) {
        if (!UserHelper.isVip() && !SPConfig.isSpecialVersion()) {
            // After one successful fetch, later calls return here, so the tab ad gets at most one
            // roll per process; a null data response leaves -1, so it is retried.
            if(fullScreenAdShowProb != -1)
                return
            lifecycleScope.launch {
                runCatching {
                    val response: ApiResponse<ThroughInfoNewBean> = withContext(Dispatchers.IO) {
                        try {
                            AppStore.apiGateway.getThroughInfo("interstitialad_bizhitab")
                        } catch (e: Throwable) {
                            ApiException.build(e).toResponse()
                        }
                    }
                    if (response.data != null) {
                        fullScreenAdShowProb = response.data?.explainName?.toInt() ?: 0
                        if (fullScreenAdShowProb > 0 && Random.nextInt(101) <= fullScreenAdShowProb) {
                            showFunc()
                        }
                    }
                }
            }
        }
    }

    fun showDetailBackAd(
        lifecycleScope: LifecycleCoroutineScope, showFunc: (() -> Unit)
    ) {
        // "-1" marks that no detail item has been clicked.
        if (!UserHelper.isVip() && curClickDetailId != "-1" && !SPConfig.isSpecialVersion()) {
            //不是同一张详情页
            if (showedAdIdSet.contains(curClickDetailId))
                return
            //中台没有配置，不请求接口
            if (detailFullScreenAdShowProb == 0)
                return
            //需请求后计算百分比
            showedAdIdSet.add(curClickDetailId)
            calculateDetailAdProb(showFunc, lifecycleScope)
        }
    }

    fun showWallpaperTitleBackAd(
        lifecycleScope: LifecycleCoroutineScope, showFunc: (() -> Unit)
    ) {
        if (!UserHelper.isVip() && curClickWallpaperTitle != null && !SPConfig.isSpecialVersion()) {
            //不是同一张详情页
            if (showedAdIdSet.contains(curClickWallpaperTitle))
                return
            //中台没有配置，不请求接口
            if (detailFullScreenAdShowProb == 0)
                return
            //需请求后计算百分比
            showedAdIdSet.add(curClickWallpaperTitle!!)
            calculateDetailAdProb(showFunc, lifecycleScope)
        }
    }
    
    /**
     * No key check here, so every call can roll again.
     */
    fun showWithRepeat(lifecycleScope: LifecycleCoroutineScope, showFunc: (() -> Unit)){
        if (!UserHelper.isVip() && !SPConfig.isSpecialVersion()) {
            //中台没有配置，不请求接口
            if (detailFullScreenAdShowProb == 0)
                return
            //需请求后计算百分比
            calculateDetailAdProb(showFunc, lifecycleScope)
        }
    }
}
