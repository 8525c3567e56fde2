/*
 * Loads the idol's head picture through Glide with a circle crop and waits for the resulting
 * drawable.
 */
package com.solnevik.bdlockscreen.components.idol.group

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.solnevik.bdlockscreen.pages.idol.store.IdolResource

internal suspend fun loadHeaderDrawable(context: Context, idolInfo: IdolResource): Drawable? {
    val futureTarget = Glide.with(context.applicationContext).load(idolInfo.headPic)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .submit()
    // get() blocks the thread, and Glide rejects it on the main thread; a failed load throws.
    return futureTarget.get()
}
