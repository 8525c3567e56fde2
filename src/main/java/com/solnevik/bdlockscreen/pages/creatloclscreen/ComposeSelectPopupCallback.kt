/*
 * Callback run with a string, which it does not read. It marks the widget as changed through
 * WidgetEditorExitHelper and switches the theme view into widget edit mode. While
 * SPConfig.isFirstShowGuidePop() returns true, it also lays a hint view over the window for 2.5
 * seconds.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.popup.HomeGuideTipView
import com.solnevik.bdlockscreen.widget.WidgetEditorExitHelper

internal class ComposeSelectPopupCallback(private val owner: CreateThemeActivity): (String) -> Unit   {

    override fun invoke(it: String) {
        WidgetEditorExitHelper.instance.setChangeWidget()
        owner.binding.themeView.setWidgetEditMode(true)
        // launchWhenCreated holds the block until the activity's lifecycle is at least CREATED, so
        // the hint is only added to a live window.
        owner.lifecycleScope.launchWhenCreated {
            if (SPConfig.isFirstShowGuidePop()){
                val context = owner.context
                val tipView = HomeGuideTipView(context, "拖动组件调整至合适位置")
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER_HORIZONTAL
                // Places the hint 50 dp below the top, converted to pixels for the screen density.
                params.topMargin = SizeUtils.dp2px(50f)
                val contentView = owner.window.decorView as ViewGroup
                contentView.addView(tipView, params)
                // Posting on the hint itself removes it from the decor view after 2500 ms.
                tipView.postDelayed({
                    contentView.removeView(tipView)
                }, 2500)
            }
        }
    }
}
