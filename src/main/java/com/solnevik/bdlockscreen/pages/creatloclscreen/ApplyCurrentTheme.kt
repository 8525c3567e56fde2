/*
 * Applies ThemeManager's current theme to the activity's theme view, then dismisses its loading
 * popup; if there is no current theme, neither step runs.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import com.solnevik.bdlockscreen.theme.ThemeManager

internal suspend fun applyCurrentTheme(activity:CreateThemeActivity){
    ThemeManager.currentTheme()?.let { theme ->
        activity.binding.themeView.applyTheme(theme)
        activity.loadingPopup.dismiss()
    }
}
