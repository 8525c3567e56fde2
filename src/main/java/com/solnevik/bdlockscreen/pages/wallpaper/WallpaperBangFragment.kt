/*
 * Shows a list of notch ("bang") overlays for the lock-screen wallpaper, fetched for a camera
 * position and split into options for this phone and options for other phones. When no position is
 * stored (-1), a lazily built popup asks for one, saves it in SPConfig and starts loadData. The
 * list begins with 20 placeholder items whose thumbnailUrl is "defalut", and clicks are ignored
 * while item 0 is still a placeholder. A successful load replaces them with a "无刘海" entry,
 * chooseList, an optional separator and otherList. A click stores the chosen id, position and
 * picture, then passes the item to the hosting activity.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.lxj.xpopup.core.BasePopupView
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.bean.WallPapersBangItemData
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentWallpaperBinding
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.scenes.SceneManager
import com.solnevik.wengine.dp

import kotlinx.coroutines.launch

import z9.c_2

class WallpaperBangFragment : BaseVBFragment<FragmentWallpaperBinding>(), WallBangListeren {

    private lateinit var mMainAct: WallpaperClickListeren
    /**
     * -2 means no load has finished. loadData compares this with SPConfig.getCurrentWallpaperId()
     * so it fetches only once per wallpaper id, and it resets this to -2 on failure so a later
     * call retries.
     */
    private var currentWallpaperId = -2
    private val wallpaperBangAdapter: WallpaperBangAdapter by lazy {
        val scene = SceneManager.currentScene()
        // If background is null, toString() yields the text "null", not a null reference.
        WallpaperBangAdapter(scene?.defaultWidgetData?.background.toString())
    }
    private val wallpaperCarmeraLocationPop: BasePopupView by lazy {
        val popupInfo = c_2().apply {
            e = false
            h = false
            b = false
            a = false
        }
        // The chosen position is saved before loading because showPop and onViewBindingCreated
        // read it back later.
        val popupView = CameraLocationPop(context) { it: Int ->
            SPConfig.setWallpaperBangPos(it)
            lifecycleScope.launch {
                loadData(it)
            }
        }

        popupView.popupInfo = popupInfo

        popupView
    }

    override fun onResume() {
        super.onResume()
        // -1 means no camera position has been chosen yet.
        if (SPConfig.getWallpaperBangPos() == -1) {
            wallpaperCarmeraLocationPop.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement WallpaperClickListeren, or this cast throws; item
        // clicks depend on this field being set.
        mMainAct = activity as WallpaperClickListeren
    }

    override fun showPop() {
        lifecycleScope.launch {
            wallpaperBangAdapter.wallImg = SceneManager.currentSceneData()?.background.toString()
            wallpaperBangAdapter.notifyDataSetChanged()
            // Reloads only when a position is known and the list still shows placeholders, for
            // example after an earlier load failed.
            if (SPConfig.getWallpaperBangPos() != -1 && wallpaperBangAdapter.getItem(0).thumbnailUrl == "defalut") {
                loadData(SPConfig.getWallpaperBangPos())
            }
        }
    }

    override fun onViewBindingCreated(binding: FragmentWallpaperBinding) {
        initAdapter()
        if (SPConfig.getWallpaperBangPos() != -1)
            lifecycleScope.launch {
                loadData(SPConfig.getWallpaperBangPos())
            }
    }


    private fun initAdapter() {
        viewBinding?.recyclerView?.adapter = wallpaperBangAdapter
        val wallPapersBangData = ArrayList<WallPapersBangItemData>()
        // 数据加载前的占位项
        val test =
            WallPapersBangItemData(thumbnailUrl = "defalut")
        // The same instance is added 20 times, so all placeholders share one object.
        repeat(20) {
            wallPapersBangData.add(test)
        }
        wallpaperBangAdapter.addData(wallPapersBangData)

        viewBinding?.recyclerView?.addItemDecoration(
            com.solnevik.wengine.views.SpaceItemDecoration(
                14.dp,
                com.solnevik.wengine.views.SpaceItemDecoration.Type.H
            )
        )
        val bottomText = LayoutInflater.from(context).inflate(
            R.layout.bottom_text_tip,
            viewBinding?.recyclerView,
            false
        )
        bottomText.findViewById<TextView>(R.id.text)
            .setText("布丁会持续更新一些好看的小刘海~敬请期待")
        wallpaperBangAdapter.addFooterView(bottomText)

        wallpaperBangAdapter.setOnItemClickListener { adapter, view, position ->

            if (wallpaperBangAdapter.getItem(0).thumbnailUrl == "defalut") {
                return@setOnItemClickListener
            }
            // Clears the old selection first, so one item stays selected. If the clicked item was
            // already selected, this sets it false and the toggle below sets it true again.
            val find = wallpaperBangAdapter.data.find { it.isSelect }
            find?.isSelect = false
            val item = wallpaperBangAdapter.getItem(position)
            SPConfig.setCurrentWallpapeBangrId(item.zid)
            SPConfig.setWallpaperBangItemPos(position)
            // zid 0 marks the "无刘海" entry, which stores an empty background instead of a picture
            // URL.
            if (item.zid == 0) SPConfig.setBackgroundBang("") else SPConfig.setBackgroundBang(item.picUrl)
            wallpaperBangAdapter.getItem(position).isSelect = !item.isSelect
            wallpaperBangAdapter.notifyDataSetChanged()
            mMainAct.dismissWallPaperBang(item)
        }
    }

    suspend fun loadData(pos: Int) {
        // Skips the fetch when the wallpaper id is unchanged, even if pos differs.
        if (currentWallpaperId == SPConfig.getCurrentWallpaperId()) return
        currentWallpaperId = SPConfig.getCurrentWallpaperId()
        kotlin.runCatching {
            //处理获取意外情况
            wallpaperBangAdapter.wallImg = SceneManager.currentSceneData()?.background.toString()

            // A null data field throws, which jumps to onFailure and resets currentWallpaperId.
            val bangsWallpapers =
                AppStore.apiGateway.getBangs(
                    pos.toString()
                ).data ?: throw IllegalStateException("No bang data")

            // Clearing happens only after a successful fetch, so a failed request leaves the
            // placeholders in place.
            wallpaperBangAdapter.data.clear()


            //拿subPhoneSenceData和otherPhoneSenceData， 可能为空
            val subPhoneSenceData = bangsWallpapers?.chooseList?.find {
                it.zid == SPConfig.getCurrentWallpapeBangrId()
            }
            val otherPhoneSenceData = bangsWallpapers?.otherList?.find {
                it.zid == SPConfig.getCurrentWallpapeBangrId()
            }
            subPhoneSenceData?.isSelect = true
            otherPhoneSenceData?.isSelect = true


            //添加"无刘海"场景
            bangsWallpapers?.chooseList?.add(
                0, WallPapersBangItemData(
                    "无刘海",
                    0,
                    isSelect = subPhoneSenceData == null && otherPhoneSenceData == null,
                    android = 0,
                )
            )
            //用chooseList填充第一部分，当前手机型号可用的
            bangsWallpapers?.chooseList?.let {
                wallpaperBangAdapter.addData(it)
            }


            //chooseList除"无刘海"外还有内容时添加分隔线
            if (bangsWallpapers?.chooseList?.size!! > 1)
                // The separator is added only when chooseList holds more than the inserted "无刘海"
                // entry. With size 1, otherList follows it directly.
                wallpaperBangAdapter.addData(
                    WallPapersBangItemData(
                        "",
                        0,
                        barText = "S"
                    )
                )

            subPhoneSenceData?.isSelect = true
            //用otherList填充第二部分，当前手机型号不可用的
            bangsWallpapers?.otherList?.let {
                wallpaperBangAdapter.addData(it)
            }
            wallpaperBangAdapter.notifyDataSetChanged()
            // Scrolls to the position saved by the last click, which is an index in the list as
            // laid out then.
            viewBinding?.recyclerView?.scrollToPosition(SPConfig.getWallpaperBangItemPos())
        }.onFailure { currentWallpaperId = -2 }
    }
}
