/*
 * Abstract base fragment for a paged grid of media items that mixes four row kinds: loading
 * placeholders, normal wallpapers, custom entries and native ad slots. onCreated registers for
 * BusUtils events, reads typeId and creates the ATNative loader, and initView fills the list with
 * placeholder rows. Each later updateList pass re-applies the selection, sets up load-more on the
 * first page, and for non-VIP users appends an ad marker and requests an ad. MyAdapter maps each
 * item to a view type and sends it to the matching bind method. selectedId and selectedPosition
 * are shared between binding and refreshSelected, and subclasses react through the open click
 * hooks.
 */
package com.solnevik.bdlockscreen.comfragment

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareInfo
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.LikeEvent
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.event.Event
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.utils.Utils
import com.solnevik.bdlockscreen.widget.InterstitialAdMgr
import com.solnevik.bdlockscreen.wight.CustomLoadMoreView
import com.solnevik.bdlockscreen.wight.WallpaperLayout
import com.solnevik.wengine.dp
import java.lang.reflect.ParameterizedType

/**
 * 列表基类
 */
abstract class AbsListChildCategoryFragment<T : MediaBean> : AbsListChildFragment<T>() {

    /**
     * Stays -1 unless the fragment arguments carry "typeId".
     */
    var typeId = -1
    override var adapter: Adapter = MyAdapter()

    /**
     * selectedPosition is the adapter index that is drawn as selected. selectedId is the id of the
     * selected bean. The NONE_ values mean nothing is selected, and refreshSelected keeps the two
     * fields in step.
     */
    var selectedPosition = NONE_POSITION
    var selectedId: Long = NONE_SELECTED



    /**
     * Runs on the main thread when the user state changes, and reloads from the first page. It
     * only receives events between BusUtils.register in onCreated and unregister in onDestroy.
     */
    @BusUtils.Bus(tag = Event.user_changed, threadMode = BusUtils.ThreadMode.MAIN)
    fun onUserStateChanged() {
        pageNum = 1
        loadDataInner()
    }

    override fun onCreated() {
        BusUtils.register(this)

        // Read before super.onCreated(), so typeId is already set while the base class runs its
        // own creation steps.
        typeId = requireArguments().getInt("typeId", -1)

        super.onCreated()

        // atNative is lateinit and is assigned here, after super.onCreated(). showAd and
        // makeAdRequest must not run before this point. The listener only logs whether a preload
        // succeeded or failed.
        atNative = ATNative(requireContext(), "YOUR_PLACEMENT_ID",object :ATNativeNetworkListener{
            override fun onNativeAdLoaded() {
                LogUtils.d("信息流广告预加载成功")
            }

            override fun onNativeAdLoadFail(e: AdError?) {
                LogUtils.d("信息流广告预加载失败:${e?.fullErrorInfo}")
            }
        })
    }

    /**
     * Adds 12 beans with LOADING_ID so the grid shows a skeleton before real data arrives.
     * getDefItemViewType turns them into typeLoading rows.
     */
    override fun initView() {
        repeat(12) {
            dataList.add(instanceData().apply {
                id = LOADING_ID
            })
        }
        adapter.notifyItemRangeInserted(0,dataList.size)

    }


    override fun initAdapter() {
    }

    override fun getItemLayout(): Int = R.layout.item_list_category_fragment
    open fun getCustomLayout(): Int = R.layout.item_list_category_fragment_custom
    private var nativeAdList = mutableListOf<MediaBean>()
    private lateinit var atNative: ATNative
    /**
     * Reads the first type argument of the direct generic superclass and calls its no-arg
     * constructor. For example, a class declared as `: AbsListChildCategoryFragment<Foo>()` gets a
     * new Foo. The cast fails if the subclass's direct superclass is not parameterized with a
     * concrete class, so such subclasses must override this method.
     */
    open fun instanceData(): T {
        val type =
            ((javaClass.genericSuperclass) as ParameterizedType).actualTypeArguments[0] as Class<T>;
        return type.newInstance();
    }

