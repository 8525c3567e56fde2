/*
 * Adds an image property to a widget; the lambda configures the property before addProp registers
 * it.
 */
package com.solnevik.wengine.prop

import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.addProp

fun Widget.image(
    dataKey: String, value: String? = null, lambda: ImageProp.() -> Unit = {}
): ImageProp {
    return this.addProp(ImageProp(value, dataKey).apply(lambda))
}
