/*
 * Popup callback that acts only on dismissal, and only while the first-show-guide flag is set. It
 * replaces the activity's guide view with the fourth guide step and shows it. That step's action
 * is FifthGuideAction, so the guide runs from the fourth step to the fifth step and then to
 * ClearGuideAction, which clears the flag.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.utils.WidgetEditorActivityGuideHelper

class FourthGuidePopupListener(private val themeActivity: CreateThemeActivity) : SimpleCallback() {

    override fun onDismiss(popupView: BasePopupView) {
        if (SPConfig.isFirstShowGuidePop()) {
            themeActivity.guideView = null
            themeActivity.guideView =
                WidgetEditorActivityGuideHelper.instance
                    .fourthGuide(themeActivity.activity, FifthGuideAction(themeActivity))
            themeActivity.guideView!!.show()
        }
    }
}