    open inner class MyAdapter :Adapter() {
        /**
         * These view-type codes are only compared within this adapter, and loading rows use -1.
         */
        private val typeLoading = -1
        private var typeNormal = 0
        private val typeCustom = 1
        private val typeAd = 2
        /**
         * The checks run in order, so the loading id beats isCustom, and isCustom beats isAd. For
         * example, an item that is both custom and an ad is bound as custom.
         */
        override fun getDefItemViewType(position: Int): Int {
            val item = data[position]
            return when {
                item.id == LOADING_ID -> {
                    typeLoading
                }
                item.isCustom -> {
                    typeCustom
                }
                item.isAd -> {
                    typeAd
                }
                else -> {
                    typeNormal
                }
            }
        }

        /**
         * Custom and ad rows inflate their own layouts. Loading and normal rows share the base
         * adapter's default holder.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return if (viewType == typeCustom) {
                createBaseViewHolder(parent.getItemView(getCustomLayout()))
            } else if (viewType == typeAd) {
                createBaseViewHolder(parent.getItemView(R.layout.item_list_category_ad_fragment))
            } else {
                super.onCreateDefViewHolder(parent, viewType)
            }
        }

        /**
         * The type is looked up again from holder.adapterPosition and sent to the matching bind
         * method.
         */
        override fun convert(holder: BaseViewHolder, item: T) {
            when (getItemViewType(holder.adapterPosition)) {
                typeLoading -> {
                    onBindLoading(holder, item)
                }
                typeNormal -> {
                    onBindViewHolder(holder, item)
                }
                typeCustom -> {
                    onBindCustomViewHolder(holder, item)
                }
                typeAd -> {
                    bindAdViewHolder(holder, item)
                }
            }
        }

    }

    open fun onBindLoading(holder: BaseViewHolder, item: T) {
        // Only the first placeholder row gets a 44dp height offset, and only when canCustom is
        // true.
        if (canCustom && holder.adapterPosition == 0) {
            (holder.itemView as? WallpaperLayout)?.setHeightOffset(44.dp)
        }
        holder.getView<View>(R.id.iv_vip_flag).gone()
        Glide.with(requireContext())
            .load(R.mipmap.img_placeholder_select_wallpaper)
            .into(holder.getView<ImageView>(R.id.iv_image))
    }



    open fun bindAdViewHolder(holder: BaseViewHolder, item: T) {
        showAd(item, holder)
    }

    /**
     * A selected row gets a 2dp lavender border and the "in use" label. An unselected empty entry
     * (no picUrl) gets a 1dp grey border, and an unselected filled entry gets none. An empty entry
     * shows the add layout, and tapping it calls onCustomClick instead of onItemClick.
     */
    open fun onBindCustomViewHolder(holder: BaseViewHolder, item: T) {
        if (selectedPosition == holder.layoutPosition) {
            holder.getView<View>(R.id.tv_use_state).visible()
            val iv = holder.getView<RoundedImageView>(R.id.iv_image)
            iv.borderWidth = 2f.dp
            iv.borderColor = Color.parseColor("#B2B9FD")
        } else {
            holder.getView<View>(R.id.tv_use_state).gone()
            val iv = holder.getView<RoundedImageView>(R.id.iv_image)
            iv.borderWidth = (if (item.picUrl.isNullOrEmpty()) 1f else 0f).dp
            iv.borderColor = Color.parseColor("#D3D3D3")
        }
        val addLayout = holder.getView<View>(R.id.addLayout)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val ivShadow = holder.getView<View>(R.id.iv_shadow)
        val ivDelete = holder.getView<View>(R.id.iv_delete)
        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        tvName.text = item.name
        if (item.picUrl.isNullOrEmpty()) {
            addLayout.visible()
            tvName.gone()
            ivShadow.gone()
            ivDelete.gone()
            ivImage.setImageResource(R.color.color_F5F5F5)
        } else {
            addLayout.gone()
            tvName.visible()
            ivShadow.visible()
            ivDelete.visible()
            loadCustomCover(item, ivImage)
        }
        ivDelete.singleClick {
            onClickDeleteCustom(holder, item)
        }
        holder.itemView.singleClick {
            if (item.picUrl.isNullOrEmpty()) {
                onCustomClick(holder, item)
            } else {
                onItemClick(holder, item)
            }
        }
    }

