/*
 * Gives a font property the default value "ht" when invoked.
 */
package com.solnevik.bdlockscreen.components.idol.group

import com.solnevik.wengine.prop.FontProp

object FontPropSetup : (FontProp) -> Unit {
    override fun invoke(font: FontProp) {
        font.setDefaultValue("ht")
    }
}
