/*
 * Widget resource record; theme defaults to -1 and data may stay null.
 */
package com.solnevik.bdlockscreen.components

data class WidgetResource(
    val theme: Int = -1,
    val code: String,
    val type: String,
    var data: String? = null
) {
}
