/*
 * Shows the given English word through bindEnWordView; when the word is null, it shows a not-found
 * notice and calls loadEnWord to fetch it again.
 */
package com.solnevik.bdlockscreen.components.idol.group

import com.solnevik.bdlockscreen.bean.Word
import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding

internal suspend fun IdolWidget.bindWordData(wordInfo: Word?, binding: ItemIdolMsgBinding) {
    if (wordInfo != null) {
        bindEnWordView(binding, wordInfo)
    } else {
        binding.tvContent.text = "未获取到单词数据"
        loadEnWord()
    }
}
