/*
 * Bottom popup that takes free text from an input field and posts it to the feedback endpoint.
 * getBindingRoot inflates the view and fills the lateinit binding that onCreate and commitFeedBack
 * read. The success and error callbacks each show a toast and dismiss the popup through its
 * lifecycle scope.
 */
package com.solnevik.bdlockscreen.pages.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.baselib.log.ICallback
import com.solnevik.baselib.network.NetUtils
import com.solnevik.bdlockscreen.bean.FeedBackBody
import com.solnevik.bdlockscreen.databinding.FeedbackPopupBinding
import com.solnevik.bdlockscreen.net.NetUrl
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup

class FeedbackPopup(context : Context) : BaseBottomPopup(context) {
    /**
     * Set only in getBindingRoot, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FeedbackPopupBinding

    private fun commitFeedBack() {
        val content = binding.editText.text.toString().trim()
        // The text is trimmed first, so whitespace-only input is rejected here with a toast and no
        // request is sent.
        if (content.isEmpty()) {
            ToastUtils.d("请输入反馈内容")
            return
        }
        NetUtils.post(
            NetUrl.feedbackUrl(),
            FeedBackBody(
                feedBackContent = content
            ), object : ICallback<String> {
                override fun onSucceed(data: String?) {
                    lifecycleScope.launchWhenCreated {
                        ToastUtils.d("提交成功")
                        dismiss()
                    }

                }

                override fun onError(errorMsg: String) {
                    // A failed post also closes the popup, so the typed text is discarded.
                    lifecycleScope.launchWhenCreated {
                        ToastUtils.d("提交失败")
                        dismiss()
                    }

                }
            })
    }

    override fun getBindingRoot(): View {
        binding = FeedbackPopupBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.close.singleClick {
            dismiss()
        }
        binding.editText.requestFocus()

        binding.editContainer.singleClick {
            KeyboardUtils.showSoftInput(binding.editText)
        }
        binding.commit.singleClick {
            commitFeedBack()
        }
    }
}
