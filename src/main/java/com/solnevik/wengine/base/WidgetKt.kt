/*
 * addProp registers a prop and routes its changes to dispatchValueChanged. widget reads back the
 * tag that render sets.
 */
@file:JvmName("WidgetKt")

package com.solnevik.wengine.base

import android.view.View
import com.solnevik.wengine.R
import com.solnevik.wengine.prop.PropValue

fun <T : PropValue<*>> Widget.addProp(prop: T): T {
    props.add(prop)
    prop.setOnValue {
        dispatchValueChanged(it)
    }
    return prop
}

/**
 * 根据根View获取Widget
 */
fun View.widget(): Widget {
    return getTag(R.id.TAG_WIDGET) as Widget
}
