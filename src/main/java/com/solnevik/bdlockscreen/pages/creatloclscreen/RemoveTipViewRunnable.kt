/*
 * Runnable that takes the given hint view out of the popup; GuideTipPopupListener posts it with a
 * delay.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import com.lxj.xpopup.core.BasePopupView
import com.solnevik.bdlockscreen.popup.HomeGuideTipView

internal class RemoveTipViewRunnable(val popupView: BasePopupView, val tipView: HomeGuideTipView): Runnable {
    override fun run() {
        popupView.removeView(tipView)
    }
}
