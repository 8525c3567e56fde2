/*
 * Shows a paged grid of cover items and lets subclasses supply the data and the click handling.
 * When the view binding is created, it reads the typeId and canCustom arguments, builds the
 * adapter and requests the first page. Subclasses answer loadData by calling updateList, which
 * replaces or appends rows in dataList and then tells the load-more module whether more pages
 * follow. Each row is bound as one of three kinds: a load placeholder, a custom item drawn by the
 * subclass, or a normal item whose cover is loaded with Glide.
 */
package com.solnevik.bdlockscreen.comfragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.BaseCoverListBean
import com.solnevik.bdlockscreen.databinding.FragmentChargeAnimListBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.wight.CustomLoadMoreView

abstract class BaseCoverListFragment<T : BaseCoverListBean> : BaseVBFragment<FragmentChargeAnimListBinding>() {

    lateinit var adapter: BaseCoverListAdapter
    val dataList: MutableList<T> = arrayListOf()

    /**
     * Stays -1 when the fragment has no arguments.
     */
    var typeId = -1
    var canCustomAnim = false
    var pageNum = 1
    var lastSelectedPosition: Int = 0

    private fun initView(binding: FragmentChargeAnimListBinding) {
        dataList.clear()
        binding.run {
            // Avoid the change animation flicker when an item is refreshed
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = BaseCoverListAdapter()
            adapter.setHasStableIds(true)
            recyclerView.adapter = adapter
            adapter.loadMoreModule.isAutoLoadMore = true
            // Load more is not triggered when the first page does not fill the screen.
            adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            adapter.loadMoreModule.loadMoreView = CustomLoadMoreView(getBottomText())
            adapter.loadMoreModule.setOnLoadMoreListener {
                loadData()
            }
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                // Load placeholder rows do nothing when tapped.
                if (item.isLoadBean) {
                    return@setOnItemClickListener
                }
                if (item.isCustomBean) {
                    doOnCustomItemClick(item)
                } else {
                    doOnItemClick(item)
                }
            }

        }
    }

    abstract fun loadData()

    abstract fun doOnCustomItemClick(item: T)

    abstract fun doOnItemClick(item: T)

    abstract fun generateLoadBean(): T

    abstract fun bindCustomItem(holder: BaseViewHolder, item: T)

    /**
     * With pageNum 1 the list is replaced, and on any other page the rows are appended. For
     * example, a page of 7 items calls loadMoreEnd(false), which shows the end view, while a page
     * of 10 calls loadMoreComplete, so scrolling can ask for the next page.
     */
    open fun updateList(list: List<T>) {
        if (pageNum == 1) {
            dataList.clear()
            dataList.addAll(list)
        } else {
            dataList.addAll(list)
        }
        adapter.notifyDataSetChanged()
        // A page with fewer than 10 items means there is nothing more to load
        if (list.size < 10) {
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
        // The placeholder is hidden once any result arrives, even an empty one.
        viewBinding?.ivPlaceholder?.gone()
    }

    override fun onViewBindingCreated(binding: FragmentChargeAnimListBinding) {
        typeId = arguments?.getInt("typeId") ?: -1
        canCustomAnim = arguments?.getBoolean("canCustom") ?: false
        pageNum = 1
        // The adapter has to exist before loadData runs, because updateList uses the lateinit
        // adapter.
        initView(binding)
        loadData()
    }


    /**
     * Runs for every row before any other binding, including load placeholder rows.
     */
    open fun setSelectedBackground(tvCheck: TextView, ivBg: ImageView) {

    }

    open fun getBottomText(): String {
        return "以上部分素材来源于网络，若侵权请联系删除"
    }

    /**
     * The adapter is an inner class built on the fragment's own dataList. As a result, changes
     * made in updateList show up after notifyDataSetChanged.
     */
    inner class BaseCoverListAdapter : BaseQuickAdapter<T, BaseViewHolder>(
        R.layout.item_charge_anim, dataList
    ), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: T) {
            val ivBg = holder.getView<ImageView>(R.id.iv_bg)
            val ivImage = holder.getView<ImageView>(R.id.iv_image)
            val ivCheck = holder.getView<TextView>(R.id.iv_check)
            val ivDelete = holder.getView<ImageView>(R.id.iv_delete)
            val tvName = holder.getView<TextView>(R.id.tv_name)
            setSelectedBackground(ivCheck, ivBg)
            // A load row hides the selection and delete views and shows a centred placeholder
            // image. It returns early, so no further binding is applied.
            if (item.isLoadBean) {
                ivBg.gone()
                ivCheck.gone()
                ivDelete.gone()
                ivImage.scaleType = ImageView.ScaleType.CENTER
                ivImage.setImageResource(R.mipmap.img_placeholder_select_wallpaper)
                tvName.text = ""
                return
            } else {
                ivCheck.isSelected = item.isSel
                // The check mark is shown only on the selected item.
                ivCheck.visibility = if (item.isSel) View.VISIBLE else View.GONE
                if (item.isCustomBean) {
                    bindCustomItem(holder, item)
                } else {
                    ivDelete.gone()
                    ivImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    ivBg.visibility = if (item.isSel) View.VISIBLE else View.GONE
                    ivBg.isSelected = item.isSel
                    // The same placeholder image is shown while the cover loads and if loading
                    // fails.
                    Glide.with(context).load(item.cover)
                        .placeholder(R.mipmap.img_placeholder_select_wallpaper).error(
                            R.mipmap.img_placeholder_select_wallpaper
                        )
                        .into(ivImage)
                    tvName.text = item.title
                }

            }
        }

    }

}
