/*
 * Shows a grid of bang images for the current wallpaper and lets the user pick one for the current
 * theme. When the view is created, the grid is filled with placeholder items. loadData then
 * replaces them with the server list for the saved position. If no position is saved yet
 * (wallpaperBangPos is -1), onResume shows CameraLocationPop, and its callback saves the chosen
 * position and calls loadData. A click selects one item, stores its zid, writes its picUrl into
 * the theme data and then tells the current theme. updateItem reads the theme background from the
 * database and hands it to the adapter as wallImg.
 */
package com.solnevik.bdlockscreen.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.t_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.WallPapersBangItemData
import com.solnevik.bdlockscreen.beans.WallPapersBangListBean
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopChooseBangBinding
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.wengine.utils.DensityUtil
import com.solnevik.wengine.views.SpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import w7.c_2

class BangSelectFragment : BaseVBFragment<PopChooseBangBinding>() {
    private lateinit var binding: PopChooseBangBinding

    /**
     * Built lazily, so the popup is only created when onResume first finds no saved position. The
     * callback saves the position before loading, so later resumes skip the popup.
     */
    private val wallpaperCameraLocationPop: BasePopupView by lazy {
        val info = c_2()
        info.k = false
        info.n = false
        info.b = false
        info.a = false
        val popupView: BasePopupView = CameraLocationPop(context) {
            SPConfig.wallpaperBangPos = it

            lifecycleScope.launch {
                loadData(it)
            }

        }
        popupView.popupInfo = info
        popupView
    }

    /**
     * Background of the current theme. It stays empty until updateItem reads it from the database,
     * and loadData copies it into the adapter on every call.
     */
    private var wallImg: String = ""

    private var onItemClickListener: (() -> Unit)? = null

    internal val wallpaperBangAdapter: WallpaperBangAdapter by lazy {
        WallpaperBangAdapter(wallImg)
    }


    /**
     * Uses binding.recyclerView, so it must run after the binding field is set in
     * onViewBindingCreated.
     */
    private fun initRecyclerView() {
        val imageView = ImageView(context)
        imageView.setImageResource(R.mipmap.ic_bang_tip)
        imageView.adjustViewBounds = true
        val lp = ViewGroup.MarginLayoutParams(-1, -2)
        lp.bottomMargin = t_2.a(10f)
        lp.topMargin = t_2.a(5f)
        imageView.layoutParams = lp
        wallpaperBangAdapter.addHeaderView(imageView)
        val footerView =
            LayoutInflater.from(context)
                .inflate(R.layout.bottom_text_tip, binding.recyclerView, false)
        wallpaperBangAdapter.addFooterView(footerView)
        binding.recyclerView.adapter = wallpaperBangAdapter
        val list = mutableListOf<WallPapersBangItemData>()
        val allAirData = WallPapersBangItemData(thumbnailUrl = "defalut")
        // The same placeholder object is added 20 times so the grid has a preview layout before
        // loadData clears it. The click handler checks item 0 for this placeholder URL and ignores
        // clicks while it is shown.
        for (i in 0 until 20) {
            list.add(allAirData)
        }
        wallpaperBangAdapter.addData(list)
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                DensityUtil.dp2px(
                    context, 8f
                ), SpaceItemDecoration.Type.H, 3
            )
        )
        wallpaperBangAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            //这个是预览时候的默认数据。 点击后不应有任何反应
            if (wallpaperBangAdapter.getItem(0).thumbnailUrl == "defalut")
                return@setOnItemClickListener
            // The old selection is cleared first, so clicking an item that is already selected
            // keeps it selected: this line sets it false, then the flip below sets it back to
            // true.
            wallpaperBangAdapter.data.firstOrNull { it.isSelect }?.isSelect = false
            val curSelect = wallpaperBangAdapter.getItem(position)
            wallpaperBangAdapter.getItem(position).isSelect =
                !curSelect.isSelect
            wallpaperBangAdapter.notifyDataSetChanged()
            SPConfig.curBangId = curSelect.zid
            // The theme data is written on IO first, and only then is the current theme told on
            // the main thread, so it sees the new bangUrl.
            lifecycleScope.launch(Dispatchers.IO) {
                ThemeManager.updateCurrentThemeData {
                    bangUrl = curSelect.picUrl
                }
                withContext(Dispatchers.Main) {
                    ThemeManager.currentTheme()?.onThemeDataChanged()
                }
            }
            //告知外部
            onItemClickListener?.invoke()
        }
    }

    /**
     * Empties the grid at once, then fetches on IO. Any thrown error is turned into a failed
     * response, so a failure or null data leaves the grid empty.
     */
    internal suspend fun loadData(
        pos: Int,
    ) {


        wallpaperBangAdapter.wallImg = wallImg
        wallpaperBangAdapter.data.clear()
        wallpaperBangAdapter.notifyDataSetChanged()
        val data = withContext(Dispatchers.IO) {
            try {
                AppStore.apiGateway.getBangs(pos.toString())
            } catch (e: Throwable) {
                ApiException.build(e).toResponse<WallPapersBangListBean>()
            }
        }
        if (!data.isSuccess || data.data == null) {
            return
        }


        // Items in both lists whose picUrl equals the theme's bangUrl are marked selected. With no
        // theme data, the comparison is against the string "null".
        val item = data.data!!.chooseList.find { it.picUrl == ThemeManager.currentThemeData()?.bangUrl.toString() }
        val defalutItem =
            data.data!!.otherList.find { it.picUrl == ThemeManager.currentThemeData()?.bangUrl.toString() }
        item?.isSelect = true
        defalutItem?.isSelect = true
        //第一个位置是“无刘海”选项
        val chooseList = data.data!!.chooseList
        // The entry at index 0 has id 0 and is selected only when neither list matched. For
        // example, if bangUrl matches nothing, only this entry is selected.
        chooseList.add(
            0, WallPapersBangItemData(
                "无刘海", 0,
                isSelect = item == null && defalutItem == null
            )
        )
        wallpaperBangAdapter.addData(chooseList)
        //添加 选择文字
        if (data.data!!.chooseList.size > 1) {
            wallpaperBangAdapter.addData(
                WallPapersBangItemData("", 0, serial = "S")
            )
        }

        item?.isSelect = true
        wallpaperBangAdapter.addData(data.data!!.otherList)
        wallpaperBangAdapter.notifyDataSetChanged()
    }


    override fun onResume() {
        super.onResume()

        // -1 means no position has been saved yet.
        if (SPConfig.wallpaperBangPos == -1) {
            wallpaperCameraLocationPop.show()
        }
    }


    fun setOnItemClickListener(onItemClickListener: () -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    //切换样式
    fun updateItem() {
        // The database is read on IO, and the adapter is notified on Main only when the background
        // changed. The adapter's wallImg is set here only once a position exists; otherwise
        // loadData copies it later.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = AppStore.dbGateway.themeDao().themeData(SPConfig.currentThemeType)
            result?.let {
                if (wallImg != it.background) {
                    wallImg = it.background
                    if (SPConfig.wallpaperBangPos != -1)
                        wallpaperBangAdapter.wallImg = wallImg
                    withContext(Dispatchers.Main) {
                        wallpaperBangAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onViewBindingCreated(binding: PopChooseBangBinding) {
        // Stored before initRecyclerView, which reads binding.recyclerView.
        this.binding = binding
        initRecyclerView()
        //已选过刘海位置时直接加载数据
        if (SPConfig.wallpaperBangPos != -1) {
            lifecycleScope.launch {
                loadData(SPConfig.wallpaperBangPos)
            }
        }
        updateItem()


    }


}
