/*
 * Compile-time key and secret strings, grouped by prefix for the app itself, WEIXIN and QQ.
 */
package com.solnevik.bdlockscreen.config

object UMConfig {
    const val APP_KEY = "YOUR_UMENG_APP_KEY"

    const val APP_SECRET = ""

    const val WEIXIN_KEY = "YOUR_WEIXIN_APP_ID"
    const val WEIXIN_SECRET = "YOUR_WEIXIN_APP_SECRET"

    const val QQ_KEY = "YOUR_QQ_APP_ID"
    const val QQ_SECRET = "YOUR_QQ_APP_SECRET"
}
