/*
 * Copies the holder's current string into the content view and returns the same binding for
 * chaining.
 */
package com.solnevik.bdlockscreen.components.idol

import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding

import kotlin.jvm.internal.Ref

fun bindScheduleText(binding: ItemIdolMsgBinding, message:Ref.ObjectRef<String>):ItemIdolMsgBinding {
     binding.tvContent.text = message.element
     return  binding
 }
