/*
 * A Glide target that draws a loaded picture into the iv_image of a given BaseViewHolder,
 * replacing whatever bitmap that view already shows.
 */
package com.solnevik.bdlockscreen.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class NormalTemplateTarget(val holder: BaseViewHolder) : CustomTarget<Drawable>() {
    /**
     * Shows the placeholder when Glide clears the request, so the released drawable is no longer drawn.
     */
    override fun onLoadCleared(drawable: Drawable?) {
        holder.getView<ImageView>(R.id.iv_image).setImageDrawable(drawable)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        holder.getView<ImageView>(R.id.iv_image).apply {
            // The scale type is set again so the picture is center-cropped whatever the view held
            // before.
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageDrawable(resource)
        }
    }

}
