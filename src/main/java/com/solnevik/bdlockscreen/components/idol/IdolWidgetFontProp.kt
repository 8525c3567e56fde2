/*
 * Sets a font property's default value to "ht" when invoked.
 */
package com.solnevik.bdlockscreen.components.idol

import com.solnevik.wengine.prop.FontProp

object IdolWidgetFontProp : (FontProp) -> Unit {
    override fun invoke(prop: FontProp) {
        prop.setDefaultValue("ht")
    }

}
