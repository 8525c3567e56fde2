/*
 * Shows a paged grid of wallpapers for one category, with pull-to-refresh and automatic load-more,
 * all driven by WallpaperViewModel. Setup runs in a fixed order: the adapter is built first, then
 * the refresh header, then loadData, which relies on the lateinit adapter already existing. One
 * LiveData observer handles every response, and it uses the view model's pageNum to tell a first
 * page from a later one.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.WallPaperCommon
import com.solnevik.bdlockscreen.databinding.FragmentWallpaperBinding
import com.solnevik.bdlockscreen.wight.CustomLoadMoreView
import com.solnevik.wengine.views.SpaceItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class WallpaperFragment : BaseVBFragment<FragmentWallpaperBinding>() {
    private var lastSelect = -1
    private var typeId = 6
    private val mWallpaperViewModel: WallpaperViewModel by viewModels()
    private lateinit var wallpaperAdapter: WallpaperAdapter


    private fun initRefreshLayout() {
        viewBinding?.smallRefreshLayout?.apply {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                // Resetting pageNum before fetching makes the observer treat the response as a
                // first page, replacing the list instead of appending.
                mWallpaperViewModel.pageNum = 0
                mWallpaperViewModel.getWallpaperDatas(typeId)
            }
        }

    }

    private fun initWallpaperView(binding: FragmentWallpaperBinding?) {
        wallpaperAdapter = WallpaperAdapter()
        wallpaperAdapter.loadMoreModule.isAutoLoadMore = true
        wallpaperAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView("以上部分素材来源于网络，若侵权请联系删除")
        // Load-more keeps the current pageNum, so its results are appended by the observer.
        wallpaperAdapter.loadMoreModule.setOnLoadMoreListener {
            mWallpaperViewModel.getWallpaperDatas(
                typeId
            )
        }

        binding?.recyclerView?.run {
            addItemDecoration(
                SpaceItemDecoration(
                    AutoSizeUtils.dp2px(context, 9f),
                    SpaceItemDecoration.Type.G,
                    3
                )
            )
            adapter = wallpaperAdapter
        }
        /**[WallpaperAdapter]图片Item点击*/
        wallpaperAdapter.setOnItemClickListener { _, _, position ->
            if (activity == null) return@setOnItemClickListener
            WallpaperPreviewAct.actionStart(
                requireActivity(), wallpaperAdapter.getItem(position)
            )
        }

    }

    private fun loadData() {
        val localWallpaper = ArrayList<WallPaperCommon>()
        // One placeholder instance is added repeatedly; the do-while runs with i going 1 to 20,
        // giving 20 rows before real data arrives.
        val localWallpaperOne = WallPaperCommon(0, 0,"defalut", false, "", "", 0, "", "")
        var i = 0
        do {
            i++
            localWallpaper.add(localWallpaperOne)
        } while (i < 20)
        wallpaperAdapter.setList(localWallpaper)

        /**分页数据*/
        mWallpaperViewModel.mWallpaperListLiveData.observe(viewLifecycleOwner) {
            if (it.returnCode =="SUCCESS") {
                val payloadList = it.data
                if (payloadList != null) {
                    // A first page replaces the placeholders and closes the refresh spinner after
                    // 500 ms.
                    if (mWallpaperViewModel.pageNum == 1) {
                        wallpaperAdapter.setList(payloadList)
                        viewBinding?.smallRefreshLayout?.finishRefresh(500)
                    }else{
                        wallpaperAdapter.addData(payloadList)
                    }
                    // A short page signals the end of the data: 7 items calls loadMoreEnd, while
                    // 10 re-arms load-more for the next page.
                    if (payloadList.size < 10){
                        wallpaperAdapter.loadMoreModule.loadMoreEnd()
                    }else{
                        wallpaperAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }else{
                // A failed response still has to stop whichever indicator is running, or it would
                // stay visible.
                if (mWallpaperViewModel.pageNum == 1) {
                    viewBinding?.smallRefreshLayout?.finishRefresh(500)
                }else{
                    wallpaperAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

        mWallpaperViewModel.getWallpaperDatas(typeId)
    }


    override fun onViewBindingCreated(binding: FragmentWallpaperBinding) {
        // Reads the category id from the arguments, falling back to 6.
        typeId = arguments?.getInt("zid", 6)!!
        initWallpaperView(binding)
        initRefreshLayout()
        loadData()
    }

}
