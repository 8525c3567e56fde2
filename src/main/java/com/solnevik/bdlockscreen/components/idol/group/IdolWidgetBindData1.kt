/*
 * Picks one of the current idol's messages by index, stores it in the shared content reference,
 * then shows that value on the main thread.
 */
package com.solnevik.bdlockscreen.components.idol.group

import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding
import com.solnevik.bdlockscreen.room.AppStore

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun bindData(index: Int, content: Ref.ObjectRef<String?>, binding: ItemIdolMsgBinding) {
    val dao = AppStore.dbGateway.idolDao()
    val idol = dao.getIdolResource(SPConfig.currentIdolName!!)
    idol?.let {
        // An index outside 0 to 3, or a missing idol, leaves content.element as the caller set it;
        // index 3 also dims the text to 60% opacity.
        when (index) {
            0 -> content.element = idol.msgOne
            1 -> content.element = idol.msgTwo
            2 -> content.element = idol.msgThree
            3 -> {
                content.element = "还没有选择消息~"
                binding.tvContent.alpha = 0.6f
            }
        }
    }

    withContext(Dispatchers.Main) {
        binding.tvContent.text = content.element
    }
}
