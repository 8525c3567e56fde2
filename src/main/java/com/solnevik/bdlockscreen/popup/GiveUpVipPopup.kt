/*
 * Shows a centred yes/no dialog over a background image picked by the given price, and passes the
 * user's answer to predicate. The view is inflated in getBindingRoot, which also stores the
 * lateinit binding that onCreate then reads, so getBindingRoot has to have run before onCreate.
 * onCreate starts the Glide load and wires both buttons. Each button logs a tracking event,
 * reports true or false, and then dismisses the popup.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.PopupGiveUpVipBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

class GiveUpVipPopup(
    context: Context,
    private val price: Float,
    private val predicate: (Boolean) -> Unit
) : BaseCenterPopup(context) {

    /**
     * Set only inside getBindingRoot. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupGiveUpVipBinding

    override fun getBindingRoot(): View {
        // Inflated with the container as parent but not attached, so the layout params come from
        // the container while the base popup decides where the root goes.
        binding = PopupGiveUpVipBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.popup_give_up_vip,
                centerPopupContainer,
                false
            )
        )
        return binding.root
    }

    override fun onCreate() {
        // The image name holds the price cut to an integer, not rounded. For example, 19.9f and
        // 19.0f both load the file for 19.
        Glide.with(context).load("https://content.example/bdvideo/bg_popup_give_up_vip_${price.toInt()}.webp")
            .transition(DrawableTransitionOptions.withCrossFade())
            .addListener(object : RequestListener<Drawable> {
                // Returning false leaves Glide to handle the failure itself. Nothing in this
                // listener makes the buttons visible on this path.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean,
                ) = false

                // The answer buttons only appear once the background image is shown
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.tvNo.visible()
                    binding.tvYes.visible()
                    // Returning false lets Glide still put the drawable into the ImageView and run
                    // the cross-fade.
                    return false
                }

            }).into(binding.imageView11)

        binding.tvYes.singleClick {
            TrackHelper.onEvent("mkhytc.IM","1")
            // The callback runs before dismiss, so the caller gets the answer while the popup is
            // still on screen.
            predicate(true)
            dismiss()
        }
        binding.tvNo.singleClick {
            TrackHelper.onEvent("mkhytc.IM","0")
            predicate(false)
            dismiss()
        }

    }

}
