/*
 * Int text-size prop stored under dataKey with no default, edited by a TextSizeEditor.
 */
package com.solnevik.bdlockscreen.components

import com.solnevik.wengine.prop.PropEditor
import com.solnevik.wengine.prop.PropValue

/**
 * 字体大小Prop
 */
class TextSizeProp(
    dataKey: String
) : PropValue<Int>(null, dataKey) {

    override fun createEditor(): PropEditor<Int, *> {
        return TextSizeEditor()
    }
}
