/*
 * A secondary screen whose initView only wires the back icon and the title text, so a single click
 * on either one closes the activity.
 */
package com.solnevik.bdlockscreen.pages

import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.databinding.ActivityChatBgListBinding
import com.solnevik.bdlockscreen.ext.singleClick

/**
 * 聊天背景列表，二级页
 */
class ChatBgListActivity : BaseVBActivity<ActivityChatBgListBinding>() {
    override fun initView() {
        binding.ivBack.singleClick {
            finish()
        }
        binding.tvTitle.singleClick {
            finish()
        }

    }
}
