/*
 * Handles a returned activity result and saves the theme to the gallery only for RESULT_OK with a
 * true isComplete extra.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import android.app.Activity
import androidx.activity.result.ActivityResult

class LockScreenResultAction(private val themeActivity: CreateThemeActivity) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing intent or a missing extra counts as false, so in either case no save
            // happens.
            val isComplete = result.data?.getBooleanExtra("isComplete", false) == true
            if (isComplete) {
                themeActivity.saveThemeToGallery()
            }
        }
    }
}
