package com.solnevik.bdlockscreen.pages.creatloclscreen

import android.view.animation.Animation
import anim.SimpleAnimationListener
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible

/**
 * Runs when the hide animation ends: the menu becomes gone and the view in its place becomes
 * visible.
 */
internal class HideBottomMenuAnimationListener(private val owner: CreateThemeActivity): SimpleAnimationListener() {

    override fun onAnimationEnd(animation: Animation?) {
        owner.binding.bottomMenu.gone()
        owner.binding.view.visible()
    }
}
