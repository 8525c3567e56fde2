/*
 * Sets a text color property's default resource to the icon_default_sel3 mipmap when invoked.
 */
package com.solnevik.bdlockscreen.components.idol.group

import com.solnevik.bdlockscreen.R
import com.solnevik.wengine.prop.TextColorProp

internal object TextColorPropSetup : (TextColorProp) -> Unit {
    override fun invoke(textColor: TextColorProp) {
        textColor.setDefaultRes(R.mipmap.icon_default_sel3)
    }

}
