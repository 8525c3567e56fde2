/*
 * Bottom sheet that lazily inflates its layout into the base bottom container and maps each of
 * four share buttons to a ShareType passed to the caller's share callback.
 */
package com.solnevik.bdlockscreen.pages

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.solnevik.bdlockscreen.beans.ShareType
import com.solnevik.bdlockscreen.databinding.SharePopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.BaseBottomPopup

/**
 * 分享弹窗
 */
@SuppressLint("ViewConstructor")
class SharePopup constructor(context: Context, val share: (ShareType) -> Unit) : BaseBottomPopup(context) {

    private val binding: SharePopupBinding by lazy {
        SharePopupBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        // Share buttons call the callback without dismissing, so closing the sheet after sharing
        // is left to the callback or the cancel button.
        binding.shareWx.singleClick {
            share(ShareType.WX)
        }
        binding.shareWxCircle.singleClick {
            share(ShareType.WX_CIRCLE)
        }
        binding.shareQQ.singleClick {
            share(ShareType.QQ)
        }
        binding.shareQQZone.singleClick {
            share(ShareType.QZONE)
        }
        binding.cancel.singleClick {
            dismiss()
        }
    }
}
