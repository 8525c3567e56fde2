/*
 * 按页码写入当前偶像的消息 — looks up the current idol's resource row and writes one of its three messages,
 * chosen by page index 0 to 2, into the shared string holder and then into the content text view.
 * Page 3 instead stores a placeholder prompt and dims the view to 60% opacity.
 */
package com.solnevik.bdlockscreen.components.idol

import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding
import com.solnevik.bdlockscreen.pages.idol.store.IdolResource
import com.solnevik.bdlockscreen.room.AppStore
import kotlin.jvm.internal.Ref

/**
 * 按页码写入当前偶像的消息文本
 */
fun IdolWidget.bindData(binding: ItemIdolMsgBinding, msg: Ref.ObjectRef<String>, W_page:Int){
    val idolResource: IdolResource? =
        AppStore.dbGateway.idolDao().getIdolResource(SPConfig.currentIdolName!!)
    // With no resource row, or a page outside 0 to 3, the holder keeps its previous value, and
    // that value is still shown.
    if(idolResource!=null)
        when(W_page){
            0->{
                msg.element =idolResource.msgOne
            }
            1->{
                msg.element =idolResource.msgTwo
            }
            2->{
                msg.element =idolResource.msgThree
            }
            3->{
                msg.element = "还没有选择消息~"
                binding.tvContent.alpha = 0.6f
            }
        }
    binding.tvContent.text =msg.element
}
