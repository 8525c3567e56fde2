/*
 * Opens the theme editor from a chosen template. The template's picture, widget styles and
 * assembly infos go through ThemeUtils on the caller's dispatcher first. The code then switches to
 * the main thread to dismiss the loading popup, set the SPConfig values for a temporary theme and
 * launch CreateThemeActivity.
 */
package com.solnevik.bdlockscreen.comfragment

import com.solnevik.bdlockscreen.beans.HomeWidgetTemplate
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.config.ThemeType2
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.utils.ThemeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeWidgetFragment.runEditTemplate(template: HomeWidgetTemplate, loadingPopup: LoadingPopup) {
            ThemeUtils.processBeforeEditTemplate(
                template.picUrl, template.widgetStyles, template.assemblyInfos,
            )
            // Close the popup and open the editor on the main thread
            withContext(Dispatchers.Main) {
                loadingPopup.dismiss()
                // Resets the current template id to 0 before editing starts.
                SPConfig.curTemplateId = 0
                // Custom templates keep the user's current wallpaper, while other templates use
                // their own zid as the wallpaper.
                SPConfig.tempWallpaperId =
                    if (template.isCustom) SPConfig.currentWallpaperId else template.zid
                SPConfig.currentThemeType = ThemeType2.TEMP
                // requireContext needs the fragment to still be attached when this point is
                // reached.
                CreateThemeActivity.launch(requireContext())
            }


}
