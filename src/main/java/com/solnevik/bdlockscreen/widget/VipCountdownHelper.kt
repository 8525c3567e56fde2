/*
 * Runs two countdowns whose start times persist in SPConfig, so each countdown carries on across
 * launches. When fewer than ten minutes remain, a countdown restarts from its full length. Each
 * tick passes the remaining milliseconds to the caller's function, and cancel stops both timers.
 */
package com.solnevik.bdlockscreen.widget

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.solnevik.bdlockscreen.config.SPConfig

class VipCountdownHelper {
    private var redPacketCountdownTimer: CountDownTimer? = null // 计时器
    private var subscribeCountdownTimer: CountDownTimer? = null // 计时器


    /**
     * Does nothing for a timer that was never started, since both fields are null-checked.
     */
    fun cancel() {
        redPacketCountdownTimer?.cancel()
        subscribeCountdownTimer?.cancel()
        redPacketCountdownTimer = null
        subscribeCountdownTimer = null
    }

    fun redPacketStart(func: (yearState: Long) -> Unit) {
        //缓存时间
        // 倒计时的总毫秒数
        var yearState =
            (SPConfig.redPacketCountdownTotalTime * 60 * 60 * 1000 - (System.currentTimeMillis() - SPConfig.redPacketCountdownStartTime))
        // Example: a total of 24 hours started 23h55m ago leaves 5 minutes, which is under the
        // 10-minute limit, so the start time resets and the countdown runs the full 24 hours
        // again.
        if (yearState < 1000 * 60 * 10) {
            SPConfig.redPacketCountdownStartTime = System.currentTimeMillis()
            yearState =
                (SPConfig.redPacketCountdownTotalTime * 60 * 60 * 1000 - (System.currentTimeMillis() - SPConfig.redPacketCountdownStartTime))
        }
        // 倒计时的总毫秒数
        // 每次减少的毫秒数
        redPacketCountdownTimer = object : CountDownTimer(yearState, 200) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Called about every 200 ms with the time remaining.
                func.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                //倒计时结束

            }

        }.start()
    }

    fun subscribeStart(func: (yearState: Long) -> Unit) {
        //缓存时间
        // 倒计时的总毫秒数
        var yearState =
            (SPConfig.subscribeCountdownTotalTime * 60 * 60 * 1000 - (System.currentTimeMillis() - SPConfig.subscribeCountdownStartTime))
        if (yearState < 1000 * 60 * 10) {
            SPConfig.subscribeCountdownStartTime = System.currentTimeMillis()
            yearState =
                (SPConfig.subscribeCountdownTotalTime * 60 * 60 * 1000 - (System.currentTimeMillis() - SPConfig.subscribeCountdownStartTime))
        }
        // Uses the same remaining-time calculation as the red-packet timer, but ticks once per
        // second.
        subscribeCountdownTimer = object : CountDownTimer(yearState, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                func.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                //倒计时结束

            }

        }.start()
    }
}
