/*
 * Non-suspending variant that sets the same fixed message text on the view.
 */
package com.solnevik.bdlockscreen.components.idol.group

import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding

internal fun setDayTimeMsgTextAlt(binding: ItemIdolMsgBinding) {
    binding.tvContent.text = "往后的每一天都要开心快乐鸭！"
}
