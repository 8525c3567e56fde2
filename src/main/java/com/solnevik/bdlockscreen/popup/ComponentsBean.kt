/*
 * Pairs an id with a resource id for one component entry.
 */
package com.solnevik.bdlockscreen.popup

data class ComponentsBean(val id: Int, val resId: Int)
