package com.solnevik.bdlockscreen.utils

import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Access to the Pangle ad SDK's manager, which makes the ad loaders (createAdNative) of the Pangle
 * reward and full-screen video screens.
 */
object TTAdManagerHolder {
    fun get(): TTAdManager = TTAdSdk.getAdManager()
}
