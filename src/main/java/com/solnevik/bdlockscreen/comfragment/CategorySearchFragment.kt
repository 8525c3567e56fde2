/*
 * Shows search results for one resource type in a two-column grid, seeded with a first page passed
 * in through fragment arguments and then paged from the search endpoint. newInstance packs
 * keywords, type and list into arguments, and onCreated copies them into fields and typeId before
 * handing over to the base class. Page 1 returns the seeded list without a network call; later
 * pages fetch 10 items and keep the list matching resourceType. A click opens a detail screen for
 * that single item, and the empty view lets the user post a feedback request for the search terms.
 */
package com.solnevik.bdlockscreen.comfragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.InteractWallpapers
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.SearchResult
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.pages.DynamicsWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.InteractWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.StaticWallpaperDetailActivity
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.view.SearchEmptyView
import com.solnevik.bdlockscreen.widget.GridLayoutManagerWrapper
import com.solnevik.bdlockscreen.widget.InterstitialAdMgr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CategorySearchFragment<T : MediaBean> : AbsListChildCategoryFragment<T>() {
    companion object {
        fun <T : MediaBean> newInstance(
            keys: String, resourceType: Int, list: ArrayList<T>?
        ): CategorySearchFragment<T> {
            val bundle = Bundle()
            val fragment = CategorySearchFragment<T>()
            bundle.putString("keys", keys)
            bundle.putInt("resourceType", resourceType)
            // A null list is allowed; initializeData then reads back as null, so initView adds no
            // placeholders and page 1 returns null data.
            bundle.putParcelableArrayList("data", list)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var initializeData: List<T>? = null
    var resourceType = 0
    var keys: String = ""

    private fun feedback() {
        // Fire-and-forget: the response is discarded, and the body is the JSON object of uid,
        // resourceType and searchName, with uid falling back to an empty string when UserHelper
        // has no user id.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext<ApiResponse<String>>(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.searchFeedback(
                        Gson().toJson(
                            mapOf(
                                "uid" to (UserHelper.getUserId() ?: ""),
                                "resourceType" to resourceType,
                                "searchName" to keys
                            )
                        ).toRequestBody("application/json".toMediaType())
                    )
                } catch (e: Throwable) {
                    // Any Throwable is turned into an error response instead of propagating out of
                    // the coroutine.
                    ApiException.build(e).toResponse()
                }
            }
        }
    }


    override fun initView() {
        initializeData?.let {
            // Fills the grid with twelve placeholder items marked with LOADING_ID before the real
            // data arrives.
            repeat(12) {
                dataList.add(instanceData().apply {
                    id = LOADING_ID
                })
            }
            // The count is dataList.size, which equals 12 only because dataList is empty when the
            // placeholders are added.
            adapter.notifyItemRangeInserted(0, dataList.size)
        }
        // The feedback button on the empty view is the only caller of feedback().
        adapter.setEmptyView(SearchEmptyView(requireContext()).apply {
            setFeedbackListener {
                feedback()
            }
        })
    }

    override val footerText: String
        get() = "布丁也是有底线的哦~"

    @Suppress("UNCHECKED_CAST")
    override fun instanceData(): T {
        // The placeholder type follows the list's kind: InteractWallpapers for interactive
        // lists (resource type 3), plain MediaBean otherwise. The placeholders are made while
        // dataList is still empty.
        if (resourceType == 3 || dataList.firstOrNull() is InteractWallpapers) {
            return InteractWallpapers() as T
        }
        return MediaBean() as T
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadData(): ApiResponse<List<T>> {
        if (pageNum == 1) {
            // Page 1 never hits the network: the seeded arguments list is the first page, so
            // pagination from the server starts at pageNum 2.
            return ApiResponse("SUCCESS", "", initializeData)
        }
        val searchResult =
            withContext<ApiResponse<SearchResult>>(Dispatchers.IO) {
                try {
                    // Requests page pageNum with a page size of 10 for the current keys and type.
                    AppStore.apiGateway.searchWallpapers(keys, resourceType, pageNum, 10)
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse()
                }
            }


        // 根据当前的 Tab 类型，从 SearchResult 中取出对应的列表。

        return when (resourceType) {
            // Type 1 maps to staticList and 3 to interactList; 2, and also the default 0, fall
            // through to dynList.
            1 -> searchResult.data?.staticList
            3 -> searchResult.data?.interactList
            else -> searchResult.data?.dynList
        }.let {
            ApiResponse(
                returnCode = searchResult.returnCode,
                msg = searchResult.msg,
                data = when (it.isNullOrEmpty()) {
                    true -> emptyList()
                    false -> it as List<T>
                }
            )
        }
    }

    override fun onCreated() {
        // Missing arguments default to an empty keyword and type 0.
        keys = requireArguments().getString("keys", "")
        resourceType = requireArguments().getInt("resourceType", 0)
        initializeData = requireArguments().getParcelableArrayList<T>("data")
        typeId = resourceType
        super.onCreated()
    }

    /**
     * 处理列表项（壁纸）的点击事件。
     * 点击后，会根据壁纸的类型（静态、动态、互动），跳转到相应的详情页。
     * 同时记录下这次点击，用于后续的插屏广告逻辑判断。
     */
    override fun onItemClick(holder: BaseViewHolder, item: T) {
        // Types other than 1 to 3 open nothing, yet the click id below is still recorded.
        when (resourceType) {
            1 -> {
                TrackHelper.onEvent("sslb.CK", "jingtai_${item.id}")
                // The detail page gets only this one item at position 0 with canLoadData false, so
                // it cannot page through the search results.
                StaticWallpaperDetailActivity.launch(
                    requireContext(), PageSlideFragment.Config(
                        dataList = listOf(item),
                        curPage = 1,
                        curPoi = 0,
                        canLoadData = false
                    )
                )
            }

            2 -> {
                TrackHelper.onEvent("sslb.CK", "dongtai_${item.id}")
                DynamicsWallpaperDetailActivity.launch(
                    requireContext(), PageSlideFragment.Config(
                        dataList = listOf(item),
                        curPage = 1,
                        curPoi = 0,
                        canLoadData = false
                    )
                )
            }

            3 -> {
                TrackHelper.onEvent("sslb.CK", "hudong_${item.id}")
                // The cast assumes every item in a type-3 list is an InteractWallpapers, which
                // instanceData also guarantees for placeholders.
                InteractWallpaperDetailActivity.start(
                    requireActivity(), item as InteractWallpapers
                )
            }
        }
        // 记录用户的点击行为，用于插屏广告。
        InterstitialAdMgr.curClickDetailId = "${item.typeId},${item.id}"
    }

    override fun updateList(data: List<T>) {
        super.updateList(data)
        // A total of 4 or fewer items ends loading; with a seeded list of 3, for example, no
        // further page is requested, and passing true hides the end view.
        if (dataList.size <= 4) {
            adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    /**
     * Each read builds a new two-column layout manager.
     */
    override val layoutManager: RecyclerView.LayoutManager
        get() = GridLayoutManagerWrapper(requireContext(), 2)
}
