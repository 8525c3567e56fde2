/*
 * Bottom sheet offering four share targets: each target button passes its ShareType to the share
 * callback and then dismisses the sheet, while the cancel button only dismisses. The given title
 * is shown at the top, and the view binding is created lazily on first use from either onCreate or
 * getBindingRoot.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.beans.ShareType
import com.solnevik.bdlockscreen.databinding.SharePopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup

@SuppressLint("ViewConstructor")
class SharePopup(
    context: Context,
    val title: String = "安利给朋友",
    val share: (ShareType) -> Unit
) : BaseBottomPopup(context, false) {

    /**
     * Inflated against bottomPopupContainer only for its layout params and not attached (false),
     * so whichever of getBindingRoot and onCreate touches it first creates it.
     */
    private val binding: SharePopupBinding by lazy {
        SharePopupBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            tvTitle.text = title
            shareWx.singleClick {
                // The callback runs before dismiss, while the sheet is still showing.
                share.invoke(ShareType.WX)
                dismiss()
            }
            shareWxCircle.singleClick {
                share.invoke(ShareType.WX_CIRCLE)
                dismiss()
            }
            shareQQ.singleClick {
                share.invoke(ShareType.QQ)
                dismiss()
            }
            shareQQZone.singleClick {
                share.invoke(ShareType.QZONE)
                dismiss()
            }
            cancel.singleClick {
                dismiss()
            }
        }
    }

    override fun getBindingRoot(): View {
        return binding.root
    }
}
