package com.solnevik.bdlockscreen.components

import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.addProp

/**
 * 对齐方式
 */
fun Widget.alignmentType(
    value: String,
    resource: Int = 0,
    lambda: AlignmentTypeProp.() -> Unit = {}
) = addProp(AlignmentTypeProp(value, resource).also(lambda))
