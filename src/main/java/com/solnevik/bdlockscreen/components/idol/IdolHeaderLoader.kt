/*
 * Looks up the stored header-image path for the current idol and shows it, circle-cropped, in the
 * item's image view. The database read runs on the caller's dispatcher and only the Glide load
 * moves to IO, so callers must be on the main thread when setImageDrawable runs.
 */
package com.solnevik.bdlockscreen.components.idol

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载顶部内容{图片}
 */
internal suspend fun loadIdolHeader(viewBinding: ItemIdolMsgBinding, context: Context) {

    viewBinding.ivPic.apply {
        val pathImg =
            AppStore.dbGateway.widgetStyleDao()
                .getResource(8, "idol", SPConfig.currentIdolName + "_idolHeaderPic")
        setImageDrawable(withContext(Dispatchers.IO) {
            // submit().get() blocks until decoding finishes, hence the IO dispatcher; the
            // application context keeps the request off any activity lifecycle.
            Glide.with(context.applicationContext)
                .load(pathImg)
                .apply(bitmapTransform(CircleCrop()))
                .submit()
                .get()
        })
    }
}
