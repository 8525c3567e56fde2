/*
 * Shows the user's liked items of a single resource type in a three-column grid, fetched from the
 * server in pages of 20. onCreated registers for bus events, reads the type from the arguments,
 * shows a grid of placeholder cells and then requests page 1. The first page, whether it succeeds
 * or comes back empty, makes setupData replace the placeholder with the real adapter. Later pages
 * are appended whenever the load-more module calls loadData again. Unlike events remove matching
 * entries from dataList, which the adapter is built over.
 */
package com.solnevik.bdlockscreen.comfragment

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.BusUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.baselib.base.BaseVBFragment2
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.InteractWallpapers
import com.solnevik.bdlockscreen.beans.LikeEvent
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.FragmentLikeChildBinding
import com.solnevik.bdlockscreen.event.Event
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.AppSkinDetailActivity
import com.solnevik.bdlockscreen.pages.CallShowPreviewActivity
import com.solnevik.bdlockscreen.pages.ChargePreviewActivity
import com.solnevik.bdlockscreen.pages.ChatBgDetailActivity
import com.solnevik.bdlockscreen.pages.DynamicsWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.InteractWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.StaticWallpaperDetailActivity
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.Utils
import com.solnevik.bdlockscreen.widget.GridLayoutManagerWrapper
import com.solnevik.bdlockscreen.wight.CustomLoadMoreView
import com.solnevik.wengine.dp
import com.solnevik.wengine.views.SpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LikeChildFragment<T : MediaBean> : BaseVBFragment2<FragmentLikeChildBinding>() {

    private var resourceType = 0
    private val dataList = arrayListOf<T>()
    private val adapter by lazy { Adapter() }
    /**
     * Next page to request. It starts at 1 and advances only after a full page of 20 arrives, and
     * page 1 is the signal to clear the list and install the real adapter.
     */
    private var pageNum = 1

    companion object {
        /**
         * Generics are erased at runtime, so the chosen type argument only documents the bean type
         * and resourceType is what drives behaviour; for example, newInstance(4) returns a
         * LikeChildFragment<ChargeAnimBean> whose arguments hold 4.
         */
        fun newInstance(resourceType: Int): LikeChildFragment<*> {
            val fragment = when(resourceType) {
                3 -> LikeChildFragment<InteractWallpapers>()
                4 -> LikeChildFragment<ChargeAnimBean>()
                else -> LikeChildFragment<MediaBean>()
            }
            val args = Bundle()
            args.putInt("resourceType", resourceType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        BusUtils.register(this)
        // Falls back to 1 when the argument is missing, which picks getLikeDataByType1 and the
        // static wallpaper detail page.
        resourceType = requireArguments().getInt("resourceType", 1)
        initRecyclerView()
        loadData()
    }

    private fun initRecyclerView() {
        // The placeholder grid uses the wrapper manager, and setupData later swaps in a plain
        // GridLayoutManager.
        binding.recyclerView.layoutManager = GridLayoutManagerWrapper(requireContext(), 3)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(8.dp, SpaceItemDecoration.Type.H))
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(8.dp, SpaceItemDecoration.Type.V))
        binding.recyclerView.setPadding(16.dp, 0, 8.dp, 0)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // 设置假数据适配器
        val fakeDataList = (0 until 12).mapTo(ArrayList()) { it.toString() }
        // Twelve dummy strings fill four rows of the three-column grid with placeholder images
        // until the first response arrives.
        binding.recyclerView.adapter = LoadingAdapter(fakeDataList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with BusUtils.register(this) in onCreated.
        BusUtils.unregister(this)
    }

    @BusUtils.Bus(tag = Event.likeWallpaper, threadMode = BusUtils.ThreadMode.MAIN)
    fun onWallpaperLikeChanged(event: LikeEvent) {
        // Only unlikes are handled; a newly liked item is not inserted here.
        if (event.isLike) return
        val wallpaper = dataList.firstOrNull { it.id == event.wallpaperId }
        wallpaper?.let {
            val pos = dataList.indexOf(it)
            if (pos >= 0) {
                dataList.removeAt(pos)
                adapter.notifyItemRemoved(pos)
                // Once three rows or fewer remain, load-more is ended with the gone flag set, so
                // no further pages are requested.
                if (dataList.size <= 9) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val response = withContext(Dispatchers.IO) {
                // Wrapping the gateway call lets thrown failures be turned into an error response
                // below rather than crash the coroutine.
                kotlin.runCatching {
                    when(resourceType) {
                        3 -> AppStore.apiGateway.getLikeDataByType2(UserHelper.userId.toString(), resourceType, pageNum, 20)
                        4 -> {
                            // Charge animation beans carry their own name and picture fields, and
                            // copying them into name and picUrl lets the shared Adapter bind them
                            // like any other media.
                            AppStore.apiGateway.getLikeDataByType3(UserHelper.userId.toString(), resourceType, pageNum, 20).also {response ->
                                response.data?.wallpaperList?.forEach {
                                    it.name = it.animationName
                                    it.picUrl = it.animationPicUrl
                                }
                            }
                        }
                        else -> AppStore.apiGateway.getLikeDataByType1(UserHelper.userId.toString(), resourceType, pageNum, 20)
                    }
                }.getOrElse {
                    // Thrown errors become an unsuccessful response, so the isSuccess check treats
                    // network and server failures alike.
                    ApiException.build(it).toResponse()
                }
            }
            val list = response.takeIf { it.isSuccess() }?.data?.wallpaperList
            // A failed or empty result on page 1 still installs the real adapter, which removes
            // the placeholder grid; in every case the load is marked as failed.
            if (list.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    if (pageNum == 1) setupData()
                    adapter.loadMoreModule.loadMoreFail()
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                // Unchecked cast: the element type follows the gateway call selected by
                // resourceType, which matches the T that newInstance chose for the same type.
                updateList(list as List<T>)
                // For example, 20 items moves pageNum from 1 to 2 so the next scroll requests page
                // 2, while 13 items ends loading with no further requests.
                if (list.size >= 20) {
                    pageNum++
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
    }

    private fun setupData() {
        // Replaces the wrapper manager that was installed for the placeholder grid.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)

        // 设置 Adapter 和加载更多监听器
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView("别滑了，布丁也是有底线的~")
        // With auto load enabled, the listener fires as the list nears its end and fetches the
        // next page.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener { loadData() }

        // 设置 RecyclerView 的 Adapter
        binding.recyclerView.adapter = adapter
    }

    private fun updateList(list: List<T>) {
        // On page 1 the adapter is attached after dataList is refilled, so it renders the new
        // items without a separate notify call.
        if (pageNum == 1) {
            dataList.clear()
            dataList.addAll(list)
            setupData()
        } else {
            dataList.addAll(list)
            adapter.notifyDataSetChanged()
        }
        // Nine or fewer items means at most three rows, so paging is ended early.
        if (dataList.size <= 9) {
            adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    /**
     * Read when the lazy Adapter is first created, which happens only after onCreated has set
     * resourceType, so types 7 and 5 get their own item layouts.
     */
    private val layoutResId: Int
        get() = when (resourceType) {
            7 -> R.layout.item_list_app_skin_fragment
            5 -> R.layout.item_list_call_show_fragment
            else -> R.layout.item_list_category_fragment
        }

    inner class Adapter : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, dataList), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: T) {
            holder.setText(R.id.tv_name, item.name)
            // A vipFlag of exactly 1 shows the VIP badge; any other value hides it.
            holder.setVisible(R.id.iv_vip_flag, item.vipFlag == 1)
            Glide.with(requireContext())
                .load(Utils.getAssembleImageUrl(item.picUrl))
                .placeholder(R.mipmap.img_placeholder_select_wallpaper)
                .into(holder.getView<ImageView>(R.id.iv_image))

            holder.itemView.singleClick {
                // Each detail page is given only the tapped item, not the whole list.
                val params = PageSlideFragment.Config(listOf(item), 1, 0, false)
                when(resourceType) {
                    1 -> StaticWallpaperDetailActivity.launch(requireContext(), params)
                    2 -> DynamicsWallpaperDetailActivity.launch(requireContext(), params)
                    // The cast holds because type 3 fragments are built with InteractWallpapers; a
                    // resourceType outside 1 to 7 makes the tap do nothing.
                    3 -> InteractWallpaperDetailActivity.start(requireActivity(), item as InteractWallpapers)
                    4 -> ChargePreviewActivity.launch(requireContext(), params)
                    5 -> CallShowPreviewActivity.launch(requireContext(), params)
                    6 -> ChatBgDetailActivity.start(requireActivity(), params)
                    7 -> AppSkinDetailActivity.start(requireActivity(), params)
                }
            }

        }
    }

    /**
     * The strings are never shown; every cell just displays the placeholder image.
     */
    inner class LoadingAdapter(dataList: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_fragment_list_load, dataList) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<ImageView>(R.id.iv_image).setImageResource(R.mipmap.img_placeholder_select_wallpaper)
        }
    }
}
