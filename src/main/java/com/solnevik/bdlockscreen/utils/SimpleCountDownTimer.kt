package com.solnevik.bdlockscreen.utils

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts [millisInFuture] down in steps of [countDownInterval] ms and shows the time left in
 * [textView] as HH:mm:ss; at the end it shows 00:00:00.
 */
class SimpleCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val textView: TextView
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        DateUtil.getMillisecondsTimes(millisUntilFinished, textView)
    }

    override fun onFinish() {
        DateUtil.getMillisecondsTimes(0L, textView)
    }
}
