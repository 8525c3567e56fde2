/*
 * Logs each analytics event through LogUtils and forwards it, optionally with a label, to
 * MobclickAgent using App.instance. Only the unlabelled form skips null or empty events.
 */
package com.solnevik.bdlockscreen.utils

import com.blankj.utilcode.util.LogUtils
import com.umeng.analytics.MobclickAgent
import com.solnevik.bdlockscreen.App

object TrackHelper {

    fun onEvent(event: String?) {
        if (event.isNullOrEmpty()) return
        LogUtils.d("track = $event" )
        MobclickAgent.onEvent(App.instance, event)
    }

    fun onEvent(event: String, label: String) {
        LogUtils.d("track = $event-----$label" )
        MobclickAgent.onEvent(App.instance, event, label)
    }
}
