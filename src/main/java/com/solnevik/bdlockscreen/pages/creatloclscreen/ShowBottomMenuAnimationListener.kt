package com.solnevik.bdlockscreen.pages.creatloclscreen

import android.view.animation.Animation
import anim.SimpleAnimationListener
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible

/**
 * This mirrors HideBottomMenuAnimationListener. The final visibility is set only once the
 * animation has finished.
 */
internal class ShowBottomMenuAnimationListener(val owner: CreateThemeActivity):SimpleAnimationListener() {
    override fun onAnimationEnd(animation: Animation?) {
        owner.binding.bottomMenu.visible()
        owner.binding.view.gone()
    }
}
