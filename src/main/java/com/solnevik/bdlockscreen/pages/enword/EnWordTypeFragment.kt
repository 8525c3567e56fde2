/*
 * Shows a list of English word types for one label, lets the user pick one, and broadcasts the
 * choice. onViewBindingCreated reads the arguments, initView attaches an adapter that uses
 * dataList directly as its backing list, and loadData fetches types off the main thread and hands
 * them to updateList on the main thread. Because the adapter and fragment share dataList, every
 * change to it is followed by a notifyDataSetChanged call. initView must run before loadData,
 * since updateList uses the lateinit adapter.
 */
package com.solnevik.bdlockscreen.pages.enword

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.BusUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.EnWordTypeInfo
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.FragmentEnwordTypeListBinding
import com.solnevik.bdlockscreen.databinding.ItemEnWordTypeBinding
import com.solnevik.bdlockscreen.event.EventSelectEnwordType
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnWordTypeFragment : BaseVBFragment<FragmentEnwordTypeListBinding>() {

    private var labelId: Int? = null

    private val dataList = mutableListOf<EnWordTypeInfo>()

    private lateinit var adapter: EnWordTypeAdapter

    private var selectedId = 0

    @SuppressLint("NotifyDataSetChanged")
    private fun doOnItemClick(info: EnWordTypeInfo) {
        dataList.forEach {
            // Every item's flag is recomputed, so only items whose typeId matches the tapped one
            // stay selected.
            it.isSelect = it.typeId == info.typeId
        }
        adapter.notifyDataSetChanged()
        BusUtils.post("select_enword_type", EventSelectEnwordType(labelId, info))
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun FragmentEnwordTypeListBinding.initView() {
        dataList.clear()
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = EnWordTypeAdapter()
        adapter.setHasStableIds(true)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            doOnItemClick(adapter.getItem(position))
        }
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val resp = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getWordTypes(
                        UserHelper.getUserId().toString(),
                        labelId
                    )
                } catch (e: Throwable) {
                    // A thrown error becomes an error response, so the isSuccess check below
                    // handles it instead of the exception ending the coroutine.
                    ApiException.build(e).toResponse()
                }
            }
            // A failed response or one with null data leaves the list unchanged, and nothing is
            // shown to the user.
            if (resp.isSuccess()) {
                resp.data?.let {
                    // Adapter notifications must run on the UI thread.
                    withContext(Dispatchers.Main) {
                        updateList(it.wordTypes)
                    }
                }
            }
        }
    }

    inner class EnWordTypeAdapter : BaseQuickAdapter<EnWordTypeInfo, BaseDataBindingHolder<ItemEnWordTypeBinding>>(
        R.layout.item_en_word_type,
        dataList
    ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemEnWordTypeBinding>,
            item: EnWordTypeInfo
        ) {
            holder.dataBinding?.tvTitle?.text = item.typeName
            holder.dataBinding?.tvSubtitle?.text = item.typeDescribe
            holder.dataBinding?.ivCover?.let {
                Glide.with(it.context).load(item.coverPic).into(it)
            }
            holder.dataBinding?.layoutContent?.isSelected = item.isSelect
            holder.dataBinding?.tvPersonNum?.text = "${item.useNum}人在记"
            holder.dataBinding?.tvWordNum?.text = "共 ".plus(item.wordCount).plus(" 词，持续添加中...")
        }
    }

    internal fun updateList(list: List<EnWordTypeInfo>) {
        // Items are appended, not replaced; initView clears dataList so a new view starts empty.
        dataList.addAll(list)
        dataList.forEachIndexed { index, enWordTypeInfo ->
            if (enWordTypeInfo.typeId == selectedId) {
                dataList[index].isSelect = true
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onViewBindingCreated(binding: FragmentEnwordTypeListBinding) {
        labelId = arguments?.getInt("labelId")
        // requireArguments throws if the fragment has no arguments, and getInt returns 0 when the
        // key is missing.
        selectedId = requireArguments().getInt("selectedId")
        binding.initView()
        // 加载数据
        loadData()
    }
}
