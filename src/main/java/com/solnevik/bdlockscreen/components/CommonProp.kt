package com.solnevik.bdlockscreen.components

import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.addProp

/**
 * 背景透明度
 */
fun Widget.bgAlphaProp(dataKey: String) = addProp(BgAlphaProp(dataKey))

/**
 * TextSize Prop
 */
fun Widget.textSizeProp(dataKey: String) = addProp(TextSizeProp(dataKey))
