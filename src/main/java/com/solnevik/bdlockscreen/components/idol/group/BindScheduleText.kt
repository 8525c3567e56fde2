/*
 * Sets the content text on the message binding and returns that same binding.
 */
package com.solnevik.bdlockscreen.components.idol.group

import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding

internal suspend fun IdolWidget.bindScheduleText(
    viewBinding: ItemIdolMsgBinding,
    it: String?,
): ItemIdolMsgBinding {
    viewBinding.tvContent.setText(it)
    return viewBinding
}
