/*
 * Shows a two-column staggered grid of bang items for the saved position and applies the tapped
 * item's picture URL to the current theme. On a resume with no saved position, a popup that cannot
 * be dismissed asks for the position, stores it and starts loading. The API result fills the
 * shared dataList, which the adapter reads directly; the header image shifts every adapter
 * position by one. updateItem separately reads the current theme's background from the database
 * and passes it to the adapter as wallImg.
 */
package com.solnevik.bdlockscreen.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.BasePopupView
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.WallPapersBangItemData
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentSelectBangBinding
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.bdlockscreen.widget.StaggeredGridLayoutManagerWrapper
import com.solnevik.wengine.utils.DensityUtil
import com.solnevik.wengine.views.SpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectBangFragment : BaseVBFragment<FragmentSelectBangBinding>() {
    private lateinit var binding: FragmentSelectBangBinding
    private var onItemClickListener: (() -> Unit)? = null

    /**
     * Built lazily on the first resume without a position. It ignores back presses and outside
     * touches, so the only way out is the callback, which saves the position and loads its items.
     */
    private val wallpaperCameraLocationPop: BasePopupView by lazy {
        PopupInfo().apply {
            hasStatusBar = false
            hasNavigationBar = false
            isDismissOnTouchOutside = false
            isDismissOnBackPressed = false
        }
            .let {
                CameraLocationPop(context) { num ->
                    SPConfig.wallpaperBangPos = num
                    lifecycleScope.launch {
                        loadData(num)
                    }
                }.apply { popupInfo = it }
            }
    }

    /**
     * Written by updateItem on the IO dispatcher and read by loadData, which copies it into the
     * adapter.
     */
    private var wallImg = ""
    private val dataList = mutableListOf<WallPapersBangItemData>()
    /**
     * First accessed in initRecyclerView, so the adapter is constructed with whatever wallImg
     * holds at that point, usually the empty initial value.
     */
    private val wallpaperBangAdapter by lazy {
        WallpaperBangAdapter(wallImg, dataList)
    }

    override fun onViewBindingCreated(binding: FragmentSelectBangBinding) {
        this.binding = binding

        initRecyclerView()

        // -1 means no position has been chosen yet; onResume then shows the popup, and its
        // callback performs the load instead.
        if (SPConfig.wallpaperBangPos != -1) {
            lifecycleScope.launch {
                loadData(SPConfig.wallpaperBangPos)
            }
        }
        updateItem()
    }

    private fun initRecyclerView() {
        val header = ImageView(context)
        header.setImageResource(R.mipmap.ic_bang_tip)
        header.adjustViewBounds = true
        val viewParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        viewParams.bottomMargin = SizeUtils.dp2px(10f)
        viewParams.topMargin = SizeUtils.dp2px(5f)
        header.layoutParams = viewParams
        binding.recyclerView.layoutManager = StaggeredGridLayoutManagerWrapper(2, StaggeredGridLayoutManager.VERTICAL)
        wallpaperBangAdapter.setHeaderView(header)

        val bottomText = LayoutInflater.from(context)
            .inflate(R.layout.bottom_text_tip, binding.recyclerView, false)
        wallpaperBangAdapter.setFooterView(bottomText)
        binding.recyclerView.adapter = wallpaperBangAdapter

        // All 20 placeholder slots hold the same instance, marked by thumbnailUrl "defalut". They
        // are added only when the list is empty and remain until loadData replaces them.
        val defaultList = arrayListOf<WallPapersBangItemData>()
        val defaultData = WallPapersBangItemData(thumbnailUrl = "defalut")
        for (i in 0 until 20) {
            defaultList.add(defaultData)
        }
        if (dataList.isEmpty()) dataList.addAll(defaultList)

        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                DensityUtil.dp2px(
                    context,
                    8f
                ), SpaceItemDecoration.Type.H, 3
            )
        )

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Taps are ignored while placeholders fill the list. Adapter rows are the data index plus
        // one because of the header. For example, tapping index 3 with index 1 selected refreshes
        // rows 2 and 4. With no prior selection, selectIndex is -1 and row 0, the header, is
        // refreshed.
        wallpaperBangAdapter.setOnItemClickListener { adapter, view, position ->
            if (dataList[0].thumbnailUrl == "defalut") return@setOnItemClickListener
            val selectData = dataList.find { it.isSelect }
            val selectIndex = dataList.indexOf(selectData)

            val data = dataList[position]
            if (selectIndex >= 0) {
                dataList[selectIndex].isSelect = false
            }
            data.isSelect = true
            wallpaperBangAdapter.notifyItemChanged(selectIndex + 1)
            wallpaperBangAdapter.notifyItemChanged(position + 1)
            SPConfig.curBangId = data.zid

            // The theme is updated on the IO dispatcher, and the current theme is then told to
            // redraw on the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                ThemeManager.updateCurrentThemeData {
                    bangUrl = data.picUrl
                }
                withContext(Dispatchers.Main) {
                    ThemeManager.currentTheme()?.onThemeDataChanged()
                }
            }
            // Runs right away, without waiting for the theme update launched above.
            onItemClickListener?.invoke()

        }
    }

    /**
     * Any thrown error is turned into a response by ApiException.build. An unsuccessful or empty
     * response therefore returns early and leaves the list, placeholders included, untouched.
     */
    private suspend fun loadData(pos: Int) {
        wallpaperBangAdapter.wallImg = wallImg
        val rep = withContext(Dispatchers.IO) {
            try {
                AppStore.apiGateway.getBangs(pos.toString())
            } catch (err: Throwable) {
                ApiException.build(err).toResponse()
            }
        }

        val data = rep.data
        if (!rep.isSuccess() || data == null) return

        // Matches each item by picUrl against the current theme's bangUrl, interpolated into a
        // string; if there is no theme data, the string compared is "null". Only the first match
        // in each list is marked.
        var selectData: WallPapersBangItemData? = null
        for (it in data.chooseList) {
            if (it.picUrl == "${ThemeManager.currentThemeData()?.bangUrl}") {
                selectData = it
                break
            }
        }

        var selectData2: WallPapersBangItemData? = null
        for (it in data.otherList) {
            if (it.picUrl == "${ThemeManager.currentThemeData()?.bangUrl}") {
                selectData2 = it
                break
            }
        }
        selectData?.isSelect = true
        selectData2?.isSelect = true

        // Prepends an entry with zid 0 that starts out selected only when neither list matched the
        // theme's bangUrl.
        data.chooseList.add(
            0, WallPapersBangItemData(
                bangsName = "无刘海",
                zid = 0,
                isSelect = selectData == null && selectData2 == null
            )
        )
        dataList.clear()
        dataList.addAll(data.chooseList)
        // The size check is above 1 because of the prepended entry. The separator row with
        // headerTitle "S" is added only when the server's chooseList had items of its own.
        if (data.chooseList.size > 1) {
            dataList.add(
                WallPapersBangItemData(
                    bangsName = "",
                    zid = 0,
                    headerTitle = "S"
                )
            )
        }
        selectData?.isSelect = true
        dataList.addAll(data.otherList)
        wallpaperBangAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        if (SPConfig.wallpaperBangPos == -1) {
            wallpaperCameraLocationPop.show()
        }
    }

    /**
     * Returns without doing anything when the theme has no stored row, and refreshes the adapter
     * only when the background changed. The adapter gets the new value here only once a position
     * exists; otherwise loadData hands it over later.
     */
    fun updateItem() {
        lifecycleScope.launch(Dispatchers.IO) {
            val data =
                AppStore.dbGateway.themeDao().themeData(SPConfig.currentThemeType) ?: return@launch
            if (wallImg != data.background) {
                wallImg = data.background
                if (SPConfig.wallpaperBangPos != -1) {
                    wallpaperBangAdapter.wallImg = wallImg
                }
                withContext(Dispatchers.Main) {
                    wallpaperBangAdapter.notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * Holds a single listener, so each call replaces the previous one.
     */
    fun setOnItemClickListener(onItemClickListener: () -> Unit) {
        this.onItemClickListener = onItemClickListener
    }
}
