/*
 * Starts the editor from one widget in widgetList. SPConfig is first switched to a TEMP theme
 * using the current wallpaper. The editor is then seeded from the stored USER theme style, and the
 * chosen widget is wrapped and passed to ThemeUtils.addWidgetInWidgetEditor. Its callback launches
 * the editor on success or switches the theme type back to USER on failure.
 */
package com.solnevik.bdlockscreen.comfragment

import com.solnevik.bdlockscreen.beans.WidgetWrapperBean
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.config.ThemeType2
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.ThemeUtils

suspend fun HomeWidgetFragment.addFirstWidget(position: Int) {
        SPConfig.currentThemeType = ThemeType2.TEMP
        SPConfig.tempWallpaperId = SPConfig.currentWallpaperId
        // This can be null, in which case a fixed background URL and a null widget style are used.
        val themeStyle = AppStore.dbGateway.themeDao().themeStyleSync(ThemeType2.USER)
        ThemeUtils.processBeforeEditTemplate(
            themeStyle?.themeData?.background ?: "https://content.example/lockManage/843071964045115392.jpg",
            themeStyle?.widgetStyle,
        )
        ThemeUtils.addWidgetInWidgetEditor(requireContext(),
            widgetList[position].widget.let {
                WidgetWrapperBean(it.zid,
                    it.code,
                    it.typeId,
                    it.name,
                    it.assemblySize,
                    it)
            }) {
            if (it) {
                CreateThemeActivity.launch(requireContext())
            } else {
                // Undoes the TEMP type set above, so a failed add leaves the USER theme active.
                SPConfig.currentThemeType = ThemeType2.USER
            }
        }
}
