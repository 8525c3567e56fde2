/*
 * 偶像的头像 — supplies a suspend lambda that loads an idol avatar into an ImageView, cropped to a
 * circle by Glide. A non-empty first argument selects a custom picture stored in the widget style
 * table under the current idol name plus "_idolHeaderPic"; only its emptiness matters, not its
 * content. Otherwise the head picture of the idol resource found by name is used. Glide's blocking
 * submit().get() runs on the IO dispatcher, and the drawable is set after returning to the
 * caller's context.
 */
package com.solnevik.bdlockscreen.components.idol

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.AppStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 偶像的头像
 */

val IdolWidget.bindHeaderPic: suspend (String?, ImageView, Context) -> Unit
    get() {
       return  loadHeader@{
            it, ivPic,context->
            if (!it.isNullOrEmpty()) {
                val pic = AppStore.dbGateway.widgetStyleDao().getData(
                    8, "idol",
                    SPConfig.currentIdolName + "_idolHeaderPic"
                )
                // Any load failure, including an exception thrown by get(), yields null, and
                // setting null clears the image.
                val drawable: Drawable?= kotlin.runCatching {
                     withContext(Dispatchers.IO) {
                        Glide.with(context.applicationContext).load(pic).apply(RequestOptions.bitmapTransform(CircleCrop())).submit().get()
                    }
                }.getOrNull()


                ivPic.setImageDrawable(drawable)
            } else {
                // If no resource exists for name, the lambda returns without touching the view.
                val idol =
                    AppStore.dbGateway.idolDao().getIdolResource(name)
                        ?: return@loadHeader

                kotlin.runCatching {
                    val drawable: Drawable?= kotlin.runCatching {
                         withContext(Dispatchers.IO) {
                            Glide.with(context.applicationContext)
                                .load(idol.headPic)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .submit().get()
                        }
                    }.getOrNull()
                    ivPic.setImageDrawable(drawable)
                }
            }
        }
    }
