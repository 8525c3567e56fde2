package com.solnevik.bdlockscreen.service

import androidx.lifecycle.MutableLiveData
import com.solnevik.bdlockscreen.config.SPConfig

/**
 * Whether the app skin (the picture or video shown over the chat apps) should be on: an applied
 * skin that the user has not paused. The skin pages post to it; UpdateLockThemeService's
 * AppSkinWindowMgr follows it.
 */
object AppSkinViewModel {

    private val visible: MutableLiveData<Boolean> by lazy {
        MutableLiveData(SPConfig.appSkinConfigData != null && !SPConfig.isPauseAppSkin)
    }

    val isVisible: MutableLiveData<Boolean>
        @JvmName("visibleLiveData") get() = visible

    @JvmStatic
    fun isVisible(): MutableLiveData<Boolean> = visible
}
