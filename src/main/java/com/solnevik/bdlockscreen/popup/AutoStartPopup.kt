/*
 * Shows step-by-step guides for turning on auto-start, with one list of text-and-image steps per
 * phone brand, filled in init into lists inherited from BaseCourseDetailPopup. The brand hooks
 * only relabel the setting button. clickSettingBtn sends OPPO devices to the app's system details
 * page and other devices to SystemUtils.jumpToAutoStart. Creating the popup also records in
 * SPConfig that the guide was opened.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.umeng.commonsdk.framework.UMModuleRegister
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.ext.getActivity
import com.solnevik.bdlockscreen.utils.SystemUtils

/**
 * func is handed to the base popup as well as kept here; hideNavigationBar decides whether
 * onCreate sets up ImmersionBar.
 */
class AutoStartPopup(context: Context, var hideNavigationBar: Boolean = false, private val func: () -> Unit) : BaseCourseDetailPopup(context, func) {
    init {
        //vivo
        listVivo.add(CourseDetailBean(
            "首先打开【设置】",
            R.mipmap.ic_vivo1))
        listVivo.add(CourseDetailBean(
            "点击【应用与权限-权限管理-布丁锁屏-所有权限】",
            R.mipmap.ic_vivo2))
        listVivo.add(CourseDetailBean(
            "打开【自启动】开关，再将【修改壁纸】设置为允许就可以啦",
            R.mipmap.ic_vivo3))

        //oppo
        listOppo.add(CourseDetailBean("首先打开【设置】", R.mipmap.ic_oppo1))
        listOppo.add(CourseDetailBean("点击【应用-应用管理-布丁锁屏-耗电管理】", R.mipmap.ic_oppo2))
        listOppo.add(CourseDetailBean("打开【允许后台行为、允许应用自启动、关联启动】三个开关就可以啦", R.mipmap.ic_oppo3))

        //华为
        listHuawei.add(CourseDetailBean("首先打开【手机管家】", R.mipmap.ic_huawei1))
        listHuawei.add(CourseDetailBean("点击【应用启动管理】", R.mipmap.ic_huawei2))
        listHuawei.add(CourseDetailBean("找到布丁锁屏【关闭自启动管理】", R.mipmap.ic_huawei3))
        listHuawei.add(CourseDetailBean("然后【打开手动管理的上个开关】就可以啦", R.mipmap.ic_huawei4))

        //小米
        listXiaomi.add(CourseDetailBean("首先打开【设置】", R.mipmap.ic_xiaomi1))
        listXiaomi.add(CourseDetailBean("点击【应用设置-应用管理】找到布丁锁屏", R.mipmap.ic_xiaomi2))
        listXiaomi.add(CourseDetailBean("点击进入【打开自启动】就可以啦", R.mipmap.ic_xiaomi3))
    }

    override fun checkHuawei() {
        binding.btnSetting.text = "打开手机管家"
    }

    override fun checkOppo() {
        binding.btnSetting.text = "打开手机管家"
    }

    override fun checkVivo() {
        binding.btnSetting.text = "打开手机管家"
    }

    override fun checkXiaomi() {
        binding.btnSetting.text = "打开设置"
    }

    override fun clickSettingBtn() {
        if (SystemUtils.isOppo()) {
            openAppSetting()
        } else {
            // Needs an Activity; if none can be found from the popup's context, the click does
            // nothing.
            ActivityUtils.getActivityByContext(context)?.let { SystemUtils.jumpToAutoStart(it) }
        }
    }

    /**
     * Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required; the package URI
     * points at this app's own settings page.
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
        // Set whenever the popup is created, not when the setting button is pressed.
        SPConfig.setClickAutoStart(true)
        if (hideNavigationBar) {
            context.getActivity()?.let {
                val bar = ImmersionBar.with(it)
                bar.init()
                // ImmersionBar 3.x releases itself with the activity: the old destroy() call has no counterpart.
            }
        }
    }
}
