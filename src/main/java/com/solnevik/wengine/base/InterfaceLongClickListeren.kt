/*
 * Defines a one-method callback, click(), which takes no arguments and returns nothing.
 */
package com.solnevik.wengine.base

interface InterfaceLongClickListeren {
    fun click()
}
