/*
 * Builds the wallpaper home screen: a top row of shortcut tiles and three horizontal rows of
 * static, dynamic and interactive wallpapers. lazyInit first fills each row's list with four
 * loading items and binds its adapter. loadData then fetches the first page on the IO dispatcher.
 * On success it replaces each list's content with the fetched items plus one trailing item, then
 * refreshes the adapters. The adapters must exist before loadData runs, because it reaches them
 * through lateinit fields. Taps on wallpaper items, row header views and top tiles open detail or
 * list activities.
 */
package com.solnevik.bdlockscreen.comfragment

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.BaseCoverListBean
import com.solnevik.bdlockscreen.beans.DynamicsWallpaper
import com.solnevik.bdlockscreen.beans.InteractWallpapers
import com.solnevik.bdlockscreen.beans.StaticWallpaper
import com.solnevik.bdlockscreen.databinding.FragmentWallpaperHomeBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.leftSlideFlip
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.CallShowListActivity
import com.solnevik.bdlockscreen.pages.CoverListActivity
import com.solnevik.bdlockscreen.pages.DynamicsWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.InteractWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.StaticWallpaperDetailActivity
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.toDp
import com.solnevik.wengine.views.SpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperHomeFragment : AbsHomeFragment<FragmentWallpaperHomeBinding>() {
    /**
     * Id that marks loading items; both the click handlers and WallpaperAdapter.convert check
     * against it, so loading items show a fixed image and ignore taps.
     */
    private val loadId = -100
    /**
     * Backing lists for the three rows, passed to the adapters in the init methods and later
     * refilled in place by loadData.
     */
    private val staticWallpapers = mutableListOf<StaticWallpaper>()
    private val dynamicsWallpapers = mutableListOf<DynamicsWallpaper>()
    private val interactWallpapers = mutableListOf<InteractWallpapers>()
    /**
     * Fixed shortcut tiles; the first number is the id the top click handler switches on, and the
     * optional flag drives the hot badge.
     */
    private val topItemList = arrayListOf(
        WallpaperTopItem(0, R.mipmap.ic_wallpaper_top_ring_show, true),
        WallpaperTopItem(1, R.mipmap.ic_wallpaper_top_app_skin, true),
        WallpaperTopItem(2, R.mipmap.ic_wallpaper_top_chat_bg),
        WallpaperTopItem(3, R.mipmap.ic_wallpaper_top_hopeful)
    )
    /**
     * Set only in the init methods; loadData reads them, so touching them before lazyInit has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var staticAdapter: WallpaperAdapter<StaticWallpaper>
    private lateinit var dynamicsAdapter: WallpaperAdapter<DynamicsWallpaper>
    private lateinit var interactAdapter: WallpaperAdapter<InteractWallpapers>

    private fun initDynamicsRv(binding: FragmentWallpaperHomeBinding) {
        // Clearing first keeps a repeated init call from stacking extra loading items.
        dynamicsWallpapers.clear()
        // placeholder items shown until the data is loaded
        repeat(4) {
            dynamicsWallpapers.add(DynamicsWallpaper(0, "", "", null, 0, -100, "", false))
        }
        dynamicsAdapter = WallpaperAdapter(dynamicsWallpapers)
        // Loading items are ignored, the -10086 item opens the full list, and any other item opens
        // its detail page.
        dynamicsAdapter.setOnItemClickListener { _, _, position ->
            dynamicsAdapter.getItem(position).also {
                if (it.id != loadId) {
                    when (it.id) {
                        -10086 -> moreDynamicAction()
                        else -> DynamicsWallpaperDetailActivity.start(requireActivity(), it)
                    }
                }
            }
        }
        binding.rvDynamic.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = dynamicsAdapter
            leftSlideFlip { moreDynamicAction() }
            // 8.toDp gives the horizontal gap between cards.
            addItemDecoration(SpaceItemDecoration(8.toDp, SpaceItemDecoration.Type.H))
        }
        // The row's header view opens the same full list as the trailing item.
        binding.clickViewDynamic.singleClick { moreDynamicAction() }
    }

    private fun initInteractRv(binding: FragmentWallpaperHomeBinding) {
        // Same four-item loading setup as the dynamic row, built with empty lists for its list
        // arguments.
        interactWallpapers.clear()
        repeat(4) {
            interactWallpapers.add(
                InteractWallpapers(0, "", "", emptyList(), emptyList(), -100, null, null, "", false)
            )
        }
        interactAdapter = WallpaperAdapter(interactWallpapers)
        // Click rules match the dynamic row: loading items do nothing, -10086 opens the list,
        // others open InteractWallpaperDetailActivity.
        interactAdapter.setOnItemClickListener { _, _, position ->
            interactAdapter.getItem(position).also {
                if (it.id != loadId) {
                    when (it.id) {
                        -10086 -> moreInteractionAction()
                        else -> InteractWallpaperDetailActivity.start(requireActivity(), it)
                    }
                }
            }
        }
        binding.rvInteraction.apply {
            layoutManager = LinearLayoutManager(binding.rvInteraction.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = interactAdapter
            leftSlideFlip { moreInteractionAction() }
            addItemDecoration(SpaceItemDecoration(8.toDp, SpaceItemDecoration.Type.H))
        }
        binding.clickViewInteraction.singleClick { moreInteractionAction() }
    }

    private fun initStaticRv(binding: FragmentWallpaperHomeBinding) {
        // Same four-item loading setup as the other rows, so the static row has cards to show
        // before the request returns.
        staticWallpapers.clear()
        repeat(4) {
            staticWallpapers.add(StaticWallpaper(0, "", "", -100, "", false))
        }
        staticAdapter = WallpaperAdapter(staticWallpapers)
        staticAdapter.setOnItemClickListener { _, _, position ->
            staticAdapter.getItem(position).also {
                if (it.id != loadId) {
                    when (it.id) {
                        -10086 -> moreStaticAction()
                        else -> {
                            StaticWallpaperDetailActivity.start(requireActivity(), it)
                        }
                    }
                }
            }
        }
        binding.rvStatic.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = staticAdapter
            leftSlideFlip { moreStaticAction() }
            addItemDecoration(SpaceItemDecoration(8.toDp, SpaceItemDecoration.Type.H))
        }
        binding.clickViewStatic.singleClick { moreStaticAction() }
    }

    private fun initTopRv(binding: FragmentWallpaperHomeBinding) {
        // Horizontal and not reversed, like the three wallpaper rows.
        binding.rvTop.layoutManager = LinearLayoutManager(binding.rvTop.context, LinearLayoutManager.HORIZONTAL, false)
        val topAdapter = TopItemAdapter()
        // Each handled id logs its tracking event first and then opens its page.
        topAdapter.setOnItemClickListener { _, _, position ->
            when (topAdapter.getItem(position).id) {
                0 -> {
                    TrackHelper.onEvent("ldx.CK")
                    startActivity(Intent(requireContext(), CallShowListActivity::class.java))
                }

                1 -> {
                    TrackHelper.onEvent("yypf.CK")
                    CoverListActivity.start(requireActivity(), CoverListActivity.Type.AppSkin)
                }

                2 -> {
                    TrackHelper.onEvent("ltbj.CK")
                    CoverListActivity.start(requireActivity(), CoverListActivity.Type.ChatBg)
                }
            }
        }
        binding.rvTop.adapter = topAdapter
        binding.rvTop.addItemDecoration(SpaceItemDecoration(8.toDp, SpaceItemDecoration.Type.H))

    }

    /**
     * A refresh can change every item in all three rows, so whole-list notifications are used and
     * the lint warning is silenced.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadData() {
        // lifecycleScope cancels the request when the fragment's lifecycle is destroyed, and the
        // code after withContext runs back on the main thread.
        lifecycleScope.launch {
            val data = withContext(Dispatchers.IO) {
                // Any thrown error is turned into a failure response through ApiException, so data
                // is always a response and the coroutine does not crash.
                try {
                    val staticResponse = AppStore.apiGateway.getWallpaperFirstPage()
                    staticResponse
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse()
                }
            }
            // On failure nothing changes: the loading items and the placeholder image stay in
            // place.
            if (data.isSuccess()) {
                // When the body is null, the lists keep their loading items, but the placeholders
                // below are still hidden.
                data.data?.also {
                    // Clearing before adding drops the four loading items, and the trailing bean
                    // is added last so it ends each row. For example, 5 fetched static wallpapers
                    // give 6 items, with the trailing one at position 5.
                    staticWallpapers.clear()
                    dynamicsWallpapers.clear()
                    interactWallpapers.clear()
                    staticWallpapers.addAll(it.staticWallpapers)
                    dynamicsWallpapers.addAll(it.dynamicsWallpapers)
                    interactWallpapers.addAll(it.interactWallpapers)
                    staticWallpapers.add(StaticWallpaper.generateLeftSideBean())
                    dynamicsWallpapers.add(DynamicsWallpaper.generateLeftSideBean())
                    interactWallpapers.add(InteractWallpapers.generateLeftSideBean())
                    // Adapters are refreshed only after all three lists are rebuilt.
                    staticAdapter.notifyDataSetChanged()
                    dynamicsAdapter.notifyDataSetChanged()
                    interactAdapter.notifyDataSetChanged()
                }
                // hidePlaceHolder comes from the base fragment; ivPlaceholder is hidden here as
                // well.
                hidePlaceHolder()
                binding.ivPlaceholder.gone()
            }
        }
    }

    /**
     * The three more actions differ only in the list type passed to CoverListActivity.
     */
    private fun moreDynamicAction() {
        CoverListActivity.start(requireActivity(), CoverListActivity.Type.DynamicsWallpaper)
    }


    private fun moreInteractionAction() {
        CoverListActivity.start(requireActivity(), CoverListActivity.Type.InteractWallpaper)
    }


    private fun moreStaticAction() {
        CoverListActivity.start(requireActivity(), CoverListActivity.Type.StaticWallpaper)
    }

    /**
     * Order matters: the init methods have to create the adapters before loadData fills their
     * lists.
     */
    override fun lazyInit() {
        initTopRv(binding)
        initStaticRv(binding)
        initDynamicsRv(binding)
        initInteractRv(binding)
        loadData()
    }

    /**
     * Supplies the placeholder drawable for the base fragment.
     */
    override fun getPlaceHolderRes(): Int {
        return R.drawable.bg_home_wallpaper_placeholder
    }

    /**
     * Declared inner so convert can read loadId from the fragment; one class serves all three rows
     * because each bean type extends BaseCoverListBean.
     */
    inner class WallpaperAdapter<T : BaseCoverListBean>(list: List<T>) :
        BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_charge_home_anim, list) {

        override fun convert(holder: BaseViewHolder, item: T) {
            val imageView = holder.getView<ImageView>(R.id.iv_image)
            // Loading items get a centered static image and the trailing item a cropped fixed
            // icon. Only real items load their cover through Glide, which shows the same
            // placeholder image while loading or on error.
            when (item.beanId) {
                loadId -> {
                    imageView.scaleType = ImageView.ScaleType.CENTER
                    imageView.setImageResource(R.mipmap.img_placeholder_select_wallpaper)
                }

                // trailing "more" item
                -10086 -> {
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    imageView.setImageResource(R.mipmap.ic_left_more_wallpaper)
                }

                else -> {
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(context).load(item.cover)
                        .placeholder(R.mipmap.img_placeholder_select_wallpaper)
                        .error(R.mipmap.img_placeholder_select_wallpaper).into(imageView)
                }
            }
        }
    }

    /**
     * Inner so it can use the fragment's topItemList as its data.
     */
    inner class TopItemAdapter :
        BaseQuickAdapter<WallpaperTopItem, BaseViewHolder>(R.layout.item_wallpaper_home_top, topItemList) {

        override fun convert(holder: BaseViewHolder, item: WallpaperTopItem) {
            val imageView = holder.getView<ImageView>(R.id.iv_image)
            // Tiles show fixed mipmap icons centered, and the hot badge follows isHot.
            imageView.scaleType = ImageView.ScaleType.CENTER
            imageView.setImageResource(item.resId)
            holder.setVisible(R.id.iv_hot, item.isHot)
        }
    }


}
