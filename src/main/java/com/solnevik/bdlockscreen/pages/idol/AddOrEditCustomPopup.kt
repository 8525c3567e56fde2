/*
 * Shows a bottom sheet for adding or editing one custom message: type 0 means add, and any other
 * value means edit. getBindingRoot inflates the binding, and onCreate then wires it up in
 * initView. Confirming with non-empty text calls callback.b with the type and the text. Delete
 * asks for confirmation in a second popup before calling callback.a.
 */
package com.solnevik.bdlockscreen.pages.idol

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible

import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.databinding.AddOrEditCustomMsgBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup

import unnamed.p_2

class AddOrEditCustomPopup(
    context: Context,
    var type: Int,// 0添加,1 编辑
    var titlePs: String,
    var contentPs: String,
    var callback: p_2,
) : BaseBottomPopup(context) {
    /**
     * Assigned in getBindingRoot; while it is still null, binding?.run in initView does nothing.
     */
    var binding: AddOrEditCustomMsgBinding? = null
    /**
     * Holds the trimmed text that confirm checks and passes on; it starts empty, so confirming in
     * add mode without typing is rejected.
     */
    var content: String = ""

    private fun initView() {
        binding?.run {
            if (type == 0) {
                title.text = "添加一条"
                llDelete.isVisible = false
            } else {
                title.text = "编辑内容"
                llDelete.isVisible = true
                editContent.setText(contentPs)
                // The watcher is attached only below, so the setText above does not update
                // content; seeding it here lets an unchanged edit be confirmed.
                content = contentPs
            }
            tvNote.text = "请输入${titlePs}内容"
            editContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Because of the trim, whitespace-only input such as "   " becomes empty and
                    // is rejected on confirm.
                    content = s?.trim().toString()
                }

            })
            llDelete.singleClick {
                //删除提醒
                PopupUtils.showPopup(
                    IdolChangeConfrimPopup(
                        context,
                        "确定删除该自定义消息？",
                        "取消",
                        "确定"
                    ) {
                        // Closes this sheet first and then calls callback.a; the confirm popup
                        // dismisses itself after this lambda returns.
                        dismiss()
                        callback.a()
                    })
            }
            btnCompete.singleClick {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.d("输入内容为空")
                } else {
                    callback.b(type, content)
                    dismiss()
                }
            }
        }

    }

    override fun getBindingRoot(): View {
        binding = AddOrEditCustomMsgBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding!!.root
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }
}
