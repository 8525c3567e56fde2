/*
 * Initializer giving a FontProp the default font value "ht".
 */
package com.solnevik.bdlockscreen.components.dailyword

import com.solnevik.wengine.prop.FontProp

internal object FontDefault :(FontProp) -> Unit {
    override fun invoke(p1: FontProp) {
        p1.defaultValue="ht"
    }
}
