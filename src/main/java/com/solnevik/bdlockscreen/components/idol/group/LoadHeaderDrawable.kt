package com.solnevik.bdlockscreen.components.idol.group

import android.content.Context
import android.graphics.drawable.Drawable

import b5.h_2

import com.bumptech.glide.b_2

import s4.j_2

/**
 * Passes the application context, whatever kind of context the caller gives.
 */
internal suspend fun loadHeaderDrawable(context: Context, it: String?): Drawable? {
    return b_2.d(context.applicationContext).f(it)
        .b(h_2.x(j_2()))
        .I()
        .get()
}
