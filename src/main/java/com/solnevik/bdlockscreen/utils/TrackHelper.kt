package com.solnevik.bdlockscreen.utils

import com.blankj.utilcode.util.r
import com.umeng.analytics.MobclickAgent
import com.solnevik.bdlockscreen.App

object TrackHelper {

    fun onEvent(event: String?) {
        // Null or empty events are dropped. The labelled overload below has no such check.
        if (event.isNullOrEmpty()) return
        r.a("track = $event" )
        MobclickAgent.onEvent(App.getInstance(), event)
    }

    fun onEvent(event: String, label: String) {
        r.a("track = $event-----$label" )
        MobclickAgent.onEvent(App.getInstance(), event, label)
    }
}
