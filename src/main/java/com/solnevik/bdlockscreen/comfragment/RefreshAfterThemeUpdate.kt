/*
 * Redraws the widget list, if an adapter exists, then closes the loading popup.
 */
package com.solnevik.bdlockscreen.comfragment

import com.solnevik.bdlockscreen.popup.LoadingPopup

suspend fun HomeWidgetFragment.refreshAfterThemeUpdate(loading: LoadingPopup) {
        widgetAdapter?.notifyDataSetChanged()
        loading.dismiss()
}
