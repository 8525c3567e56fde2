/*
 * Wraps the Umeng SDK in three call sequences. First, preInit at start-up, followed after the
 * agreement by init, which also registers the WeChat and QQ keys. Second, a sign-in platform kept
 * in currentMedia that deleteAuth consumes. Third, shareUrl, which builds a web-link share. Both
 * deleteAuth and shareUrl need an Activity derived from the given context and silently do nothing
 * when there is none. Their SDK callbacks only log or show a toast.
 */
package com.solnevik.bdlockscreen.utils

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.beans.ShareType
import com.solnevik.bdlockscreen.config.UMConfig
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

/**
 * Umeng: analytics start-up, WeChat/QQ sign-in bookkeeping and link sharing.
 * preInit runs at every start; init only once the user has accepted the agreement.
 */
object UMHelper {

    /** Platform of the current sign-in, set by the login popups; deleteAuth forgets it. */
    var currentMedia: SHARE_MEDIA? = null

    fun preInit(context: Context) {
        // Takes the same key and channel as init but no device type or secret.
        UMConfigure.preInit(context, UMConfig.APP_KEY, Utils.getChannelName())
    }

    fun init(context: Context) {
        UMConfigure.init(
            context,
            UMConfig.APP_KEY,
            Utils.getChannelName(),
            UMConfigure.DEVICE_TYPE_PHONE,
            UMConfig.APP_SECRET
        )
        // The platform keys are set only in init, so WeChat and QQ sign-in and sharing have them
        // only after the agreement has been accepted.
        PlatformConfig.setWeixin(UMConfig.WEIXIN_KEY, UMConfig.WEIXIN_SECRET)
        PlatformConfig.setQQZone(UMConfig.QQ_KEY, UMConfig.QQ_SECRET)
    }

    /** Drops the WeChat/QQ authorization of the signed-in user (on log-out and account deletion). */
    fun deleteAuth(context: Context) {
        val media = currentMedia ?: return
        // Cleared before the activity lookup, so a repeated call does nothing even when this call
        // finds no activity and never reaches Umeng.
        currentMedia = null
        val activity = ActivityUtils.getActivityByContext(context) ?: return
        // The outcome only reaches the log; the caller's sign-out does not wait for it.
        UMShareAPI.get(context).deleteOauth(activity, media, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {
            }

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                LogUtils.d("deleteAuth $platform")
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, error: Throwable?) {
                LogUtils.d("deleteAuth $platform failed: ${error?.message}")
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            }
        })
    }

    /** Shares a web link with its title and text to the platform the user picked. */
    fun shareUrl(context: Context, type: ShareType, url: String, title: String, description: String) {
        val activity = ActivityUtils.getActivityByContext(context) ?: return
        // With no else branch, this when must cover every ShareType value, so a new type fails to
        // compile until it is mapped to a platform.
        val platform = when (type) {
            ShareType.WX -> SHARE_MEDIA.WEIXIN
            ShareType.WX_CIRCLE -> SHARE_MEDIA.WEIXIN_CIRCLE
            ShareType.QQ -> SHARE_MEDIA.QQ
            ShareType.QZONE -> SHARE_MEDIA.QZONE
        }
        val web = UMWeb(url)
        web.title = title
        web.description = description
        ShareAction(activity)
            .setPlatform(platform)
            .withMedia(web)
            .setCallback(object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                }

                override fun onResult(platform: SHARE_MEDIA?) {
                    // The success toast; onError shows the failure toast and logs the cause, while
                    // a cancelled share shows nothing.
                    ToastUtils.showShort("分享成功")
                }

                override fun onError(platform: SHARE_MEDIA?, error: Throwable?) {
                    LogUtils.d("share $platform failed: ${error?.message}")
                    ToastUtils.showShort("分享失败")
                }

                override fun onCancel(platform: SHARE_MEDIA?) {
                }
            })
            .share()
    }
}
