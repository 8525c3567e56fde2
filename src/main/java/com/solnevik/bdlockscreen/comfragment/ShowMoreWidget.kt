/*
 * Prepares the stored user theme for template editing and then opens WidgetActivity. The database
 * read and preprocessing run on the IO dispatcher within the fragment's lifecycle scope. Back on
 * the main thread, the loading popup is dismissed, SPConfig switches to a temporary theme that
 * copies the current wallpaper id, and the editor starts.
 */
package com.solnevik.bdlockscreen.comfragment

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.config.ThemeType2
import com.solnevik.bdlockscreen.pages.WidgetActivity
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.ThemeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun HomeWidgetFragment.showMoreWidget(loadingPopup: LoadingPopup) {
    lifecycleScope.launch(Dispatchers.IO) {
        val themeStyle = AppStore.dbGateway.themeDao().themeStyleSync(ThemeType2.USER)
        // When no user theme is stored, the default user theme's background is used and the widget
        // style passed is null.
        ThemeUtils.processBeforeEditTemplate(themeStyle?.themeData?.background?:ThemeUtils.defaultUserThemeStyle.themeData.background,themeStyle?.widgetStyle)
        withContext(Dispatchers.Main){
            loadingPopup.dismiss()
            SPConfig.curTemplateId = 0
            SPConfig.setTempWallpaperId(SPConfig.getCurrentWallpaperId())
            SPConfig.setCurrentThemeType(ThemeType2.TEMP)
            val intent = Intent(context, WidgetActivity::class.java)
            startActivity(intent)
        }
    }
}
