/*
 * Sets a text-colour property's default resource to one fixed mipmap icon.
 */
package com.solnevik.bdlockscreen.components.idol

import com.solnevik.bdlockscreen.R
import com.solnevik.wengine.prop.TextColorProp

object IdolTextColorProp : (TextColorProp) -> Unit {
    override fun invoke(prop: TextColorProp) {
        prop.defaultRes = R.mipmap.icon_default_sel3
    }
}
