/*
 * Int alignment prop stored under dataKey with no default, edited by an AlignmentTypeEditor
 * carrying the same background resource.
 */
package com.solnevik.bdlockscreen.components

import com.solnevik.wengine.prop.PropEditor
import com.solnevik.wengine.prop.PropValue

/**
 * 对齐方式
 */
class AlignmentTypeProp(
    dataKey: String,
    var resource: Int
) : PropValue<Int>(null, dataKey) {

    override fun createEditor(): PropEditor<Int, *> {
        return AlignmentTypeEditor(resource)
    }
}
