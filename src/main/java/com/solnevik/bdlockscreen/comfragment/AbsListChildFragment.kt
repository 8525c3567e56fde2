/*
 * Drives a paged list, two-column staggered by default. The first resume loads page 1, and each
 * load-more request from the adapter's footer loads the next page. loadDataInner runs the
 * subclass's loadData on the IO dispatcher and turns thrown errors into failed responses. On the
 * main thread it merges results through updateList into dataList, the list the adapter also uses
 * as its backing list.
 */
package com.solnevik.bdlockscreen.comfragment

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.databinding.FragmentAbsListChildBinding
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.wight.CustomLoadMoreView
import com.solnevik.wengine.getDp
import com.solnevik.wengine.views.SpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AbsListChildFragment<T> : AbsLazyFragment<FragmentAbsListChildBinding>() {
    var canCustom = false
    var isInitialized = false
    /**
     * Starts at 1 and rises only in loadDataInner after a full page; updateList treats 1 as a
     * fresh load.
     */
    var pageNum = 1
    open val footerText: String
        get() = "以上部分素材来源于用户上传，若侵权请联系删除"
    open val itemHorizontalSpace: Int
        get() = 8.getDp()
    open val itemVerticalSpace: Int
        get() = 8.getDp()
    open val recyclerViewHorizontalSpace: Int
        get() = 16.getDp()

    open val layoutManager: RecyclerView.LayoutManager
        get() = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)


    /**
     * 保存下最新 的 子项目列表
     */
    val dataList: MutableList<T> = ArrayList()

    /**
     * Built during field initialization, so getItemLayout runs before subclass fields are set and
     * must not depend on them. dataList is declared above, so it already exists when passed in.
     */
    open val adapter: Adapter = Adapter()

    override fun getViewBinding(): FragmentAbsListChildBinding {
        return FragmentAbsListChildBinding.inflate(layoutInflater)
    }

    open fun onCreated() {
        canCustom = arguments?.getBoolean("canCustom", false) ?: false
        initAdapter()
        initRecyclerView()
        initView()
    }

    /**
     * The isInitialized guard keeps adapter setup and item decorations from being applied twice if
     * this callback runs again on the same instance.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        if (!isInitialized) {
            isInitialized = true
            onCreated()
        }
    }


    open fun initRecyclerView() {
        binding.recyclerView.itemAnimator.apply {
            //关闭动画，防止闪动的问题
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                itemHorizontalSpace,
                SpaceItemDecoration.Type.H
            )
        )
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                itemVerticalSpace,
                SpaceItemDecoration.Type.V
            )
        )
        //两端间距调整
        val padding = recyclerViewHorizontalSpace
        // With the defaults the left padding is 16dp and the right is 16 − 8 = 8dp.
        binding.recyclerView.setPadding(
            padding,
            0,
            padding - itemHorizontalSpace,
            0
        )
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun lazyInit() {
        loadDataInner()
    }

    abstract fun initView()

    open fun initAdapter() {
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView(footerText)
        // Auto load-more stays off until a first page arrives, and updateList switches it on at
        // page 1.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.setOnLoadMoreListener { loadDataInner() }
    }


    @LayoutRes
    abstract fun getItemLayout(): Int

    open fun prepareData() {}

    open fun generateCustomBean(): T? {
        return null
    }

    /**
     * Page 1 replaces the list, with the custom item first when canCustom, and later pages append.
     * countBefore is the size before appending: 12 items plus 10 new notifies positions 12 to 21.
     */
    open fun updateList(data: List<T>) {
        var countBefore = dataList.size
        if (pageNum == 1) {
            adapter.loadMoreModule.isAutoLoadMore = true
            dataList.clear()
            if (canCustom) {
                //如果可以自定义。则放置在行列的首位
                val customItem = generateCustomBean()!!
                dataList.add(customItem)
            }
            dataList.addAll(data)
            adapter.notifyDataSetChanged()
        } else {
            dataList.addAll(data)
            adapter.notifyItemRangeInserted(countBefore, data.size)
        }
    }

    abstract suspend fun loadData(): ApiResponse<List<T>>


    abstract fun onBindViewHolder(holder: BaseViewHolder, item: T)


    open inner class Adapter :
        BaseQuickAdapter<T, BaseViewHolder>(getItemLayout(), dataList),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: T) {
            onBindViewHolder(holder, item)
        }
    }


    open fun loadDataInner() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Any exception from loadData becomes an error response, so failures reach the
            // loadMoreFail branch instead of escaping the coroutine.
            val result = withContext(Dispatchers.IO) {
                return@withContext try {
                    loadData()
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse()
                }
            }
            if (result.isSuccess()) {
                // A successful response with null data counts as an empty page; on page 1 it still
                // clears the list.
                val listItem = result.data
                //有列表
                withContext(Dispatchers.Main) {
                    updateList(listItem ?: emptyList())
                    val pageSize = listItem?.size ?: 0
                    // A page of 10 or more items counts as full, so pageNum advances and more can
                    // load; for example, 7 items ends paging.
                    if (pageSize >= 10) {
                        pageNum++
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    // pageNum is left unchanged, so the next load-more call requests the same page
                    // again.
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }
}
