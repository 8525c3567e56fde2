/*
 * Shows a step-by-step guide for allowing the app to appear on the lock screen. It fills the step
 * lists declared by BaseCourseDetailPopup with instruction text and screenshots, and points the
 * setting button at the app's system details page. All four check overrides are empty, so no
 * permission state is read here. Creating the popup records a flag in SPConfig and sets the title
 * and button text.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.gyf.immersionbar.ImmersionBar
import com.umeng.commonsdk.framework.UMModuleRegister
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.ext.getActivity

class LockShowCoursePopup(context: Context, func: () -> Unit) :
    BaseCourseDetailPopup(context, func) {

    /**
     * Steps are appended in display order during construction, so the lists are filled before
     * onCreate runs.
     */
    init {
        listVivo.add(CourseDetailBean("点击底部按钮跳转至权限管理，选择【所有权限】", R.mipmap.ic_vivo_lock_show1))
        listVivo.add(CourseDetailBean("打开【锁屏显示】就可以了", R.mipmap.ic_vivo_lock_show2))
        listOppo.add(
            CourseDetailBean(
                "在你设置后第一次插上充电器时，会弹出以下弹窗，请选择【允许】",
                R.mipmap.ic_oppo_lock_show1
            )
        )
        listOppo.add(CourseDetailBean("后续可在【设置-权限与隐私-权限管理-布丁锁屏】中开启", R.mipmap.ic_oppo_lock_show2))
        listXiaomi.add(
            CourseDetailBean(
                "点击底部按钮跳转至权限管理，下滑选择【锁屏显示】修改为始终允许即可",
                R.mipmap.ic_xiaomi_lock_show1
            )
        )
    }

    override fun checkHuawei() {

    }

    override fun checkVivo() {

    }

    override fun checkOppo() {

    }

    override fun checkXiaomi() {

    }

    override fun clickSettingBtn() {
        openAppSetting()
    }

    /**
     * The activity is started from the application context, which Android only allows with
     * FLAG_ACTIVITY_NEW_TASK. The "package" URI selects this app's details screen.
     */
    private fun openAppSetting() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data =
            Uri.fromParts("package", UMModuleRegister.getAppContext().packageName, null)
        UMModuleRegister.getAppContext().startActivity(intent)
    }


    override fun onCreate() {
        super.onCreate()
        // The flag is set to true on every creation of this popup, not when the button is pressed.
        SPConfig.setClickLockShow(true)
        binding.btnSetting.text = "打开布丁锁屏权限管理"
        binding.tvTitle.text = "允许锁屏显示"
        // The status bar is styled only when the context resolves to an activity. Otherwise it is
        // left alone.
        context.getActivity()?.let {
            val immersionBar = ImmersionBar.with(it)
            immersionBar.init()
            // ImmersionBar 3.x releases itself with the activity: the old destroy() call has no counterpart.
        }
    }
}
