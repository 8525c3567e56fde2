/*
 * Shows one category's wallpapers as a paged grid and lets the user pick one, or pick a custom
 * gallery image, as the lock-screen wallpaper. The grid starts with twelve placeholder tiles, and
 * loadData swaps them for the first page of results through updateList; later pages are appended
 * by the adapter's load-more callback. The choice is written to SPConfig and sent to the host
 * activity through WallpaperClickListener. Selection state lives in the isSelected flags of the
 * shared dataList and in lastSelectedPosition, and these two must be changed together.
 */
package com.solnevik.bdlockscreen.comfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.LanguageConfig
import com.lxj.xpopup.core.PopupInfo
import com.makeramen.roundedimageview.RoundedImageView
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.AllWallpapers
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.AssemblyBean
import com.solnevik.bdlockscreen.beans.Wallpaper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentSelectWallpaperChildBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.listeren.WallpaperClickListener
import com.solnevik.bdlockscreen.popup.FreshTastePopup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.PictureSelectorUtil
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.Utils
import com.solnevik.bdlockscreen.wight.CustomLoadMoreView
import com.solnevik.wengine.getDp
import com.solnevik.wengine.views.SpaceItemDecoration
import com.solnevik.wengine.widget.CropEngine2
import com.solnevik.wengine.widget.GlideEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectWallpaperChildFragment : BaseVBFragment<FragmentSelectWallpaperChildBinding>() {
    /**
     * Category id sent with each page request and stored as wallpaperTypeId when a choice is made;
     * it stays -1 if the arguments omit it.
     */
    private var typeId = -1
    private var canCustomWallpaper = false
    /**
     * Index in dataList of the tile last marked selected, so a new pick can clear that tile's flag
     * without scanning the list.
     */
    private var lastSelectedPosition: Int = 0
    private var isTasteFresh = false
    /**
     * Sentinel zid for the skeleton tiles shown before the first page arrives; clicks on these
     * tiles are ignored.
     */
    private val loadId = -100
    /**
     * Sentinel zid for the leading "custom picture" tile, which the adapter renders with its own
     * layout.
     */
    private val firstId = -99

    private lateinit var adapter: ThemeWallpaperAdapter
    lateinit var wallpaperClickListener: WallpaperClickListener
    /**
     * Backing list shared with ThemeWallpaperAdapter, which is built with this same instance, so
     * changes here show after a notify call.
     */
    private val dataList = ArrayList<Wallpaper>()
    /**
     * Number of the next page to request. It starts at 1 and goes up only after a successful
     * response with data.
     */
    private var pageNum = 1

    override fun onViewBindingCreated(binding: FragmentSelectWallpaperChildBinding) {
        typeId = arguments?.getInt("typeId") ?: -1
        canCustomWallpaper = arguments?.getBoolean("canCustomWallpaper") ?: false
        isTasteFresh = arguments?.getBoolean("isTasteFresh") ?: false
        pageNum = 1
        initWallpaperView(binding)
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host context must implement WallpaperClickListener; any other host makes this cast
        // throw.
        wallpaperClickListener = context as WallpaperClickListener
    }

    /**
     * 壁纸列表
     */
    private fun initWallpaperView(binding: FragmentSelectWallpaperChildBinding) {
        // Clears the list before the twelve placeholders are added, so a rebuilt view does not end
        // up with duplicates.
        dataList.clear()
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(getDp(8), SpaceItemDecoration.Type.H))
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(getDp(8), SpaceItemDecoration.Type.V))
        // These skeleton entries stay until the first page loads, because updateList clears the
        // list when pageNum is 1.
        repeat(12) {
            dataList.add(Wallpaper(emptyList(), "", zid = loadId))
        }
        adapter = ThemeWallpaperAdapter()
        adapter.setHasStableIds(true)
        binding.recyclerView.adapter = adapter
        // Load more fires by itself when the user scrolls to the end, but not while the first page
        // is shorter than the screen.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.loadMoreView =
            CustomLoadMoreView("以上部分素材来源于网络，若侵权请联系删除")
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        // Handles clicks in this order: placeholder tiles are ignored, the custom tile opens the
        // gallery, and other tiles may first show the one-time popup.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getItem(position).zid == loadId) return@setOnItemClickListener
            if (adapter.getItem(position).zid == firstId) {
                chooseCustomPic()
            } else {
                val data = adapter.getItem(position)
                // On a fresh-taste tab, the first wallpaper tap shows FreshTastePopup. Its
                // callback marks the popup as seen and then applies the wallpaper, even if that
                // tile was already selected.
                if (!SPConfig.isShowFreshTastePopup && isTasteFresh) {
                    val popupInfo = PopupInfo().apply {
                        isDarkTheme = true
                        hasStatusBar = false
                        hasNavigationBar = false
                    }
                    val freshTastePopup = FreshTastePopup(context) {
                        SPConfig.isShowFreshTastePopup = true
                        doOnItemClick(data, position)
                    }
                    freshTastePopup.popupInfo = popupInfo
                    freshTastePopup.show()
                } else {
                    // Tapping the tile that is already selected does nothing.
                    if (!adapter.getItem(position).isSelected) {
                        doOnItemClick(data, position)
                    }
                }
            }
        }
    }

    /**
     * Fetches page pageNum for typeId and hands the list to updateList on the main thread. On
     * failure it marks load-more as failed, so the same page is asked for again on the next
     * attempt.
     */
    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val response: ApiResponse<AllWallpapers> = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getWallpapersByType(
                        typeId, pageNum
                    )
                } catch (e: Throwable) {
                    // Any failure is turned into an error response
                    ApiException.build(e).toResponse()
                }
            }

            if (response.isSuccess() && response.data != null) {
                // A success response with null data is handled like a failed request and leaves
                // the list and pageNum untouched.
                val result = response.data ?: return@launch
                // withContext suspends until updateList returns, so updateList sees the page
                // number that was just fetched. The first call sees 1 and replaces the
                // placeholders, then pageNum becomes 2 and later pages are appended.
                withContext(Dispatchers.Main) {
                    // If wallpaperList is null, updateList is not called and the load-more state
                    // stays as it was, but pageNum still goes up.
                    result.wallpaperList?.apply {
                        updateList(map { it })
                    }
                }
                pageNum++
            } else {
                withContext(Dispatchers.Main) {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    private fun chooseCustomPic() {
        openGallery()
    }

    /**
     * 自定义壁纸图片选择
     */
    private fun openGallery() {
        // Opens a single-image picker with camera and cropping. The chosen path then goes through
        // an assemblies request before it is applied.
        TrackHelper.onEvent("bzzdy.CK")
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setLanguage(LanguageConfig.CHINESE)
            .setMaxSelectNum(1)
            .isDisplayCamera(true)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine(CropEngine2.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // A spinner covers the grid while the request runs, and it is hidden on both
                    // the failure path and the success path.
                    viewBinding!!.rlLoad.visible()
                    viewBinding!!.ivLoad.startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.rotate_anim
                        )
                    )
                    // Inside apply, this@apply is the selected picture path. It is stored as
                    // customPic and used as the new wallpaper's picUrl.
                    PictureSelectorUtil.getSelectedPicturePath(result[0]).apply {
                        lifecycleScope.launch(Dispatchers.IO) {
                            val response = try {
                                AppStore.apiGateway.getAssembliesByThemeId(
                                    hashMapOf()
                                )
                            } catch (e: Throwable) {
                                withContext(Dispatchers.Main) {
                                    viewBinding!!.ivLoad.animation?.cancel()
                                    viewBinding!!.rlLoad.gone()
                                }
                                // On an exception the spinner is hidden and nothing else changes;
                                // no selection flags or SPConfig values are touched.
                                return@launch
                            }
                            withContext(Dispatchers.Main) {
                                viewBinding!!.ivLoad.animation?.cancel()
                                viewBinding!!.rlLoad.gone()

                                // This proceeds if the call succeeded and returned non-empty data.
                                // All assembly lists in the map are merged, in entry order, into
                                // one list for the custom wallpaper.
                                if (response.isSuccess()&&!response.data.isNullOrEmpty()) {
                                    // Type 1 marks a custom picture as active, and tempWallpaperId
                                    // is set to -1 so no catalogue tile matches it in updateList
                                    // or selected().
                                    SPConfig.currentWallpaperType = 1
                                    SPConfig.tempWallpaperId = -1
                                    SPConfig.wallpaperTypeId = typeId
                                    SPConfig.customPic = this@apply

                                    // Moves the selection to position 0, where the custom tile
                                    // sits when canCustomWallpaper is true.
                                    adapter.getItem(lastSelectedPosition).isSelected = false
                                    adapter.getItem(0).isSelected = true
                                    lastSelectedPosition = 0
                                    adapter.notifyDataSetChanged()
                                    val data = response.data!!
                                    ArrayList<AssemblyBean>().also {
                                        data.entries.forEach { entry ->
                                            it.addAll(entry.value)
                                        }
                                    }.also {
                                        wallpaperClickListener.dismissWallPaper(
                                            Wallpaper(
                                                assemblyInfos = it,
                                                picUrl = this@apply,
                                                zid = -1
                                            )
                                        )
                                    }
                                }
                            }
                        }

                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Applies a catalogue wallpaper: it stores type 0 with the tile's zid, moves the selection
     * flag from lastSelectedPosition to position, and passes the wallpaper to the host.
     */
    private fun doOnItemClick(wallpaper: Wallpaper, position: Int) {
        viewBinding!!.rlLoad.visible()
        viewBinding!!.ivLoad.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.rotate_anim
            )
        )
        lifecycleScope.launch(Dispatchers.IO) {
            SPConfig.currentWallpaperType = 0
            SPConfig.tempWallpaperId = wallpaper.zid
            SPConfig.wallpaperTypeId = typeId
            withContext(Dispatchers.Main) {
                // The old flag is cleared before the new one is set. When both positions are the
                // same, the tile ends up selected.
                adapter.getItem(lastSelectedPosition).isSelected = false
                adapter.getItem(position).isSelected = true
                adapter.notifyDataSetChanged()
                lastSelectedPosition = position
                wallpaperClickListener.dismissWallPaper(wallpaper)
                viewBinding!!.ivLoad.animation?.cancel()
                viewBinding!!.rlLoad.gone()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<Wallpaper>) {
        if (pageNum == 1) {
            dataList.clear()
            dataList.addAll(list)
            if (canCustomWallpaper) {
                dataList.add(0, Wallpaper(emptyList(), "", zid = firstId))
            }
        } else {
            dataList.addAll(list)
        }

        // When a custom picture is the active wallpaper, tile 0 is selected if this tab offers the
        // custom tile. Otherwise the tile
        // whose zid equals the stored tempWallpaperId is selected. Existing flags are not cleared
        // here.
        if (SPConfig.currentWallpaperType == 1 && SPConfig.customPic.isNotEmpty()) {
            if (canCustomWallpaper) dataList[0].isSelected = true
        } else {
            dataList.forEachIndexed { index, bean ->
                if (bean.zid == SPConfig.tempWallpaperId) {
                    lastSelectedPosition = index
                    dataList[index].isSelected = true
                }
            }
        }
        adapter.notifyDataSetChanged()
        // A page shorter than 10 items is taken as the last one. For example, 7 items end
        // load-more, while 10 items keep it open for the next page.
        if (list.size < 10) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Matches the selection flags to SPConfig.tempWallpaperId, clearing all the others. If no tile
     * matches, lastSelectedPosition falls back to 0 and no tile is selected.
     */
    fun selected() {
        lastSelectedPosition = 0
        dataList.forEachIndexed { index, bean ->
            if (bean.zid == SPConfig.tempWallpaperId) {
                dataList[index].isSelected = true
                lastSelectedPosition = index
            } else {
                dataList[index].isSelected = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Grid adapter over dataList with two view types: 1 for the custom tile (zid firstId) and 0
     * for all the others, placeholders included.
     */
    inner class ThemeWallpaperAdapter :
        BaseQuickAdapter<Wallpaper, BaseViewHolder>(
            R.layout.item_wallpaper_pop, dataList
        ), LoadMoreModule {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Type 0 uses the default item layout that was passed to the constructor, and type 1
            // inflates the custom-tile layout.
            return if (viewType == 0) super.onCreateDefViewHolder(parent, viewType)
            else createBaseViewHolder(parent.getItemView(R.layout.item_wallpaper_pop_custom))
        }

        override fun getDefItemViewType(position: Int): Int {
            return if (data[position].zid == firstId) 1 else 0
        }

        override fun convert(holder: BaseViewHolder, item: Wallpaper) {
            // The type is taken again from the holder's adapter position, so each row goes to the
            // binder that matches the layout it was created with.
            when (getItemViewType(holder.adapterPosition)) {
                0 -> {
                    bindItem(holder, item)
                }

                else -> {
                    bindCustom(holder, item)
                }
            }
        }

        private fun bindItem(holder: BaseViewHolder, item: Wallpaper) {
            val ivImage = holder.getView<RoundedImageView>(R.id.iv_image)
            val tvChecked = holder.getView<TextView>(R.id.tv_checked)
            val ivShadow: View = holder.getView(R.id.iv_shadow)
            val tvName = holder.getView<TextView>(R.id.tv_name)
            val ivChargeFlag = holder.getView<ImageView>(R.id.iv_charge_flag)
            when (item.zid) {
                // Placeholder tiles hide every overlay and show only the placeholder image.
                loadId -> {
                    tvChecked.gone()
                    tvName.gone()
                    ivShadow.gone()
                    ivChargeFlag.gone()
                    ivImage.setImageResource(R.mipmap.img_placeholder_select_wallpaper)
                }

                else -> {
                    tvChecked.isSelected = item.isSelected
                    tvChecked.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                    tvName.visible()
                    ivShadow.visible()
                    // The charge flag is shown only for wallpapers that have an animation URL.
                    ivChargeFlag.visibility =
                        if (item.animationUrl.isNullOrEmpty()) View.GONE else View.VISIBLE


                    // A selected tile gets a 2dp border and other tiles get none. Rebinding always
                    // resets the border because the views are recycled.
                    ivImage.setBorderWidth(
                        getDp(if (item.isSelected) 2F else 0F)
                    )
                    tvName.text = item.themeName
                    Glide.with(context).load(Utils.getAssembleImageUrl(item.picUrl))
                        .placeholder(R.mipmap.img_placeholder_select_wallpaper)
                        .error(R.mipmap.img_placeholder_select_wallpaper).into(ivImage)

                }
            }

        }

        private fun bindCustom(holder: BaseViewHolder, item: Wallpaper) {
            val ivImage = holder.getView<RoundedImageView>(R.id.iv_image)
            val tvChecked = holder.getView<TextView>(R.id.tv_checked)
            val tvName = holder.getView<TextView>(R.id.tv_name)
            val ivShadow: View = holder.getView(R.id.iv_shadow)
            val addLayout: View = holder.getView(R.id.addLayout)
            val ivDelete: View = holder.getView(R.id.iv_delete)
            if (item.zid==loadId){
                tvChecked.gone()
                tvName.gone()
                ivShadow.gone()
                addLayout.gone()
                ivDelete.gone()
                ivImage.setImageResource(R.mipmap.img_placeholder_select_wallpaper)
                return
            }
            addLayout.visible()
            ivDelete.visible()
            tvChecked.isSelected = item.isSelected
            tvChecked.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            tvName.text = "自定义"
            // The tile shows the stored picture only while a custom wallpaper is active and its
            // path is set. Otherwise it shows the add prompt with a 1dp border.
            if (SPConfig.currentWallpaperType == 1 && SPConfig.customPic.isNotEmpty()) {
                ivImage.setBorderWidth(getDp(if (item.isSelected) 2F else 0F))
                ivShadow.visible()
                tvName.visible()
                addLayout.gone()
                ivDelete.visible()
                // Delete clears the stored picture and switches back to type 0. Refreshing row 0
                // then redraws this tile in its add-prompt state.
                ivDelete.setOnClickListener {
                    SPConfig.customPic = ""
                    SPConfig.currentWallpaperType = 0
                    notifyItemChanged(0)
                }
                Glide.with(context).load(SPConfig.customPic).into(ivImage)
            } else {
                ivImage.setBorderWidth(getDp(1f))
                ivShadow.gone()
                tvName.gone()
                addLayout.visible()
                ivDelete.gone()
                // A plain colour fill replaces any earlier picture, so the recycled ImageView does
                // not keep the old custom image.
                ivImage.setImageResource(R.color.color_F5F5F5)
            }
        }
    }
}
