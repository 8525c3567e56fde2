/*
 * String property for the daily word type, with no initial value, edited through a new
 * DailyTypeEditor each time.
 */
package com.solnevik.bdlockscreen.components.dailyword

import com.solnevik.wengine.prop.PropEditor
import com.solnevik.wengine.prop.PropValue

class DailyTypeProp(
    dataKey: String,
) : PropValue<String>(null, dataKey) {
    override fun createEditor(): PropEditor<String, *> {
        return DailyTypeEditor()
    }
}
