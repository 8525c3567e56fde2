/*
 * Guides the user to allow pop-up windows from the background, with step lists for vivo, Huawei
 * and Xiaomi; no OPPO steps are added. For every brand, the setting button opens this app's system
 * details page. Creating the popup records the visit in SPConfig and sets up ImmersionBar when an
 * activity is found.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.gyf.immersionbar.ImmersionBar
import com.umeng.commonsdk.framework.UMModuleRegister
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.ext.getActivity

class BgShowUICoursePopup(context: Context, private val func: () -> Unit) : BaseCourseDetailPopup(context, func) {
    init {
        //vivo
        listVivo.add(CourseDetailBean(
            "点击底部按钮跳转至权限管理，选择【所有权限】",
            R.mipmap.ic_vivo_bg_show1))
        listVivo.add(CourseDetailBean(
            "打开【后台弹出界面】开关就可以了",
            R.mipmap.ic_vivo_bg_show2))

       //华为
        listHuawei.add(CourseDetailBean(
            "点击底部按钮跳转至权限管理，选择【权限】",
            R.mipmap.ic_huawei_bg_show1))
        listHuawei.add(CourseDetailBean(
            "点击【后台弹出】，选择允许就可以了",
            R.mipmap.ic_huawei_bg_show2))
        //小米
        listXiaomi.add(CourseDetailBean(
            "点击底部按钮跳转至权限管理，下滑选择【后台弹出界面】修改为始终允许即可", R.mipmap.ic_xiaomi_bg_show1))

    }

    /**
     * The brand hooks are empty, so the button label and title come only from onCreate.
     */
    override fun checkHuawei() {
    }

    override fun checkOppo() {
    }

    override fun checkVivo() {
    }

    override fun checkXiaomi() {
    }

    override fun clickSettingBtn() {
        openAppSetting()
    }

    /**
     * Same intent as in AutoStartPopup: application context plus FLAG_ACTIVITY_NEW_TASK, aimed at
     * this app's details page.
     */
    private fun openAppSetting() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", UMModuleRegister.getAppContext().packageName, null)
        UMModuleRegister.getAppContext().startActivity(intent)
    }

    override fun onCreate() {
        super.onCreate()
        SPConfig.setClickBgShowUI(true)
        // Written after super.onCreate(), so these texts replace whatever the base layout set.
        binding.btnSetting.text = "打开布丁锁屏权限管理"
        binding.tvTitle.text = "允许后台弹出界面"
        context.getActivity()?.let {
            val bar = ImmersionBar.with(it)
            bar.init()
            // ImmersionBar 3.x releases itself with the activity: the old destroy() call has no counterpart.
        }
    }
}
