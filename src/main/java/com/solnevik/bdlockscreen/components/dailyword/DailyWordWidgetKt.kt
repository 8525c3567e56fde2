/*
 * Builds a DailyTypeProp for dataKey, applies the lambda, registers it with addProp and returns
 * it.
 */
package com.solnevik.bdlockscreen.components.dailyword

import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.addProp

inline fun Widget.dailyType(
    dataKey: String,
    lambda: DailyTypeProp.() -> Unit = {},
): DailyTypeProp =
    addProp(DailyTypeProp(dataKey).also(lambda))
