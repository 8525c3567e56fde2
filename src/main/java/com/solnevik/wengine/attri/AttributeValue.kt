/*
 * Holds a titled, keyed attribute value with display flags; the read-only value changes only by
 * setting defaultValue, which also resets it.
 */
package com.solnevik.wengine.attri

class AttributeValue<T>(val title: String?, val dataKey: String) {
    private var currentValue: T? = null
    val value: T?
        get() = currentValue
    var isShowDefaultRes = false
    var isCustom = false
    var enableDefaultResouce = true
    var defaultRes = 0
    var editable = true
    var defaultValue: T? = null
        set(value) {
            field = value
            currentValue = value
        }
}
