/*
 * Asks the user for a rating with a centred popup. The binding is inflated lazily, and that
 * happens the first time the base popup asks for getBindingRoot. The first option opens the
 * app-store page, and the other choices just close the popup.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.solnevik.bdlockscreen.databinding.PopGoodCommentBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.AppStoreUtils

class GoodCommentPop(context: Context) : BaseCenterPopup(context) {

    override fun getBindingRoot(): View = binding.root
    /**
     * The binding is internal, so code in the same module can reach its views.
     */
    internal val binding by lazy {
        PopGoodCommentBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false
        )
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivCancel.singleClick {
            dismiss()
        }
        binding.layoutComment1.singleClick {
            // If building or starting the store intent throws, runCatching swallows the error. The
            // scheduled dismiss is skipped in that case, so the popup stays open.
            runCatching {
                ActivityUtils.startActivity(AppStoreUtils.getAppStoreIntent(Utils.getApp()))
                // The 500 ms delay keeps the popup up briefly while the store activity starts,
                // instead of closing it at once.
                binding.root.postDelayed({ dismiss() }, 500)
            }

        }
        binding.layoutComment2.singleClick {
            dismiss()
        }
        binding.layoutComment3.singleClick {
            dismiss()

        }

    }

}
