/*
 * Shows a centred popup whose banner pages through the component-adding tips: type 1 gets pages 1
 * and 2, and any other type gets only page 3. The binding is inflated lazily on first use. The
 * confirm button stores a shown flag chosen by type and then dismisses the popup.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopComponentsTipBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.youth.banner.listener.OnPageChangeListener

/**
 * Description :添加组件引导
 */

class PopChooseComponentsGuide(context: Context, var type: Int = 1) : BaseCenterPopup(context) {

    private val binding = lazy {
        PopComponentsTipBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun getBindingRoot(): View = binding.value.root

    override fun onCreate() {
        super.onCreate()
        // Type 1 and the other types each record their own flag, so confirming one guide leaves
        // the other still pending.
        binding.value.tvConfirm.singleClick {
            if (type == 1) {
                SPConfig.setShowComponentGuideTip(true)
            } else {
                SPConfig.setShowDivComponentGuideTip(true)
            }
            dismiss()
        }
        // iv only moves to the second page, where it is hidden and confirm takes its place.
        binding.value.iv.singleClick {
            binding.value.banner.setCurrentItem(1)
        }
        // remove drops values here, not indexes: type 1 leaves [1, 2] and other types leave [3]. A
        // single page never fires a page change, so confirm is shown and iv hidden up front.
        val list = mutableListOf(1, 2, 3)
        if (type == 1) {
            list.remove(3)
        } else {
            list.remove(1)
            list.remove(2)
            binding.value.tvConfirm.visible()
            binding.value.iv.gone()
        }
        binding.value.banner
            .setAdapter(CompentsGuideBannerAdapter(list), false)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Page 0 shows iv to move forward; every later page swaps it for confirm.
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        binding.value.tvConfirm.gone()
                        binding.value.iv.visible()
                    } else {
                        binding.value.tvConfirm.visible()
                        binding.value.iv.gone()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })


    }

}