    /**
     * frame(0L) asks Glide for the frame at time zero, so a video URL shows its first frame as the
     * cover.
     */
    open fun loadCustomCover(item: MediaBean, imageview: ImageView) {
        Glide.with(requireContext())
            .setDefaultRequestOptions(RequestOptions().frame(0L))
            .load(item.picUrl)
            .placeholder(R.mipmap.img_placeholder_select_wallpaper)
            .into(imageview)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, item: T) {
        if (selectedPosition == holder.layoutPosition) {
            holder.getView<View>(R.id.tv_use_state).visible()
            holder.getView<RoundedImageView>(R.id.iv_image).borderWidth = 2f.dp
        } else {
            holder.getView<View>(R.id.tv_use_state).gone()
            holder.getView<RoundedImageView>(R.id.iv_image).borderWidth = 0f.dp
        }
        holder.setText(R.id.tv_name, item.name)
        holder.setImageResource(R.id.iv_vip_flag, R.mipmap.ic_list_vip)
        holder.setVisible(R.id.iv_vip_flag, item.vipFlag == 1)
        Glide.with(requireContext())
            .load(Utils.getAssembleImageUrl(item.picUrl))
            .placeholder(R.mipmap.img_placeholder_select_wallpaper)
            .into(holder.getView<ImageView>(R.id.iv_image))
        // Stores "typeId,id" in InterstitialAdMgr before the click is handled. For example, typeId
        // 3 and id 42 give "3,42".
        holder.itemView.singleClick {
            InterstitialAdMgr.curClickDetailId = "${item.typeId},${item.id}"
            onItemClick(holder, item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        BusUtils.unregister(this)

        // Every ad that showAd attached to a bean is destroyed here, because each was recorded in
        // nativeAdList.
        for (bean in nativeAdList) {
            bean.nativeAd?.destory()
        }
    }

    /**
     * Hook that receives the list to browse, the index of the tapped item in that list, and
     * whether more pages can load.
     */
    open fun onItemClick(list: List<T>, index: Int, hasMore: Boolean) {

    }

    //custom 点击
    open fun onClickDeleteCustom(holder: BaseViewHolder, item: T) {

    }

    open fun onCustomClick(holder: BaseViewHolder, item: T) {

    }

    open fun onItemClick(holder: BaseViewHolder, item: T) {
        // hasMore stays true until load-more reports End.
        val hasMore = adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End
        // A user-custom item opens on its own at index 0.
        if (item.isUserCustom) {
            onItemClick(arrayListOf(item), 0, hasMore)
        } else {
            // Ad slots are removed, and a leading empty custom "add" entry is dropped, so the
            // index matches the browsed list. For example, [add, A, ad, B] becomes [A, B], and
            // tapping B passes index 1.
            val wallpaperList = dataList.filter { !it.isAd }.let {
                if (it[0].isCustom && it[0].picUrl.isNullOrEmpty()) {
                    it.subList(1, it.size)
                } else {
                    it
                }
            }
            onItemClick(wallpaperList, wallpaperList.indexOf(item), hasMore)
        }
    }

    /**
     * Changes isLike on the first matching bean only. No adapter notify is sent, so the row is not
     * redrawn here.
     */
    @BusUtils.Bus(tag = Event.likeWallpaper, threadMode = BusUtils.ThreadMode.MAIN)
    fun onWallpaperLikeChanged(event: LikeEvent) {
        val item = dataList.find { it.id == event.wallpaperId }
        item?.isLike = event.isLike
    }

    /**
     * Matches by equals and removes only the first hit. An item that is not in the list is
     * ignored.
     */
    open fun removeItem(mediaBean: MediaBean) {
        val indexOf = dataList.indexOf(mediaBean)
        if (indexOf >= 0) {
            dataList.removeAt(indexOf)
            adapter.notifyItemRemoved(indexOf)
        }
    }


    open fun showAd(mediaBean: MediaBean, holder: BaseViewHolder) {
        // Does nothing once the host activity is gone or finishing.
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        // The mask stays visible while the slot has no ad bound.
        val iv_ad_mask = holder.getView<View>(R.id.iv_ad_mask)
        iv_ad_mask.visibility = if (mediaBean.nativeAd == null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val nativeAd = mediaBean.nativeAd
        // A recycled slot that already owns an ad is re-rendered into the new holder and takes no
        // new ad.
        if (nativeAd != null) {
            nativeAd.renderAdContainer(holder.getView<ATNativeAdView>(R.id.adView),null)
            return
        }
        // If no ad is ready and none is loading, the slot is removed. The removal is posted so the
        // list does not change in the middle of binding.
        if (!atNative.checkAdStatus().isReady) {

            if (!atNative.checkAdStatus().isLoading) {
                holder.itemView.post { removeItem(mediaBean) }
            }
        }
        if (!atNative.checkAdStatus().isReady){
            return
        }
        // The ready ad is taken, wired up, rendered and cached on the bean. On a later bind, the
        // branch above reuses it.
        val newNativeAd = atNative.nativeAd
        if (newNativeAd != null) {
            // 设置广告交互监听回调
            newNativeAd.setNativeEventListener(object : ATNativeEventListener {
                override fun onAdImpressed(view: ATNativeAdView?, info: ATAdInfo?) {
                    LogUtils.d("信息流广告开始展示：${Utils.getAdChannel(info?.networkFirmId)}")
                }

                override fun onAdClicked(view: ATNativeAdView?, info: ATAdInfo?) {
                }

                override fun onAdVideoStart(view: ATNativeAdView?) {

                }

                override fun onAdVideoEnd(view: ATNativeAdView?) {

                }

                override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {

                }
            })
            // 设置广告关闭监听回调
            newNativeAd.setDislikeCallbackListener(object :ATNativeDislikeListener(){
                override fun onAdCloseButtonClick(view: ATNativeAdView?, info: ATAdInfo?) {
                    // Closing the ad removes its slot. The removal is posted for the same reason
                    // as above.
                    holder.itemView.post { removeItem(mediaBean) }
                }

            } )
            // 渲染容器：支持 SDK 默认渲染
            newNativeAd.renderAdContainer(holder.getView<ATNativeAdView>(R.id.adView), null)
            // 准备点击视图对象，传入当前容器
            newNativeAd.prepare(holder.getView<ATNativeAdView>(R.id.adView), ATNativePrepareInfo())
            iv_ad_mask.gone()
            mediaBean.nativeAd = newNativeAd
            nativeAdList.add(mediaBean)
        }
        // Posted so the item view has been measured, and the next ad is requested at this slot's
        // real size.
        holder.itemView.post { makeAdRequest(holder.itemView.width, holder.itemView.height) }

    }

    private fun makeAdRequest(width: Int, height: Int) {
        // The slot size is passed to the SDK as a local extra under key_width and key_height.
        val localExtra = mutableMapOf<String, Any>()
        localExtra.put("key_width",width)
        localExtra.put("key_height",height)
        atNative.setLocalExtra(localExtra)
        atNative.makeAdRequest()
    }

    open fun refreshSelected() {
        // With no selected id, the old highlight is redrawn and cleared.
        if (selectedId == NONE_SELECTED) {
            if (selectedPosition >= 0) {
                adapter.notifyItemChanged(selectedPosition)
                selectedPosition = NONE_POSITION
            }
            return
        }
        // The first bean with selectedId becomes selected, and the old and new rows are redrawn.
        // If no bean matches, selectedPosition keeps its old value.
        val size = dataList.size
        for (index in 0 until size) {
            val bean = dataList[index]
            if (bean.id == selectedId) {
                val lastPosition = selectedPosition
                selectedPosition = index
                refreshSelected(lastPosition, selectedPosition)
                break
            }
        }
    }

    override fun updateList(data: List<T>) {
        super.updateList(data)
        refreshSelected()
        // The load-more footer, auto-load and listener are set up again on every first-page load,
        // such as after onUserStateChanged.
        if (pageNum == 1) {
            adapter.loadMoreModule.loadMoreView = CustomLoadMoreView(footerText)
            adapter.loadMoreModule.isAutoLoadMore = true
            adapter.loadMoreModule.setOnLoadMoreListener { loadDataInner() }
        }
        // One ad marker (MediaBean(true)) is appended after a batch of at least 10 items, and only
        // for non-VIP users.
        if (!UserHelper.isVip() && data.size >= 10) {
            (dataList as MutableList<MediaBean>).add(MediaBean(true))
            // make ad
            val screenWidth = ScreenUtils.getScreenWidth()
            // This is half the width left after both outer margins and one gap, and the height is
            // 1.74 times the width. For example, 1080 - 2*16 - 10 = 1038, which gives a width of
            // 519 and a height of 903.
            val width = (screenWidth - recyclerViewHorizontalSpace * 2 - itemHorizontalSpace) / 2
            makeAdRequest(width,(width * 1.74f).toInt())
        }
    }

    open fun refreshSelected(oldPosition: Int, newPosition: Int) {
        // The old row is redrawn only if there was one, and the new row is always redrawn.
        if (oldPosition != NONE_POSITION) {
            adapter.notifyItemChanged(oldPosition)
        }
        adapter.notifyItemChanged(newPosition)
    }

    companion object {
        /**
         * LOADING_ID marks placeholder beans. The NONE_ values are the "no selection" sentinels
         * for position and id.
         */
        const val LOADING_ID = -10000L
        const val NONE_POSITION = -1
        const val NONE_SELECTED = -1L
    }

}
