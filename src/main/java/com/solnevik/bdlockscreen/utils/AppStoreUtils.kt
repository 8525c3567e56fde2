package com.solnevik.bdlockscreen.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Intents that open an app's page in the phone's app store (for rating the app).
 */
object AppStoreUtils {

    /** Opens the store page of [packageName] through the market:// scheme, in a new task. */
    @JvmStatic
    fun getAppStoreIntent(packageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /** The store page of the app that [context] belongs to. */
    @JvmStatic
    fun getAppStoreIntent(context: Context): Intent = getAppStoreIntent(context.packageName)
}
