/*
 * Sets a fixed message on the view without switching dispatchers, so callers must be on the main
 * thread.
 */
package com.solnevik.bdlockscreen.components.idol.group

import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding

internal suspend fun setDayTimeMsgText(binding: ItemIdolMsgBinding) {
    binding.tvContent.text = "往后的每一天都要开心快乐鸭！"
}
