/*
 * Returns LiveData observing the widget style entry keyed by the current idol name plus
 * "_idolHeaderPic", the same key the avatar binder reads. The name is read once per call.
 */
package com.solnevik.bdlockscreen.components.idol

import androidx.lifecycle.LiveData

import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.AppStore

 object IdolWidgetIdolHeaderPic:()-> LiveData<String?> {

        override fun invoke(): LiveData<String?> {
                return AppStore.dbGateway.widgetStyleDao().getResourceAsync(
                        8, "idol",
                        SPConfig.currentIdolName + "_idolHeaderPic"
                )
        }


}
