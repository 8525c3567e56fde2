package com.solnevik.bdlockscreen.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import r1.c
import s1.d

/**
 * Sets CENTER_CROP together with the drawable because the holder may still have FIT_XY from a
 * custom template.
 */
class NormalTemplateTarget(val holder: BaseViewHolder) : c<Drawable>() {
    /**
     * Left empty, so the last drawable stays visible when Glide clears the request.
     */
    override fun onLoadCleared(drawable: Drawable?) {

    }

    override fun onResourceReady(resource: Drawable, transition: d<in Drawable>?) {
        holder.getView<ImageView>(R.id.iv_image).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageDrawable(resource)
        }
    }

}
