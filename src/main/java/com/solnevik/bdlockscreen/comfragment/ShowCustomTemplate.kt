/*
 * Scrolls the banner to item 1 with animation, then closes the loading popup.
 */
package com.solnevik.bdlockscreen.comfragment

import com.solnevik.bdlockscreen.popup.LoadingPopup

suspend fun HomeWidgetFragment.showCustomTemplate(loadingPopup: LoadingPopup) {
        binding.banner.setCurrentItem(1, true)
        loadingPopup.dismiss()
}
