/*
 * Reverse of the hide listener: when the animation ends, it shows the bottom menu and hides the
 * binding's view. Start and repeat events do nothing.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import android.view.animation.Animation
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible

internal class ShowBottomMenuAnimationListener(val owner: CreateThemeActivity):Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        owner.binding.bottomMenu.visible()
        owner.binding.view.gone()
    }

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
