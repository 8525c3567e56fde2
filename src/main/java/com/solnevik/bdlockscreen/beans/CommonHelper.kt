/*
 * Opens QQ chats, QQ group joins and the WeChat launcher through intents, and registers or
 * refreshes the current user with the server. The refresh runs in an IO coroutine. On success it
 * stores the returned user, clears cached VIP products and updates the VIP floating window. It
 * then reports the outcome to an optional callback on the main thread.
 */
package com.solnevik.bdlockscreen.beans

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.DeviceHelper
import com.solnevik.bdlockscreen.wight.VipFloatingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CommonHelper {

    /**
     * 获取用户信息
     */
   @JvmStatic
   fun checkUser(){
       // Refreshes without posting the bus event and without a result callback.
       checkUser(false)
   }


    fun joinQQ(context: Context , qqNum: String?) {
        // Puts the number into a QQ chat URI and hands it to openQQ.
        openQQ(context,"mqqwpa://im/chat?chat_type=wpa&uin=${qqNum}")
    }

    fun joinQQGroup(context: Context ,key: String?) {
        // The key is appended to a percent-encoded web URL nested inside the QQ scheme URI.
        val addGroupFullUrl = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key"
        openQQ(context , addGroupFullUrl)
    }

    fun openQQ(context: Context, qqUrl: String?) {
        // Null or empty URLs return quietly, with no toast.
        if (qqUrl.isNullOrEmpty()) {
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl))
            // NEW_TASK allows starting from a non-Activity context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // If no app can handle the URI, a short toast is shown instead of crashing.
            ToastUtils.showShort("手机未安装QQ或版本不支持")
        }
    }


    /**
     * 启动微信
     */
    fun startToWx(context: Context) {
        try {
            val intent = Intent()
            // Targets WeChat's launcher activity by explicit component; any failure is swallowed
            // with no message.
            val name = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.action = "android.intent.action.MAIN"
            intent.addCategory("android.intent.category.LAUNCHER")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = name
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    fun checkUser(needBus: Boolean, resultFun: ((Boolean) -> Unit)? =null){
        val user = UserHelper.getUser()
        // The id is sent only when a user is stored; oaid and imei are always sent.
        var params = hashMapOf<String, String>()
        if (user != null) {
            params["id"] = user.id.toString()
        }
        params["oaid"] = SPConfig.oaid
        params["imei"] = DeviceHelper.imei
        // GlobalScope ties the request to no screen, so it keeps running after the caller goes
        // away.
        GlobalScope.launch(Dispatchers.IO) {
            // Exceptions are caught here and reported to resultFun as false.
            runCatching {
                val callBack = AppStore.apiGateway.saveAndroidUser(params)
                if (callBack.returnCode == "SUCCESS") {
                    // Cached products are cleared so they are fetched again for the new user
                    // state.
                    VipProducts.productsData = null//清空商品列表
                    // A success response with no data ends the coroutine without calling
                    // resultFun.
                    val data = callBack.data ?: return@launch
                    UserHelper.putUser(data)
                    if(UserHelper.isVip()){
                        // The floating window is touched only on the main thread and only for VIP
                        // users.
                        withContext(Dispatchers.Main) {
                            VipFloatingHelper.instance.toggleWhenVipChanged()//更新悬浮窗
                        }
                    }
                    if (needBus) {
                        // The user_changed tag is posted only when the caller asked for it.
                        BusUtils.post("user_changed")
                    }
                    withContext(Dispatchers.Main) {
                        // Every callback path switches to Main so callers can update views
                        // directly.
                        resultFun?.invoke(true)
                    }
                }else{
                    withContext(Dispatchers.Main) {
                        resultFun?.invoke(false)
                    }
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    resultFun?.invoke(false)
                }
            }
        }
    }
}
