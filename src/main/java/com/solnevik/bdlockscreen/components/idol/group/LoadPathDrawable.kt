package com.solnevik.bdlockscreen.components.idol.group

import android.content.Context
import android.graphics.drawable.Drawable

import b5.h_2

import com.bumptech.glide.b_2

import s4.j_2

/**
 * Same request as loadHeaderDrawable; only the parameter name differs.
 */
internal suspend fun loadPathDrawable(context: Context, pathImg: String?): Drawable? {
    return b_2.d(context.applicationContext).f(pathImg)
        .b(h_2.x(j_2()))
        .I()
        .get()
}
