/*
 * Animation listener for hiding the bottom menu: when the animation ends, it takes the bottom menu
 * out of the layout with gone() and shows the binding's view. Start and repeat events are ignored.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import android.view.animation.Animation
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible

internal class HideBottomMenuAnimationListener(private val owner: CreateThemeActivity): Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        owner.binding.bottomMenu.gone()
        owner.binding.view.visible()
    }

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
