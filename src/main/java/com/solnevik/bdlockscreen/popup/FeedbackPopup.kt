/*
 * A bottom popup that collects feedback text and an optional QQ number and posts them to the
 * feedback endpoint. getBindingRoot inflates the layout and stores the binding, so it must run
 * before onCreate, which wires the close and commit buttons. Tapping commit logs an event, then
 * commitFeedBack validates the text, builds a FeedBackBody and sends it. Either network callback
 * shows a short toast and then dismisses the popup through lifecycleScope.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.solnevik.baselib.log.ICallback
import com.solnevik.baselib.network.NetUtils
import com.solnevik.bdlockscreen.beans.FeedBackBody
import com.solnevik.bdlockscreen.databinding.FeedbackPopupBinding
import com.solnevik.bdlockscreen.net.NetUrl
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

import kotlinx.coroutines.delay

/**
 * 意见反馈
 */
class FeedbackPopup(context: Context) : BaseBottomPopup(context, false) {

    /**
     * Assigned only in getBindingRoot, so any access before that call throws.
     */
    private lateinit var binding: FeedbackPopupBinding

    override fun getBindingRoot(): View {
        // Inflated against bottomPopupContainer for its layout params but not attached there; the
        // root is returned to the base class instead.
        binding = FeedbackPopupBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.close.singleClick{
            dismiss()
        }
        binding.commit.singleClick{
            TrackHelper.onEvent("tj.CK")
            commitFeedBack()
        }
    }

    /**
     * Caps the popup height at the full screen height.
     */
    override fun getMaxHeight() = ScreenUtils.getScreenHeight()

    private fun commitFeedBack() {
        // The text is trimmed, so input made only of whitespace counts as empty and is rejected
        // with a toast before any request is sent.
        val contact = binding.editText.text.toString().trim()
        if (contact.isEmpty()) {
            ToastUtils.showShort("请输入反馈内容")
            return
        }
        var qq = binding.etQq.text.toString().trim()
        if (qq.isEmpty()) qq =""

        // Both outcomes close the popup, so a failed submit is not retried here and any typed text
        // is lost on dismissal.
        NetUtils.post(
            NetUrl.feedbackUrl(),
            FeedBackBody(
                feedback = contact,
                qqNum = qq,
            ),
            object : ICallback<String> {
                override fun onSucceed(data: String?) {
                    // The coroutine waits until the lifecycle is at least CREATED, and the 100 ms
                    // delay lets the toast appear before dismiss runs.
                    lifecycleScope.launchWhenCreated {
                        ToastUtils.showShort("提交成功")
                        delay(100)
                        dismiss()
                    }
                }

                override fun onError(error: String?) {
                    lifecycleScope.launchWhenCreated {
                        ToastUtils.showShort("提交失败")
                        delay(100)
                        dismiss()
                    }
                }

            }
        )
    }
}
