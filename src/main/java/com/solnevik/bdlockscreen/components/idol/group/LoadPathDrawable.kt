/*
 * Loads the picture at the given path through Glide with a circle crop and waits for the resulting
 * drawable.
 */
package com.solnevik.bdlockscreen.components.idol.group

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

internal suspend fun loadPathDrawable(context: Context, pathImg: String?): Drawable? {
    // Because submit().get() blocks, callers run this inside a suspending block rather than
    // directly on the view.
    return Glide.with(context.applicationContext).load(pathImg)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .submit()
        .get()
}
