/*
 * A bottom popup for choosing a notch ("bang") overlay. onCreate fills the list with twenty
 * placeholder items, adds a footer and a click handler, and loads real data if a position is
 * already stored. If no position is stored, onShow first opens CameraLocationPop, and its callback
 * saves the position and loads the data. loadData swaps the placeholders for the server's list and
 * marks the entry matching the current theme's bangUrl. A click moves the selection, passes the
 * item to bangSelectFunc and dismisses the popup.
 */
package com.solnevik.bdlockscreen.popup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.WallPapersBangItemData
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopChooseBangBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.wengine.utils.DensityUtil
import com.solnevik.wengine.views.SpaceItemDecoration
import kotlinx.coroutines.launch

/**
 * 刘海选择pop
 */

class BangSelectPopup(act: Activity, var bangSelectFunc: (WallPapersBangItemData) -> Unit) :
        BaseBottomPopup(act) {
    private lateinit var viewBinding: PopChooseBangBinding
    /**
     * Holds the current theme background, which the adapter uses; onShow fills it in.
     */
    private var wallImg: String = ""
    private val wallpaperCarmeraLocationPop by lazy {
        XPopup.Builder(context)
            .autoOpenSoftInput(false) //是否自动显示软键盘
            .isDarkTheme(false) //是否是黑色主题
            .hasShadowBg(false)
            .hasBlurBg(false)
            .asCustom(CameraLocationPop(context) {
                SPConfig.wallpaperBangPos = it
                lifecycleScope.launch {
                    loadData(it)
                }
            })
    }
    private val wallpaperBangAdapter by lazy {
        // The adapter is built on first access in initAdapter, while wallImg is still empty;
        // onShow and loadData push the real value later.
        WallpaperBangAdapter(wallImg)
    }

    private fun initAdapter() {
        viewBinding.recyclerView?.adapter = wallpaperBangAdapter
        // 数据加载前先用同一个占位项填充列表
        var chooseList = mutableListOf<WallPapersBangItemData>()
        val placeholder = WallPapersBangItemData(
            thumbnailUrl = "defalut"
        )
        (1..20).forEach { _ ->
            chooseList.add(placeholder)
        }
        // The same placeholder instance is added twenty times, so any item in the list matches the
        // "defalut" check in onItemClick.
        wallpaperBangAdapter?.addData(chooseList)
        viewBinding.recyclerView?.let {
            it.addItemDecoration(
                SpaceItemDecoration(
                    DensityUtil.dp2px(it.context, 8f),
                    SpaceItemDecoration.Type.H,
                    3
                )
            )
        }
        val footerView = LayoutInflater.from(context).inflate(
            R.layout.bottom_text_tip,
            viewBinding.recyclerView,
            false
        )
        wallpaperBangAdapter?.addFooterView(footerView)
        wallpaperBangAdapter.setOnItemClickListener(::onItemClick)
    }


    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the first item is checked; while placeholders are showing, clicks do nothing.
        if (wallpaperBangAdapter.getItem(0).thumbnailUrl == "defalut") return
        wallpaperBangAdapter.data.find { it.isSelect }?.let {
            it.isSelect = false
        }
        val item = wallpaperBangAdapter.getItem(position)
        // The old selection is cleared first, so this always ends true; re-clicking the selected
        // item clears it and then sets it again.
        item.isSelect = !item.isSelect
        wallpaperBangAdapter.notifyDataSetChanged()
        bangSelectFunc(item)
        dismiss()
    }

    suspend fun loadData(pos: Int) {
        // An exception anywhere in the block is captured and discarded, so the list stays as it
        // was at the failing step.
        runCatching {
            wallpaperBangAdapter.wallImg = wallImg
            val res = AppStore.apiGateway.getBangs(pos.toString())
            // A null payload returns before the clear, leaving the placeholders in place.
            val data = res.data ?: return@runCatching
            wallpaperBangAdapter.data.clear()

            //当前选中图
            val selectChoose = data?.chooseList?.find {
                // If currentThemeData() is null, the template yields "null", so only a picUrl
                // equal to "null" would match.
                it.picUrl == "${ThemeManager.currentThemeData()?.bangUrl}"
            }

            val selectOther = data?.otherList?.find {
                it.picUrl == "${ThemeManager.currentThemeData()?.bangUrl}"
            }

            selectChoose?.isSelect = true
            selectOther?.isSelect = true

            data?.chooseList?.add(
                0,
                WallPapersBangItemData(
                    name = "无刘海",
                    isSelect = selectChoose == null && selectOther == null
                )
            )
            data?.chooseList?.let { wallpaperBangAdapter.addData(it) }
            val size = data?.chooseList?.size
            //添加设置项
            if ((size ?: 0) > 1) {
                wallpaperBangAdapter.addData(WallPapersBangItemData(name = "", type = "S"))
            }
            selectChoose?.isSelect = true
            data?.otherList?.let { wallpaperBangAdapter.addData(it) }
            wallpaperBangAdapter.notifyDataSetChanged()
        }
    }

    override fun getBindingRoot(): View {
        viewBinding = PopChooseBangBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return viewBinding.root
    }

    override fun onCreate() {
        super.onCreate()
        initAdapter()
        viewBinding.close.singleClick {
            dismiss()
        }
        // A value of -1 means no camera position is chosen yet; loading then waits for
        // CameraLocationPop.
        if (SPConfig.wallpaperBangPos != -1) {
            lifecycleScope.launch {
                loadData(SPConfig.wallpaperBangPos)
            }
        }
    }

    override fun onShow() {
        super.onShow()
        if (SPConfig.wallpaperBangPos == -1) wallpaperCarmeraLocationPop.show()
        val theme = AppStore.dbGateway.themeDao().themeData(SPConfig.currentThemeType)
        theme?.let {
            // The list is redrawn only when the background has changed.
            if (wallImg == it.background) return@let
            wallImg = it.background
            // Without a position, loadData sets wallImg on the adapter when it runs.
            if (SPConfig.wallpaperBangPos != -1) wallpaperBangAdapter.wallImg = wallImg
            wallpaperBangAdapter.notifyDataSetChanged()
        }
    }


}
