/*
 * A centered popup that invites the user into wallpaper recommendations and greets them by
 * nickname. Creating it sets SPConfig.recommendShow. The button turns recommendSwitch on,
 * dismisses, and opens a SmallTipPopup that carries func onward. Close only dismisses.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopRecommendWallPaperBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.wengine.loadFont

/**
 * 壁纸推荐弹窗
 */
class RecommendWallPaperPop @JvmOverloads constructor(
    var mContext: Context,
    var type: Int,
    var func: () -> Unit,
) : BaseCenterPopup(mContext) {

    private val binding by lazy {
        PopRecommendWallPaperBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false
        )
    }

    override fun getBindingRoot() = binding.root

    private fun initContent(type: Int) {
        // Type 1 puts both images in their selected state, and any other type leaves them
        // unselected.
        binding.ivTitle.isSelected = type == 1
        binding.ivContent.isSelected = type == 1
        binding.textName.typeface =
            context.loadFont("DFPWaWaW5")
        // loginType 0 reads nickName and other values read userNickName. With no user the
        // comparison is false, and the text becomes "To null".
        if (UserHelper.user?.loginType == 0) {
            binding.textName.text = "To ${UserHelper.user?.nickName}"
        } else {
            binding.textName.text = "To ${UserHelper.user?.userNickName}"
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set on creation, so the flag holds whichever button later closes the popup.
        SPConfig.recommendShow = true
        initContent(type)
        binding.ivClose.singleClick {
            dismiss()
        }
        binding.ivBtn.singleClick {
            SPConfig.recommendSwitch = true
            dismiss()
            // func is not called here; it is handed to SmallTipPopup, which decides when to run
            // it.
            PopupUtils.showPopup(SmallTipPopup(mContext, func = { func() }))
        }
    }
}
