/*
 * Activity whose initView is empty, so it shows only its bound layout.
 */
package com.solnevik.bdlockscreen.pages

import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.databinding.ActivityWidgetSettingsBinding

/**
 *  锁屏小组件备用
 */
class WidgetSettingsActivity : BaseVBActivity<ActivityWidgetSettingsBinding>() {
    override fun initView() {

    }
}
