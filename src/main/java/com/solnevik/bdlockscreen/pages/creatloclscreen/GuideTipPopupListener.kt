/*
 * Popup callback that adds guide steps only while SPConfig.isFirstShowGuidePop() returns true.
 * When the popup shows, it builds a text with an inline charge icon and adds it near the top of
 * the popup as a hint. RemoveTipViewRunnable removes that hint 2500 ms later. When the popup is
 * dismissed, it gets the third guide from WidgetEditorActivityGuideHelper, stores it in the
 * activity's guideView and shows it, so the guide sequence continues.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.popup.HomeGuideTipView
import com.solnevik.bdlockscreen.utils.WidgetEditorActivityGuideHelper

internal class GuideTipPopupListener(private val owner: CreateThemeActivity): SimpleCallback() {

    override fun onDismiss(popupView: BasePopupView) {

        if (SPConfig.isFirstShowGuidePop()) {
            owner.guideView = null
            owner.guideView = WidgetEditorActivityGuideHelper.instance
                .thirdGuide(owner.activity, owner.binding)
            owner.guideView!!.show()
        }
    }

    override fun onShow(popupView: BasePopupView) {

        if (SPConfig.isFirstShowGuidePop()) {

            val assetSpannable: Spannable = SpannableString("带   标识的壁纸有充电动画")
            // An ImageSpan draws nothing until its drawable has bounds, so the bounds are set to
            // the icon's intrinsic size.
            val drawable = ContextCompat.getDrawable(owner.context, R.mipmap.ic_charge_guide_tip)!!
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)

            // The span covers only index 2, the middle of the three blank spaces in the text, so
            // the icon sits inline between the words.
            assetSpannable.setSpan(imageSpan, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val tipView = HomeGuideTipView(owner.context, assetSpannable)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER_HORIZONTAL
            params.topMargin = SizeUtils.dp2px(50f)
            popupView.addView(tipView, params)
            tipView.postDelayed(RemoveTipViewRunnable(popupView, tipView), 2500)
        }
    }
}
