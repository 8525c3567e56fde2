package com.solnevik.bdlockscreen.components.dailyword

import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.addProp

/**
 * The lambda configures the prop before it is registered on the widget.
 */
fun Widget.dailyType(dataKey: String, lambda: (DailyTypeProp.() -> Unit) = {}): DailyTypeProp {
    return addProp(DailyTypeProp(dataKey).also(lambda))
}
