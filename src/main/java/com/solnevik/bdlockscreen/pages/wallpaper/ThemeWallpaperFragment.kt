/*
 * Shows a paged grid of wallpapers for one tab, loaded from the API gateway through the adapter's
 * load-more module, and reports each choice to the hosting activity through
 * WallpaperClickListeren. Setup fills the grid with 20 placeholders, reads the arguments and
 * requests the first page. Each loadData call raises pageNum, and updateList either replaces the
 * whole list (page 1) or appends to it. On tabs 6 and -1, page 1 also gets a "custom" tile at
 * index 0 that opens the gallery, plus the firstUrl item. lastSelect and the items' select flags
 * hold the highlight across clicks, gallery results and onResume.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallback
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.WallPaperCommon
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentWallpaperBinding
import com.solnevik.bdlockscreen.listeren.WallpaperClickListeren
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.RecommendWallPaperPop
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.PictureSelector.PictureSelectorUtil
import com.solnevik.bdlockscreen.wight.CustomLoadMoreView
import com.solnevik.wengine.views.SpaceItemDecoration
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

class ThemeWallpaperFragment  : BaseVBFragment<FragmentWallpaperBinding>() {
    private lateinit var mAct : WallpaperClickListeren
    private lateinit var themeWallpaperAdapter: ThemeWallpaperAdapter
    /**
     * Tab id that is sent to getWallpaperByType and stamped as tabId on each loaded item. Tabs 6
     * and -1 get the custom tile, and -1 with themeType 8 loads by idol name instead.
     */
    private var typeId : Int  = 6
    /**
     * Last requested page. It is raised before each request, so the first call asks for 1, and
     * lowered again when the request throws, so the retry asks for the same page.
     */
    private var pageNum : Int = 0
    private var firstUrl : String? = ""
    private var themeType : Int = 4
    private var divWallpaperPic : String? = null
    /**
     * Adapter position of the highlighted item, or -1 when none is highlighted.
     */
    private var lastSelect = -1
  /**
   * When true, clicks and gallery results still report to the activity but leave lastSelect and
   * the highlight unchanged. It is null until the arguments are read.
   */
  private  var isDivPop : Boolean? = null
    /**
     * Returns the stored custom idol wallpapers minus the first entry, but only when the theme
     * type is 8 and the custom idol is the current idol. Otherwise it returns an empty list. For
     * example, a stored list of 4 yields entries 1 to 3, and a list of 1 yields nothing.
     */
    private fun addWpsWhenCustomIdol():ArrayList<WallPaperCommon>{
        val addCustomWpList = arrayListOf<WallPaperCommon>()
        if (SPConfig.currentThemeType == 8 && SPConfig.customIdolName == SPConfig.currentIdolName
            && SPConfig.customIdolWpsList != null
        ){
            GsonUtils.fromJson<List<WallPaperCommon>>(
                SPConfig.customIdolWpsList,
                GsonUtils.getListType(WallPaperCommon::class.java)
            ).run {
                if(this.size>1){
                    addCustomWpList.addAll(this.subList(1,this.size))
                }
            }

        }
        return addCustomWpList
    }
    override fun onResume() {
        super.onResume()
        // 选中项与当前壁纸不一致时清除选中态
       if( lastSelect!=-1 && SPConfig.currentWallpaperId !=0 && SPConfig.currentWallpaperId !=themeWallpaperAdapter.getItem(lastSelect).zid
       ){
           themeWallpaperAdapter.getItem(lastSelect).select = false
           themeWallpaperAdapter.notifyItemChanged(lastSelect)
           lastSelect = -1
       }
    }
    private fun initWallpaperView(binding : FragmentWallpaperBinding?) {
        themeWallpaperAdapter = ThemeWallpaperAdapter()
        themeWallpaperAdapter.loadMoreModule.isAutoLoadMore = true
        themeWallpaperAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        themeWallpaperAdapter.run {
            binding?.apply {
                this.recyclerView.run {
                    this.addItemDecoration(
                        SpaceItemDecoration(
                            AutoSizeUtils.dp2px(this.context, 8f),
                            SpaceItemDecoration.Type.G,
                            3
                        )
                    )
                    adapter = themeWallpaperAdapter
                }

            }


        }

        // Placeholder tiles are shown until page 1 arrives. Clicks on them are ignored, and page 1
        // clears them.
        val list: ArrayList<WallPaperCommon> = arrayListOf()
        val wp = WallPaperCommon(wallpaperPic = "defalut")
        repeat(20) {
            list.add(wp)
        }
        themeWallpaperAdapter.setList(list)


        themeWallpaperAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }

        themeWallpaperAdapter.setOnItemClickListener { _, _, position ->
            if(themeWallpaperAdapter.getItem(position).wallpaperPic =="defalut"){
                return@setOnItemClickListener
            }
            // The "custom" tile exists only at index 0, and only on tabs 6 and -1.
            if (position == 0&&themeWallpaperAdapter.getItem(0).wallpaperPic == "custom") {
                chooseCustomPic()
                return@setOnItemClickListener
            }
            val wp = themeWallpaperAdapter.getItem(position)
            SPConfig.currentWallpaperType = 0
            SPConfig.currentWallpaperId = wp.zid
            // Clears the flag on the divWallpaperPic item without a notify. The full refresh below
            // redraws it, but only when isDivPop is not true.
            if (divWallpaperPic?.isNotEmpty() == true) {
                themeWallpaperAdapter.data.firstOrNull { it.wallpaperPic == divWallpaperPic }?.let {
                    it.select = false
                }
            }
           if(isDivPop != true) {
               if (lastSelect != -1) {
                   themeWallpaperAdapter.getItem(lastSelect).select = false
                   themeWallpaperAdapter.notifyItemChanged(lastSelect)
               }
               lastSelect = position
               themeWallpaperAdapter.getItem(lastSelect).select = true
               // A full refresh is used because the divWallpaperPic item may also have changed.
               themeWallpaperAdapter.notifyDataSetChanged()
           }
            mAct.dismissWallPaper(typeId, wp)
        }

    }

    private fun loadData() {
        lifecycleScope.launch {
            runCatching {
                pageNum++
                val result : ApiResponse<ArrayList<WallPaperCommon>?> = if(themeType == 8&&typeId == -1){
                    AppStore.apiGateway.getWallpaperByIdol(SPConfig.currentIdolName.toString(), pageNum)
                }else{
                    AppStore.apiGateway.getWallpaperByType(typeId, pageNum)
                }

                // A non-SUCCESS code ends paging, but any returned data is still applied.
                // updateList then sets the load-more state again from the list size.
                if (result.returnCode != "SUCCESS") {
                    themeWallpaperAdapter.loadMoreModule.loadMoreEnd()
                }
                result.data?.run {
                    updateList(this)
                }
            }.onFailure {
                // Also reached when the gateway call throws, so the module shows its retry state.
                pageNum--
                themeWallpaperAdapter.loadMoreModule.loadMoreFail()
            }

        }


    }

    private fun updateList(list: List<WallPaperCommon>) {
        //这里点击自定义壁纸接口的特殊处理是哪个tab
        list.let {
            // Stamps every item with the tab it came from, which the click handling downstream
            // relies on.
            it.forEach { item ->
                item.tabId = typeId
            }
        }
        if (pageNum == 1) {
            val newList = arrayListOf<WallPaperCommon>()

            newList.addAll(list)
            // Inserting the custom tile at 0 shifts every server item down by one position.
            if (typeId == 6 ||  typeId == -1) {
                //自定义样式
                val defaultCustomWp = WallPaperCommon()
                defaultCustomWp.wallpaperPic = "custom"
                newList.add(0, defaultCustomWp)
            }
            // 如果是默认的主题  需要加上 自定义获取的好友们的图片
            if (typeId == 6  || typeId == -1) {
                // When firstUrl is in the server list, that item is marked and lastSelect becomes
                // its index in newList. Otherwise a new item is inserted at 1. For example, server
                // items [a, b] with firstUrl x give [custom, x, a, b] and lastSelect 1.
                if (firstUrl?.isNotEmpty() == true) {
                    list.firstOrNull() { it.wallpaperPic == firstUrl }?.let {
                        it.select = true
                        lastSelect = newList.indexOfFirst { w -> w === it }
                    } ?: run {
                        val wp1 = WallPaperCommon()
                        wp1.wallpaperPic = firstUrl.toString()
                        wp1.select = true
                        lastSelect = 1
                        newList.add(1, wp1)
                    }
                }
                if (typeId == -1){
                    // Idol extras go after the server page, so later pages append behind them.
                    newList.addAll(addWpsWhenCustomIdol())
                }
            } else {
                // Other tabs highlight divWallpaperPic instead and leave lastSelect unset.
                if (divWallpaperPic?.isNotEmpty() == true) {
                    newList.firstOrNull() { it.wallpaperPic == divWallpaperPic }?.let {
                        it.select = true
                    }
                }
            }
            // The clear and notify drop the placeholders before setList installs the first page.
            themeWallpaperAdapter.data.clear()
            themeWallpaperAdapter.notifyDataSetChanged()
            themeWallpaperAdapter.setList(newList)
        } else {
            // Later pages only append, so lastSelect positions stay valid.
            if(divWallpaperPic?.isNotEmpty()==true){
                list.firstOrNull { it.wallpaperPic == divWallpaperPic }?.let {
                    it.select = true
                }
            }
            themeWallpaperAdapter.addData(list)
        }
        // A page with fewer than 10 items ends loading. Otherwise the module may request the next
        // page when the user scrolls.
        if (list.size < 10) {
            themeWallpaperAdapter.loadMoreModule.loadMoreEnd()
        } else {
            themeWallpaperAdapter.loadMoreModule.loadMoreComplete()
        }


    }

    private fun openGallyer() {

        // On a result, the custom tile at 0 is selected and its zid is saved with wallpaper type
        // 1. The path of the first picked media then goes to the activity.
        PictureSelectorUtil.openGalleryWithCropReslut(context as Activity, object : OnResultCallback<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                themeWallpaperAdapter.notifyDataSetChanged()
                val wp = themeWallpaperAdapter.getItem(0)
                SPConfig.currentWallpaperType = 1
                SPConfig.currentWallpaperId = wp.zid
                if(isDivPop != true) {
                    if (lastSelect != -1) {
                        themeWallpaperAdapter.getItem(lastSelect).select = false
                        themeWallpaperAdapter.notifyItemChanged(lastSelect)
                    }
                    lastSelect = 0
                    themeWallpaperAdapter.getItem(lastSelect).select = true
                    themeWallpaperAdapter.notifyItemChanged(lastSelect)
                }
                mAct.dismissWallPaperCustmPic(
                    PictureSelectorUtil.getSelectedPicturePath(
                        result?.get(
                            0
                        )
                    )
                )
            }

            // Cancelling leaves the selection and the saved wallpaper settings untouched.
            override fun onCancel() {

            }
        })

    }

    private fun chooseCustomPic() {
        // Shows RecommendWallPaperPop first until SPConfig.isRecommendShow is set. The pop's
        // callback then opens the gallery.
        if (!SPConfig.isRecommendShow) {
            context?.run {
                val recommendWallPaperPop = RecommendWallPaperPop(this, 2) {
                    openGallyer()
                }
                PopupUtils.showPopup(recommendWallPaperPop)
            }

        } else {
            openGallyer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity must implement WallpaperClickListeren, otherwise this cast throws.
        mAct = activity as WallpaperClickListeren
    }

    override fun onViewBindingCreated(binding: FragmentWallpaperBinding) {

        // The adapter must exist before loadData runs, and the arguments must be read first too,
        // because loadData uses typeId and themeType.
        initWallpaperView(binding)

        // Falls back to tab 6 when there are no arguments or no "zid" key.
        typeId = arguments?.getInt("zid", 6) ?: 6
        firstUrl = arguments?.getString("firstUrl")
        divWallpaperPic = arguments?.getString("div_wallpaper_pic")
        // Null only when there are no arguments. A missing key gives false.
        isDivPop = arguments?.getBoolean("isDivPop")
        themeType = arguments?.getInt("themeType", 4)?: 4
        loadData()
    }
}
