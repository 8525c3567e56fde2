/*
 * Drives the first-time guide around a theme tip popup, but only while the first-show-guide flag
 * is set. Showing the popup overlays a tip saying that widget styles follow the wallpaper, placed
 * horizontally centred and 50dp from the top. Dismissing the popup starts the second guide step
 * unless the theme view is in edit mode.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import android.view.Gravity
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.popup.HomeGuideTipView
import com.solnevik.bdlockscreen.utils.WidgetEditorActivityGuideHelper

class ThemeTipPopupListener(private val themeActivity: CreateThemeActivity) : SimpleCallback() {

    override fun onShow(popupView: BasePopupView) {
        if (SPConfig.isFirstShowGuidePop){
            val tipView = HomeGuideTipView(themeActivity.context, "组件样式会跟随壁纸变化哦")
            val param = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            param.gravity = Gravity.CENTER_HORIZONTAL
            param.topMargin = SizeUtils.dp2px(50f)
            popupView.addView(tipView, param)
            // Posting through the tip view ties the delayed runnable to that view's message queue,
            // and it receives both the popup and the tip.
            tipView.postDelayed(RemoveTipViewRunnable(popupView, tipView), 2500L)
        }
    }

    override fun onDismiss(popupView: BasePopupView) {
        if (SPConfig.isFirstShowGuidePop) {
            val binding = themeActivity.binding
            // In edit mode no second guide step starts, and guideView keeps its current value.
            if (!binding.themeView.isEditMode) {
                // Cleared before reassignment, so if secondGuide throws, no earlier guide view
                // stays referenced.
                themeActivity.guideView = null
                themeActivity.guideView =
                    WidgetEditorActivityGuideHelper.instance
                        .secondGuide(themeActivity.activity, themeActivity.binding)
                themeActivity.guideView!!.show()
            }
        }
    }
}
