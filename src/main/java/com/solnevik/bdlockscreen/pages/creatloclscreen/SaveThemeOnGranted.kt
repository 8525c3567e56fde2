/*
 * Suspending extension that stores the current theme type through the theme DAO, then saves the
 * rendered theme, and then shows a success toast.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.base.ThemeRender
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.AppStore

suspend fun CreateThemeActivity.saveThemeOnGranted() {
    /**
     * 保存主题
     */
    AppStore.dbGateway.themeDao()
        .saveLockTheme(context, SPConfig.getCurrentThemeType())
    ThemeRender.saveTheme(context.applicationContext)
    // The toast text says "Saved successfully".
    ToastUtils.showShort("保存成功")
}
