/*
 * Opens external chat apps with intents and refreshes the stored user from the server. The QQ
 * helpers build deep-link URLs and pass them to openQQ, which starts a view intent in a new task.
 * checkUser sends the cached user's id, or an empty map when no user is cached, to saveAndroidUser
 * on a GlobalScope coroutine, and stores the returned user through UserHelper.putUser.
 */
package com.solnevik.bdlockscreen.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.g_2
import com.solnevik.bdlockscreen.room.AppStore

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CommonHelper {
    @JvmStatic
    fun checkUser() {
        checkUser(false)
    }

    fun joinQQ(context: Context, s: String?) {
        // A null s is not rejected: string concatenation turns it into the text "null" at the end
        // of the URL.
        openQQ(context, "mqqwpa://im/chat?chat_type=wpa&uin=" + s)
    }

    fun joinQQGroup(context: Context, s: String?) {
        val url =
            "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$s"
        openQQ(context, url)
    }

    fun openQQ(context: Context, url: String?) {
        if (url == null || url.isEmpty()) return
        try {
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    url
                )
            )
            // NEW_TASK lets a non-Activity context, such as the application context, start the
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            ToastUtils.b("手机未安装QQ或版本不支持")
        }
    }

    fun startToWx(context: Context) {
        try {
            val intent = Intent()
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
        }
    }

    fun checkUser(needBus: Boolean) {
        val u = UserHelper.getUser()
        val params = HashMap<String, String>()
        if (u != null) {
            params["id"] = u.id.toString()
        }
        // The launch is fire-and-forget, and runCatching discards network and parsing errors. A
        // failed call or a non-SUCCESS reply leaves the cached user as it was.
        GlobalScope.launch {
            runCatching {
                val res = AppStore.apiGateway.saveAndroidUser(params)
                if (res.returnCode == "SUCCESS") {
                    if (res.data != null) {
                        UserHelper.putUser(res.data!!)
                        if (needBus) g_2.d(
                            "user_changed", "nULl"
                        )
                    }
                }
            }
        }
    }
}
