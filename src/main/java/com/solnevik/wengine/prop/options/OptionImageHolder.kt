/*
 * Binds one picture option. The option's string value is parsed as WidgetBgBean JSON, and its
 * picType decides which URL Glide loads and which of two image views shows it. A corner tag icon
 * marks the option whose defalutImageUrl equals its own value, and the icon is picked from the
 * adapter's code. The selector background and aspect ratio are handed in by the adapter when the
 * holder is created.
 */
package com.solnevik.wengine.prop.options

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.WidgetBgBean
import com.solnevik.wengine.props.R
import com.solnevik.wengine.props.databinding.WeItemPropOptionImageBinding
import com.solnevik.wengine.views.ViewBindingHolder

class OptionImageHolder(
    parent: ViewGroup,
    imageAspectRatio: AspectRatio?,
    var imageSelectResources: Int,
    var code: String
) :
    ViewBindingHolder<Option, WeItemPropOptionImageBinding>(parent, WeItemPropOptionImageBinding::inflate) {

    init {
        imageAspectRatio?.let {
            with(viewBinding.action) {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.dimensionRatio = it.toRatio()
                // Reassigning layoutParams makes the view request a new layout with the ratio
                // applied.
                layoutParams = lp
            }
        }
    }

    override fun onBindData(viewBinding: WeItemPropOptionImageBinding, optionData: Option?) {
        viewBinding.root.isSelected = optionData?.selected ?: false
        // The background is set again on every bind, so a changed imageSelectResources shows on
        // holders bound afterwards.
        viewBinding.root.setBackgroundResource(imageSelectResources)
        optionData?.let {
            val bgData = GsonUtils.fromJson(optionData.strValue, WidgetBgBean::class.java)
            if (it.defalutImageUrl != null  && it.defalutImageUrl == optionData.strValue) {
                setTagSytlePic(code.dropLast(1))
            } else {
                // Clearing is needed because a recycled holder would otherwise keep the previous
                // option's tag.
                viewBinding.iconTag.setImageDrawable(null)
            }
            if (bgData.picType == 1) {
                // Types 1 and 2 load a bitmap at its original size into action1 and hide action.
                // Both views are set on every bind because holders are reused.
                viewBinding.action.visibility = View.GONE
                viewBinding.action1.visibility = View.VISIBLE
                Glide.with(viewBinding.action).asBitmap().load(bgData.picUrlLeft)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(viewBinding.action1)
            } else if (bgData.picType == 2) {
                viewBinding.action.visibility = View.GONE
                viewBinding.action1.visibility = View.VISIBLE
                Glide.with(viewBinding.action).asBitmap().load(bgData.picUrlRight)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(viewBinding.action1)
            } else {
                viewBinding.action.visibility = View.VISIBLE
                viewBinding.action1.visibility = View.GONE
                Glide.with(viewBinding.action).asDrawable().load(bgData.picUrl).into(viewBinding.action)
            }
        }
    }

    private fun setTagSytlePic(type: String) {
        // The trimmed code is matched exactly against fixed keys, and any unmatched key gets
        // icon_default_sel2.
        when (type) {
            "enword" -> viewBinding.iconTag.setImageResource(R.mipmap.ic_property_color_default_enword)
            "dailyword" -> viewBinding.iconTag.setImageResource(R.mipmap.ic_property_color_default_daily)
            "msg" -> viewBinding.iconTag.setImageResource(R.mipmap.icon_default_sel3)
            "todo" -> viewBinding.iconTag.setImageResource(R.mipmap.ic_property_color_default_todo)
            "signature" -> viewBinding.iconTag.setImageResource(R.mipmap.ic_property_color_default_signature)
            "shedule"-> viewBinding.iconTag.setImageResource(R.mipmap.ic_property_color_default_schulde)
            else -> viewBinding.iconTag.setImageResource(R.mipmap.icon_default_sel2)
        }
    }

}
