/*
 * Sets up process-wide state when the application starts. onCreate first stores the instance in
 * the companion object, then configures utility, logging, screen-adaptation, JSON, network,
 * storage, SDK, font, popup and crash-handling libraries in a fixed sequence. The companion
 * exposes the instance, its application context and two flags to the rest of the app, and initSdk
 * and setTypeface are helper steps called only from onCreate.
 */
package com.solnevik.bdlockscreen

import com.blankj.utilcode.util.BusRegistrations
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.solnevik.baselib.network.CommonParamsHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.net.HttpUtils
import com.solnevik.bdlockscreen.utils.UMHelper
import com.solnevik.bdlockscreen.utils.VersionUtils
import com.solnevik.bdlockscreen.widget.AdManager
import com.solnevik.bdlockscreen.widget.CrashHandler
import com.solnevik.wengine.loadFont
import com.danikula.videocache.HttpProxyCacheServer
import com.lxj.xpopup.XPopup
import java.lang.reflect.Field
import me.jessyan.autosize.AutoSizeConfig

class App : Application() {
    /**
     * Null until onCreate builds the cache proxy, so reading it earlier gives null.
     */
    var mediaProxy: HttpProxyCacheServer? = null

    companion object {
        /**
         * Set first in onCreate; reading it, or context below, before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
        var isNetworkConnecte = true
        var isStatisticsVipData = false
        val context: Context get() = instance.applicationContext
    }

    private fun initSdk() {
        UMHelper.preInit(this)
        // UMHelper.preInit runs on every start, but AdManager is initialized only once SPConfig
        // reports the agreement accepted.
        if (SPConfig.isAgreement()) {
            AdManager.init(this)
        }
    }

    private fun setTypeface() {
        val ht = loadFont("ht")
        try {
            // Overwrites the static Typeface.SERIF through reflection, so later requests for the
            // serif typeface get the loaded font; the receiver is null because the field is
            // static, and on either caught exception the trace is printed and the system serif
            // stays.
            val declaredField: Field = Typeface::class.java.getDeclaredField("SERIF")
            declaredField.isAccessible = true
            declaredField[null] = ht
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }


    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else so App.context works in every later step.
        instance = this
        mediaProxy = HttpProxyCacheServer(this)
        Utils.init(this)
        BusRegistrations.init()
        LogUtils.getConfig().apply {
            setGlobalTag("LockScreen")
            setConsoleSwitch(false)
            setStackDeep(10)
            setDir("${getExternalFilesDir(null)?.absolutePath}/log/")
        }
        // Layout scaling is based on screen height rather than width, and the ad SDK's stub
        // activities are left unscaled.
        AutoSizeConfig.getInstance().setLog(false).setBaseOnWidth(false)
            .externalAdaptManager //添加不需要进行布局适配的类
            .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Activity::class.java)
        // newBuilder copies the current GsonUtils configuration and adds the date pattern;
        // installing it as the delegate makes later GsonUtils calls read and write dates in that
        // form.
        val gson: Gson =
            GsonUtils.getGson().newBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create()
        GsonUtils.setGsonDelegate(gson)
        HttpUtils.instance?.init(context = this)
        CommonParamsHelper.getInstance().initParams(VersionUtils.getVersionCode(this), VersionUtils.getVerName(this));
        MMKV.initialize(this)

        initSdk()

        setTypeface()

        // Utils.getApp() relies on Utils.init having run earlier in this method.
        XPopup.setShadowBgColor(ContextCompat.getColor(Utils.getApp(), R.color.half_transparent))
        CrashHandler.getInstance().init()
    }
}
