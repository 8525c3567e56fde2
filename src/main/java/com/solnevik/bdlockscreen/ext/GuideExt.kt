package com.solnevik.bdlockscreen.ext

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.binioter.guideview.Component

/**
 * A guide-mask component that shows the picture [res] centred under the highlighted view,
 * shifted right by [xOffset] and down by [margin] pixels. Callers write it both as
 * `R.mipmap.x.getCommp(...)` and `getCommp(R.mipmap.x, ...)`.
 */
@JvmName("imageComponent")
fun @receiver:DrawableRes Int.getCommp(xOffset: Int = 0, margin: Int = 0): Component =
    ImageGuideComponent(this, xOffset, margin)

fun getCommp(@DrawableRes res: Int, xOffset: Int = 0, margin: Int = 0): Component =
    ImageGuideComponent(res, xOffset, margin)

private class ImageGuideComponent(
    @DrawableRes private val res: Int,
    private val xOffset: Int,
    private val yOffset: Int
) : Component {
    override fun getView(inflater: LayoutInflater): View =
        ImageView(inflater.context).apply { setImageResource(res) }

    override fun getAnchor(): Int = Component.ANCHOR_BOTTOM

    override fun getFitPosition(): Int = Component.FIT_CENTER

    override fun getXOffset(): Int = xOffset

    override fun getYOffset(): Int = yOffset
}
