/*
 * Ends the guide sequence on click by removing the activity's current guide view and turning the
 * first-show-guide flag off.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import android.view.View
import com.solnevik.bdlockscreen.config.SPConfig

class ClearGuideAction(private val themeActivity: CreateThemeActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        themeActivity.guideView?.removeView()
        SPConfig.setFirstShowGuidePop(false)
    }
}
