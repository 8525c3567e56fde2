/*
 * A bottom popup that lets the user pick one of the modules from a gallery banner and saves the
 * choice as SPConfig.curModuleIndex. addInnerContent must run before onCreate, because it creates
 * the binding that onCreate uses. The banner opens on the saved module. Each page change updates
 * the title image and confirm label and sends a tracking event. Confirm stores the new index,
 * posts a switch_module bus event and calls func, but only when the index changed.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopupSelectModuleBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.SelectModuleActivity
import com.solnevik.bdlockscreen.popup.base.FixedBottomPopupView
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.youth.banner.listener.OnPageChangeListener
import me.jessyan.autosize.AutoSizeCompat

class SelectModulePopup(
    context: Context,
    private val func: () -> Unit
) : FixedBottomPopupView(context) {

    /**
     * Assigned in addInnerContent; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupSelectModuleBinding

    override fun addInnerContent() {
        binding = PopupSelectModuleBinding.inflate(
            LayoutInflater.from(context),
            this.bottomPopupContainer, false
        )
        // Inflated with attachToRoot false and then added explicitly, so it is attached exactly
        // once.
        this.bottomPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        binding.banner.setIndicator(binding.indicator, false)
        binding.banner.setBannerGalleryEffect(67, 2, 0.95f)
        binding.banner.setAdapter(SelectModuleActivity.SelectModuleAdapter())

        // currentItem sits one above curModuleIndex: -1 (nothing saved) opens item 1, and a saved
        // index of 2 opens item 3 with the label "继续使用".
        binding.banner.currentItem = if (SPConfig.curModuleIndex == -1) {
            1
        } else {
            binding.tvConfirm.text = "继续使用"
            SPConfig.curModuleIndex + 1
        }

        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                TrackHelper.onEvent(
                    "mb.IM", when (position) {
                        0 -> "mb1"
                        1 -> "mb2"
                        2 -> "mb3"
                        else -> ""
                    }
                )

                // position is compared to curModuleIndex with no offset, so listener position n is
                // module n.
                if (position == SPConfig.curModuleIndex) {
                    binding.tvConfirm.text = "继续使用"
                } else {
                    binding.tvConfirm.text = "开始定制"
                }

                binding.ivTitle.setImageResource(
                    when (position) {
                        0 -> R.mipmap.ic_select_module_popup_title_1
                        1 -> R.mipmap.ic_select_module_popup_title_2
                        2 -> R.mipmap.ic_select_module_popup_title_3
                        else -> R.mipmap.ic_select_module_popup_title_1
                    }
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        binding.ivClose.singleClick {
            dismiss()
        }
        binding.tvConfirm.singleClick {
            val index = binding.banner.currentItem

            // currentItem 1 to 3 maps to mb1 to mb3, so the same page gets the same label as in
            // onPageSelected.
            TrackHelper.onEvent(
                "mbxz.IM", when (index) {
                    1 -> "mb1"
                    2 -> "mb2"
                    3 -> "mb3"
                    else -> ""
                }
            )

            // Example: saved 0 and confirm on item 3 stores 2, posts the event and calls func.
            // Confirming the saved module only dismisses.
            if (SPConfig.curModuleIndex != (binding.banner.currentItem - 1)) {
                SPConfig.curModuleIndex = binding.banner.currentItem - 1
                com.blankj.utilcode.util.BusUtils.post("switch_module", "nULl")
                func()
            }
            dismiss()
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet): FrameLayout.LayoutParams {
        // Applies AutoSize density against an 812 dp design height (false bases it on height, not
        // width) before the layout params are read, so inflated dimensions scale with that design.
        AutoSizeCompat.autoConvertDensity(this.resources, 812f, false)
        return super.generateLayoutParams(attrs)
    }
}
