/*
 * Loads an image from the given source through Glide, crops it to a circle, and blocks until the
 * drawable is ready.
 */
package com.solnevik.bdlockscreen.components.idol.group

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

internal suspend fun loadHeaderDrawable(context: Context, it: String?): Drawable? {
    // Using the application context keeps the request independent of any activity lifecycle.
    return Glide.with(context.applicationContext).load(it)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .submit()
        .get()
}
