/*
 * Reads the current idol's stored header picture path and sets its circle-cropped drawable on the
 * binding's image view.
 */
package com.solnevik.bdlockscreen.components.idol.group

import android.content.Context

import a3.d_2

import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding
import com.solnevik.bdlockscreen.room.AppStore

import yb.n0_2

internal suspend fun IdolWidget.setIdolHeaderPic(
    viewBinding: ItemIdolMsgBinding,
    context: Context
) {
    val pathImg =
        AppStore.dbGateway.widgetStyleDao().getResource(
            8, "idol",
            "${SPConfig.currentIdolName}_idolHeaderPic"
        )
    // No runCatching wraps this load, so unlike bindHeaderPic, a Glide failure propagates to the
    // caller.
    viewBinding.ivPic.setImageDrawable(d_2.S(n0_2.c) {
        loadPathDrawable(context, pathImg)
    })
}


//widget 8 idol idol name_idolHeaderPic
