/*
 * Initializer that sets a TextColorProp's default resource to the icon_default_sel mipmap image.
 */
package com.solnevik.bdlockscreen.components.dailyword

import com.solnevik.bdlockscreen.R
import com.solnevik.wengine.prop.TextColorProp

internal object TextColorDefault :(TextColorProp) -> Unit {
    override fun invoke(p1: TextColorProp) {
        p1.defaultRes=R.mipmap.icon_default_sel
    }
}
