/*
 * Binds each word-category item into a data-bound row: its title and content texts, its cover
 * drawable set as the background, and a selection mark that is shown only when the item is
 * selected.
 */
package com.solnevik.bdlockscreen.pages.enword

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.EnWordTypeInfo
import com.solnevik.bdlockscreen.databinding.ItemEnWordTypeBinding

class EnWordTypeAdapter :
    BaseQuickAdapter<EnWordTypeInfo, BaseDataBindingHolder<ItemEnWordTypeBinding>>(R.layout.item_en_word_type) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemEnWordTypeBinding>,
        item: EnWordTypeInfo
    ) {
        // dataBinding can be null, and in that case the row is left unbound.
        holder.dataBinding?.let {
            it.enWordName.text = item.title
            it.enWordContent.text = item.content
            it.ivCover.setBackgroundResource(item.cover)
            if (item.isSelect) {
                it.selectedImg.visibility = View.VISIBLE
            } else {
                it.selectedImg.visibility = View.GONE
            }
        }
    }
}
