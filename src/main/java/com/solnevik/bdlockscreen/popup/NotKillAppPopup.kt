/*
 * Tutorial popup showing, for each phone vendor, how to lock the app in the recent-tasks screen so
 * it stays running in the background. It fills the vendor step lists held by BaseCourseDetailPopup
 * during construction, retitles the shared layout in onCreate, and turns the setting button into a
 * jump to the home screen. The vendor check hooks are left empty here.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.ext.getActivity

class NotKillAppPopup(context: Context, var hideNavigationBar: Boolean = false, private val func: () -> Unit) : BaseCourseDetailPopup(context,func) {
    override fun checkVivo() {
    }

    override fun checkOppo() {

    }

    override fun checkXiaomi() {

    }

    override fun checkHuawei() {

    }
    /**
     * Each vendor gets two steps, each a caption and a screenshot; the superclass initializer runs
     * first, so these entries are appended to lists it already holds.
     */
    init {
        listVivo.add(CourseDetailBean("首先将布丁锁屏切换到【后台任务窗口】", R.mipmap.ic_vivo_fixed1))
        listVivo.add(CourseDetailBean("点击下箭头选择【锁定】就可以啦", R.mipmap.ic_vivo_fixed2))

        listOppo.add(CourseDetailBean("首先将布丁锁屏切换到【后台任务窗口】", R.mipmap.ic_oppo_fixed1))
        listOppo.add(CourseDetailBean("点击右上角选择【锁定】就可以啦", R.mipmap.ic_oppo_fixed2))

        listXiaomi.add(CourseDetailBean("首先将布丁锁屏切换到【后台任务窗口】", R.mipmap.ic_xiaomi_fixed1))
        listXiaomi.add(CourseDetailBean("长按布丁选择【锁定】就可以啦", R.mipmap.ic_xiaomi_fixed2))

        listHuawei.add(CourseDetailBean("首先将布丁锁屏切换到【后台任务窗口】", R.mipmap.ic_huawei_fixed1))
        listHuawei.add(CourseDetailBean("下拉布丁将应用锁定在后台就可以啦", R.mipmap.ic_huawei_fixed2))
    }

    /**
     * 强制返回桌面
     */
    private fun toDesktop() {
        // ACTION_MAIN with CATEGORY_HOME resolves to the launcher, so the user leaves the app and
        // can open the recent-tasks view as the steps describe.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addCategory(Intent.CATEGORY_HOME)
        context.startActivity(intent)
    }

    override fun clickSettingBtn() {
        toDesktop()
    }

    /**
     * The flag is written on every creation, before any button is tapped; the ImmersionBar setup
     * runs only when hideNavigationBar is true and the context resolves to an activity.
     */
    override fun onCreate() {
        super.onCreate()
        SPConfig.setClickNotKillApp(true)
        binding.btnSetting.text = "回到桌面"
        binding.tvTitle.text = "将应用固定在后台"
        if (hideNavigationBar) {
            context.getActivity()?.run {
                ImmersionBar.with(this).run {
                    init()
                    // ImmersionBar 3.x releases itself with the activity (a bare destroy() here would destroy this popup).
                }
            }
        }
    }
}
