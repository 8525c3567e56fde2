/*
 * Shows a tip screen that cannot be dismissed for its first three seconds. Each opening raises
 * SPConfig.setupWallpaperTipCount, and a CountDownTimer shows the remaining seconds on the OK
 * label. The timer's onFinish sets canFinish, which both the root click and the back key check
 * before closing.
 */
package com.solnevik.bdlockscreen.pages

import android.os.CountDownTimer
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ActivitySetupWallpaperTipBinding
import com.solnevik.bdlockscreen.ext.singleClick

class SetupWallpaperTipActivity : BaseVBActivity<ActivitySetupWallpaperTipBinding>() {
    private var countDownTimer: CountDownTimer? = null
    private var canFinish = false
    override fun initView() {
        // Incremented on every initView, so each time the screen is built counts once.
        SPConfig.setupWallpaperTipCount += 1
        binding.root.singleClick {
            if (canFinish) finish()
        }

        // 3000 ms in total with a tick every 1000 ms. Integer division floors the label, so 2,400
        // ms left shows 2s.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvOk.text = "我知道了（${millisUntilFinished / 1000}s）"
            }

            override fun onFinish() {
                canFinish = true
                binding.tvOk.alpha = 1f
                binding.tvOk.setText(R.string.i_known3)
            }
        }
        countDownTimer?.start()
    }

    /**
     * Back does nothing until the countdown has finished.
     */
    override fun onBackPressed() {
        if (canFinish) super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer keeps onTick and onFinish from updating views after the activity is
        // gone.
        countDownTimer?.cancel()
    }
}
