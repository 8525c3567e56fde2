/*
 * Float background-alpha prop stored under dataKey with no default, edited by a
 * BackgroundAlphaEditor.
 */
package com.solnevik.bdlockscreen.components

import com.solnevik.wengine.prop.PropEditor
import com.solnevik.wengine.prop.PropValue

/**
 * 背景透明度Prop
 */
class BgAlphaProp(
    dataKey: String
) : PropValue<Float>(null, dataKey) {

    override fun createEditor(): PropEditor<Float, *> {
        return BackgroundAlphaEditor()
    }
}
