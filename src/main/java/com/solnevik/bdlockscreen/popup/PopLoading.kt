/*
 * A centered popup that walks through a guide banner and records in SPConfig that the guide was
 * acknowledged. The type value decides which pages the banner holds: type 1 shows pages 1 and 2,
 * and any other value shows only page 3. On the first page the iv image moves to the next page,
 * and on later pages the confirm button takes its place. Confirming sets the flag that matches
 * type, then dismisses.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopComponentsTipBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.youth.banner.listener.OnPageChangeListener

/**
 * 组件引导 气泡
 */
class PopLoading @JvmOverloads constructor(context: Context, var type: Int = 1) :
    BaseCenterPopup(context) {

    /**
     * Inflated lazily into centerPopupContainer without attaching; getBindingRoot hands the root
     * to the base class.
     */
    private val binding by lazy {
        PopComponentsTipBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false
        )
    }

    override fun getBindingRoot() = binding.root

    override fun onCreate() {
        super.onCreate()
        binding.tvConfirm.singleClick {
            // Type 1 and every other type write separate flags, so each guide is acknowledged
            // independently.
            if (type == 1) {
                SPConfig.showComponentGuideTip = true
            } else {
                SPConfig.showDivComponentGuideTip = true
            }
            dismiss()
        }

        binding.iv.singleClick {
            binding.banner.currentItem = 1
        }
        val dataList = arrayListOf(1, 2, 3)
        if (type == 1) {
            // remove here removes by value, not index: type 1 leaves [1, 2] and other types leave
            // [3].
            dataList.remove(3)
        } else {
            dataList.remove(1)
            dataList.remove(2)
            // With a single page there is nothing to advance to, so confirm is shown at once.
            binding.tvConfirm.visible()
            binding.iv.gone()
        }
        val adapter = CompentsGuideBannerAdapter(dataList)
        // Looping is off, so positions in the listener are plain indices into dataList.
        binding.banner.setAdapter(adapter, false)
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.tvConfirm.gone()
                    binding.iv.visible()
                } else {
                    binding.tvConfirm.visible()
                    binding.iv.gone()
                }
            }
        })
    }
}
