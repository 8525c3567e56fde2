/*
 * Redraws every template item, and does nothing when templateAdapter is null.
 */
package com.solnevik.bdlockscreen.comfragment

fun HomeWidgetFragment.notifyTemplateChanged(){
    templateAdapter?.notifyDataSetChanged()
}
