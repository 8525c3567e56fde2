/*
 * Redraws all widget items, and does nothing while widgetAdapter is null.
 */
package com.solnevik.bdlockscreen.comfragment

suspend fun HomeWidgetFragment.notifyCustomTemplate() =
        widgetAdapter?.notifyDataSetChanged()
