/*
 * Shows a loading popup, loads one reward video ad through the ad SDK, plays it, and tells the
 * caller whether the video ran to its end. initView starts the chain by creating the ad loader and
 * requesting the ad. The load callback stores the ad and posts message 100 with a one-second
 * delay, and its handler plays the ad and hides the popup. Listeners attached before playback
 * write an "isComplete" extra with RESULT_OK and finish when the ad closes or its video fails. A
 * load error finishes without setting a result, so the caller gets the default cancelled code.
 */
package com.solnevik.bdlockscreen.pages

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.lxj.xpopup.impl.LoadingPopupView
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.databinding.ActivityRewardVideoBinding
import com.solnevik.bdlockscreen.utils.TTAdManagerHolder
import me.jessyan.autosize.internal.CustomAdapt

class RewardVideoActivity : BaseActivity(), CustomAdapt {

    /**
     * Built on first use in initView; the object from z9.c_2(), adjusted here, becomes the popup's
     * popupInfo after the title is set.
     */
    private val loadingPopup by lazy {
        z9.c_2().let {
            it.a = false
            it.f = 1
            it.j = true

            LoadingPopupView(
                context, 0
            ).setTitle("加载中").apply {
                popupInfo = it
            }
        }
    }

    private val TAG = "RewardVideoActivity"
    private var mTTAdNative: TTAdNative? = null


    private var mHasShowDownloadActive = false
    private var mttRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Becomes true only when the first-play listener reports the video finished, and it is the
     * value every result hands back.
     */
    private var isComplete = false

    /**
     * Built without an explicit looper, so it uses the looper of the thread that constructs the
     * activity; the delayed start of playback goes through it.
     */
    @SuppressLint("HandlerLeak")
    private val handlerShow: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // 广告加载完成，开始播放
                100 -> {
                    showVedio()
                    loadingPopup.dismiss()
                }
            }
        }
    }

    private fun loadAd(codeId: String, orientation: Int) {


        val adSlot = AdSlot.Builder()
            .setAdLoadType(TTAdLoadType.LOAD)
            .setCodeId(codeId) //广告位id
            .build()

        // Depends on initView assigning mTTAdNative before this call, otherwise the !! throws.
        mTTAdNative!!.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {

            override fun onError(code: Int, message: String) {
                ToastUtils.b("哎哟广告开小差啦，请重新尝试")
                // Finishing here without setResult leaves the caller with RESULT_CANCELED and no
                // isComplete extra.
                finish()
            }

            override fun onRewardVideoCached() {
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                Log.e(
                    TAG,
                    "Callback --> onRewardVideoAdLoad"
                )

                // Kept so showVedio, run later by the handler, can attach listeners to it and play
                // it.
                mttRewardVideoAd = ad

                handlerShow.sendEmptyMessageDelayed(100, 1000)
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                Log.e(
                    TAG,
                    "Callback --> onRewardVideoCached"
                )
            }

        })
    }

    private fun showVedio() {
        // Depends on the ad stored by onRewardVideoAdLoad; close and video error are the two
        // exits, and each one reports the current isComplete before finishing.
        mttRewardVideoAd!!.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {

            override fun onAdShow() {


            }

            override fun onAdVideoBarClick() {
            }

            override fun onVideoError() {
                ToastUtils.b("哎哟广告开小差啦，请重新尝试")

                val intent = Intent()

                intent.putExtra(
                    "isComplete", isComplete
                )
                setResult(
                    RESULT_OK, intent
                )
                finish()
            }


            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String,
                errorCode: Int,
                errorMsg: String
            ) {
            }

            override fun onSkippedVideo() {
            }

            override fun onVideoComplete() {
                // Only this listener records completion; the play-again listener below leaves the
                // flag as it is.
                isComplete = true
            }

            override fun onAdClose() {

                val intent = Intent()

                intent.putExtra(
                    "isComplete", isComplete
                )
                setResult(
                    RESULT_OK, intent
                )

                finish()

            }


        })

        // Handles a replay started from the ad: closing or failing also returns isComplete, which
        // still reflects only the first playback.
        mttRewardVideoAd!!.setRewardPlayAgainInteractionListener(
            object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {

                }

                override fun onAdVideoBarClick() {

                }

                override fun onAdClose() {

                    val intent = Intent()

                    intent.putExtra(
                        "isComplete", isComplete
                    )
                    setResult(
                        RESULT_OK, intent
                    )

                    finish()

                }

                override fun onVideoComplete() {

                }

                override fun onVideoError() {
                    ToastUtils.b("哎哟广告开小差啦，请重新尝试")

                    val intent = Intent()

                    intent.putExtra(
                        "isComplete", isComplete
                    )
                    setResult(
                        RESULT_OK, intent
                    )
                    finish()

                }

                override fun onRewardVerify(
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String,
                    errorCode: Int,
                    errorMsg: String
                ) {
                }

                override fun onSkippedVideo() {

                }
            })

        // Only toggles mHasShowDownloadActive: it is set on the first active progress event and
        // cleared when the download goes idle.
        mttRewardVideoAd!!.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {
                mHasShowDownloadActive = false
            }

            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true
                }
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {

            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {

            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {

            }

            override fun onInstalled(fileName: String, appName: String) {

            }
        })

        // Called after every listener is attached; plays in a custom scene, with the scene label
        // passed as the last argument.
        mttRewardVideoAd!!.showRewardVideoAd(this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
    }


    override fun bindingRoot(): View {
        return ActivityRewardVideoBinding.inflate(layoutInflater).root
    }

    override fun initView() {
        // The popup stays up until message 100 is handled, or until the activity finishes on a
        // load error.
        loadingPopup.show()
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this)
        loadAd("YOUR_REWARD_AD_CODE_ID", 1);

    }

    override fun initData() {

    }

    override fun onDestroy() {
        // Clearing the queue drops a pending message 100, so showVedio cannot run on a destroyed
        // activity if it closes within the one-second delay.
        handlerShow.removeCallbacksAndMessages(null)
        super.onDestroy()
        // Clearing the references lets the destroyed activity release the ad objects.
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd = null
        }
        if (mTTAdNative != null) {
            mTTAdNative = null
        }
    }


    /**
     * With AutoSize, false makes layouts scale by screen height, and getSizeInDp gives 790 dp as
     * the design height.
     */
    override fun isBaseOnWidth(): Boolean {
        return false;
    }

    override fun getSizeInDp(): Float {
        return 790F
    }


}
