/*
 * Fetches the user's study word from the API and records k_2.d(word) in SPConfig. When a word is
 * returned, it also binds the word to the view and saves it as a widget resource.
 */
package com.solnevik.bdlockscreen.components.idol.group

import com.blankj.utilcode.util.k_2
import com.solnevik.bdlockscreen.components.WidgetResource
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.UserHelper

internal suspend fun IdolWidget.loadEnWord() {
    val word = AppStore.apiGateway.getStudyByUidNew(UserHelper.getUserId()).data
    SPConfig.enWordContent = k_2.d(word)
    // The SPConfig write above happens even when word is null; only binding and saving are
    // skipped.
    if (word != null) {
        bindEnWordView(viewBinding, word)
        AppStore.dbGateway.widgetStyleDao().saveWidgetResource(
            WidgetResource(
                3, EN_WORD, EN_WORD,
                k_2.d(word), 0
            )
        )
    }
}
