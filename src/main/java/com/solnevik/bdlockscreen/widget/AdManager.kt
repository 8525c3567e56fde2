package com.solnevik.bdlockscreen.widget

import android.content.Context
import com.anythink.core.api.ATSDK

/**
 * Starts the ad SDK (AnyThink/TopOn). Called only once the user has accepted the agreement: from
 * App.initSdk on later starts and from PrivacyPopup on the first one.
 */
object AdManager {
    // Placeholders like the other ad ids (placement ids in SplashAdHelper, RewardVideoActivity).
    private const val APP_ID = "YOUR_TOPON_APP_ID"
    private const val APP_KEY = "YOUR_TOPON_APP_KEY"

    fun init(context: Context) {
        ATSDK.init(context.applicationContext, APP_ID, APP_KEY)
    }
}
