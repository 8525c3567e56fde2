/*
 * Fills the idol widget's header image. When url is non-empty it loads the stored header picture
 * for the current idol (not url itself) with a circle crop; otherwise it loads the resource stored
 * for this widget's idol name.
 */
package com.solnevik.bdlockscreen.components.idol.group

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import a3.d_2

import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.AppStore

import yb.n0_2

internal suspend fun IdolWidget.bindHeaderPic(
    url: String?,
    widget: IdolWidget,
    ivPic: ImageView,
    context: Context,
) {
    if (!TextUtils.isEmpty(url)) {
        val nowData = AppStore.dbGateway.widgetStyleDao().getData(
            8, "idol",
            "${SPConfig.currentIdolName}_idolHeaderPic"
        )
        // A failed load becomes null, so the view is cleared instead of the exception propagating.
        val pathImg = kotlin.runCatching {
            d_2.S(n0_2.c) {
                loadHeaderDrawable(context, nowData)
            }
        }.getOrNull()
        ivPic.setImageDrawable(pathImg)
    } else {
        // If no resource exists for widget.name, the function returns and the image is left
        // unchanged.
        val resource = AppStore.dbGateway.idolDao().getIdolResource(widget.name) ?: return
        kotlin.runCatching {
            val pathImg = kotlin.runCatching {
                d_2.S(n0_2.c) {
                    loadIdolResourceDrawable(context, resource)
                }
            }.getOrNull()
            ivPic.setImageDrawable(pathImg)
        }
    }
}
