/*
 * Walks the user through turning off the built-in lock-screen picture feature for each phone
 * vendor. At construction the init block fills the inherited Vivo, Oppo, Xiaomi and Huawei step
 * lists with text-and-image entries. onCreate then sets the SPConfig flag and relabels the button,
 * each check override sets a vendor title, and the button opens system settings.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context

import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.utils.SystemUtils

class YuetuLockPopup(context: Context, private val dismissFunc : (()->Unit)? = null) : BaseCourseDetailPopup(context, dismissFunc) {
    override fun onCreate() {
        super.onCreate()

        // The flag is set as soon as the popup is created, not when a step is finished, so it
        // stays true even if the user closes the popup at once.
        SPConfig.setClickYueTuLock(true)

        binding.btnSetting.text = "打开设置"
    }

    /**
     * Every vendor shares this same settings jump.
     */
    override fun clickSettingBtn() = SystemUtils.jumpToSettings()

    override fun checkHuawei() {
        binding.tvTitle.text = "关闭杂志锁屏"
    }

    override fun checkOppo() {
        binding.tvTitle.text = "关闭乐划锁屏"
    }

    override fun checkXiaomi() {
        binding.tvTitle.text = "关闭锁屏画报"
    }

    override fun checkVivo() {
        binding.tvTitle.text = "关闭阅图锁屏"
    }

    /**
     * This block runs during construction, so the lists are full before onCreate. Each add
     * appends, so the order here is the order of the steps.
     */
    init {

        /**Vivo*/
        listVivo.run {
            add(
                CourseDetailBean(
                    "首先打开【设置】",
                    R.mipmap.ic_vivo_yuetu1
                )
            )
            add(
                CourseDetailBean(
                    "点击【桌面-锁屏与壁纸-阅图锁屏】，若无阅图锁屏可点击【锁屏设置】",
                    R.mipmap.ic_vivo_yuetu2
                )
            )
            add(
                CourseDetailBean(
                    "有阅图锁屏的点击【关闭开关】，就可以啦",
                    R.mipmap.ic_vivo_yuetu3
                )
            )
            add(
                CourseDetailBean(
                    "没有阅图锁屏的进入锁屏设置选择【锁屏样式】",
                    R.mipmap.ic_vivo_yuetu4
                )
            )
            add(
                CourseDetailBean(
                    "切换到【轻尚】就可以啦",
                    R.mipmap.ic_vivo_yuetu5
                )
            )
        }

        /**Oppo*/
        listOppo.run {
            // Oppo, Xiaomi and Huawei each take two steps: open settings, then switch the feature
            // off at the named path.
            add(
                CourseDetailBean(
                    "首先打开【设置】",
                    R.mipmap.ic_oppo_yuetu1
                )
            )
            add(
                CourseDetailBean(
                    "点击【桌面与锁屏-乐划锁屏】，关闭【锁屏壁纸】就可以啦",
                    R.mipmap.ic_oppo_yuetu2
                )
            )
        }

        /**Xiaomi*/
        listXiaomi.run {
            add(
                CourseDetailBean(
                    "首先打开【设置】",
                    R.mipmap.ic_xiaomi_yuetu1
                )
            )
            add(
                CourseDetailBean(
                    "点击【息屏与锁屏-锁屏画报】，关闭【开启画报】开关就可以啦",
                    R.mipmap.ic_xiaomi_yuetu2
                )
            )
        }

        /**Huawei*/
        listHuawei.run {
            add(
                CourseDetailBean(
                    "首先打开【设置】",
                    R.mipmap.ic_huawei_yuetu1
                )
            )
            add(
                CourseDetailBean(
                    "点击【桌面和壁纸-杂志锁屏】，关闭【开启锁屏杂志】开关就可以啦",
                    R.mipmap.ic_huawei_yuetu2
                )
            )
        }
    }
}
