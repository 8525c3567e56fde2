/*
 * Click handler that moves the guide on to its fifth step. It builds that step from the current
 * guide view and sets ClearGuideAction as its click action.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import android.view.View
import com.solnevik.bdlockscreen.utils.WidgetEditorActivityGuideHelper

class FifthGuideAction(private val themeActivity: CreateThemeActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // This throws if guideView is null, so an earlier guide step must already have set it.
        themeActivity.guideView =
            WidgetEditorActivityGuideHelper.instance
                .fifthGuide(themeActivity.guideView!!, ClearGuideAction(themeActivity))
        themeActivity.guideView!!.show()
    }
}
