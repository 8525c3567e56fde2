/*
 * Tutorial popup guiding the user to grant the draw-over-other-apps permission, with vendor
 * captions and screenshots added to the base class's lists. Its setting button opens the system
 * overlay settings for this package, but only through the queryOverlayLauncher of a hosting
 * ChargePreviewActivity, so the result is delivered to that activity.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.ext.getActivity
import com.solnevik.bdlockscreen.pages.ChargePreviewActivity

class OverlayCoursePopup(context: Context, private val func: () -> Unit) : BaseCourseDetailPopup(context, func) {
    override fun checkVivo() {

    }

    override fun checkOppo() {

    }

    override fun checkHuawei() {

    }

    override fun checkXiaomi() {

    }

    /**
     * Xiaomi gets two steps; Vivo, Oppo and Huawei get one each.
     */
    init {
        listVivo.add(CourseDetailBean("点击底部按钮跳转至悬浮窗设置，再选择【布丁锁屏】打开开关即可", R.mipmap.ic_vivo_overlay1))

        listOppo.add(CourseDetailBean("点击底部按钮跳转至悬浮窗设置，再选择【布丁锁屏】选择允许", R.mipmap.ic_oppo_overlay1))

        listHuawei.add(CourseDetailBean("点击底部按钮跳转至悬浮窗设置，再选择【布丁锁屏】打开开关即可", R.mipmap.ic_huawei_overlay1))

        listXiaomi.add(CourseDetailBean("点击底部按钮跳转至悬浮窗设置，再选择【布丁锁屏】", R.mipmap.ic_xiaomi_overlay1))
        listXiaomi.add(CourseDetailBean("然后【打开开关】就可以了", R.mipmap.ic_xiaomi_overlay2))
    }

    override fun clickSettingBtn() {
        // The package: URI narrows the settings screen to this app; when the context belongs to
        // any activity other than ChargePreviewActivity, tapping the button does nothing.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        intent.data = Uri.parse("package:" + context.packageName)
        ActivityUtils.getActivityByContext(context).run {
            if (this is ChargePreviewActivity) {
                activityResultLauncherHelper.queryOverlayLauncher.launch(intent, null)
            }
        }
    }

    /**
     * Unlike NotKillAppPopup, the ImmersionBar setup here has no flag guarding it and needs only
     * an activity behind the context.
     */
    override fun onCreate() {
        super.onCreate()
        SPConfig.setClickAutoStart(true)
        binding.btnSetting.text = "打开悬浮窗设置"
        binding.tvTitle.text = "开启悬浮窗"
        context.getActivity()?.run {
            ImmersionBar.with(this).run {
                init()
                // ImmersionBar 3.x releases itself with the activity (a bare destroy() here would destroy this popup).
            }
        }
    }
}
