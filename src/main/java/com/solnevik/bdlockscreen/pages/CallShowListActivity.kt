/*
 * Screen that closes itself, through the singleClick helper, when either the close icon or
 * textView1 is tapped.
 */
package com.solnevik.bdlockscreen.pages

import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.databinding.ActivityCallShowListBinding
import com.solnevik.bdlockscreen.ext.singleClick

class CallShowListActivity : BaseVBActivity<ActivityCallShowListBinding>() {

    override fun initView() {
        binding.ivClose.singleClick { finish() }
        binding.textView1.singleClick {
            finish()
        }
    }
}
