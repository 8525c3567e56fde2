/*
 * Holds the iPayNow payment plugin in a process-wide object and checks whether Alipay or WeChat is
 * installed. init must run before getDefaultLoading, because that method dereferences the stored
 * plugin with !! and throws if it is still null. getIpaynowPlugin calls init on the shared
 * instance and returns the result without storing it.
 */
package com.solnevik.bdlockscreen.pay

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.ipaynow.plugin.api.IpaynowPlugin
import com.ipaynow.plugin.view.IpaynowLoading

object IPayNow {

    /**
     * The plugin is built from a Context and held in a static object, which is why this lint
     * warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private var ipaynowPlugin: IpaynowPlugin? = null


    fun checkAliPayInstalled(context: Context): Boolean {
        // Alipay counts as installed only if some activity resolves this alipays URI; otherwise a
        // toast is shown and false is returned.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        if (componentName != null) {
            return true
        } else {
            ToastUtils.showShort("检测到未安装支付宝")
            return false
        }
    }
    /**
     * 判断微信是否安装
     */
    fun isWeixinAvilible(context: Context): Boolean {
        val packageInfo =
            context.packageManager.getInstalledPackages(0)
        // Returns on the first package named "com.tencent.mm"; the toast appears only after the
        // whole list is scanned without a match.
        for (i in packageInfo.indices) {
            val pn = packageInfo[i].packageName
            if (pn == "com.tencent.mm") {
                return true
            }
        }
        ToastUtils.showShort("检测到未安装微信")
        return false
    }

    @JvmStatic
    fun init(context: Context) {
        ipaynowPlugin = IpaynowPlugin.getInstance().init(context)
    }

    fun getDefaultLoading(): IpaynowLoading =ipaynowPlugin!!.defaultLoading

   fun getIpaynowPlugin(context: Context) = IpaynowPlugin.getInstance().init(context)
}
