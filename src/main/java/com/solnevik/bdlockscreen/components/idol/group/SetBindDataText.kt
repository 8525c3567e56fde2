/*
 * Writes the string held in the shared reference into the message view, switching to the main
 * dispatcher for the view update.
 */
package com.solnevik.bdlockscreen.components.idol.group

import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setBindDataText(binding: ItemIdolMsgBinding, text: Ref.ObjectRef<String?>) =
    withContext(Dispatchers.Main) { binding.tvContent.text = text.element }
