/*
 * Bottom popup where the user chooses between the default wallpaper set (type 2) and their own
 * uploaded images (type 3), and between in-order (loopType 0) and random (loopType 1) cycling.
 * onCreate wires the toggle buttons, fills the custom grid from SPConfig.wallpaperCustomData and
 * restores the saved type and loop mode. done() then checks the custom grid and stores the choice
 * in SPConfig. It rewrites the current scene's widget-style rows in AppStore.dbGateway, updates
 * the scene background and dismisses the popup. The type and loopType fields are set by the toggle
 * handlers and read by done(), and the nested adapter keeps an empty-string upload tile at the end
 * of the grid.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.e0_2
import com.blankj.utilcode.util.k_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.solnevik.baselib.log.Log
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.bean.CustomWallpaperData
import com.solnevik.bdlockscreen.bean.DefaultWallpaperData
import com.solnevik.bdlockscreen.bean.Wallpaper
import com.solnevik.bdlockscreen.components.WidgetResource
import com.solnevik.bdlockscreen.components.WidgetStyle
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.AutoWallpaperPopupBinding
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.popup.RecommendWallPaperPop
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.ApiResponse
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.WallWidgetStyle
import com.solnevik.bdlockscreen.scenes.SceneManager
import com.solnevik.bdlockscreen.utils.PictureSelector.PictureSelectorUtil
import com.solnevik.bdlockscreen.utils.PopupUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.wengine.base.WidgetData
import com.solnevik.wengine.getDp
import com.solnevik.wengine.views.SpaceItemDecoration

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

import m9.g_2

import me.jessyan.autosize.utils.AutoSizeUtils

import xb.h_2

import z2.a_2

/**
 * func is called from done() only after the custom-image check passes, and before the new type and
 * loop mode are written to SPConfig.
 */
class AutoWallpaperPopup(context: Context, private val func: () -> Unit) : BaseBottomPopup(context) {

    /**
     * Non-null only after getBindingRoot has inflated the layout; every handler below dereferences
     * it with !!, so they depend on that call coming first.
     */
    private var binding: AutoWallpaperPopupBinding? = null
    /**
     * Holds 2 or 3 once onCreate has run, because changeTypeStatus turns every value other than 3
     * into 2.
     */
    private var type = 0
    /**
     * 1 means random; changeLoopStatus treats any other value as in-order, and done() stores it
     * into SPConfig.currentLoopType unchanged.
     */
    private var loopType = 0

    companion object {
        /**
         * Grid cap shared by the adapter and the picker; with 10 entries no upload tile is
         * appended.
         */
        const val MAX_CUSTOM_SIZE = 10
    }

    /**
     * Records the mode and highlights exactly one of the two buttons, so 0 and any other non-1
     * value both highlight loopTurn.
     */
    private fun changeLoopStatus(loopType: Int) {
        this.loopType = loopType
        if (loopType == 1) {
            binding!!.loopRandom.setBackgroundResource(R.drawable.shape_button_bg_select)
            binding!!.loopTurn.setBackgroundResource(R.drawable.shape_button_bg)
        } else {
            binding!!.loopTurn.setBackgroundResource(R.drawable.shape_button_bg_select)
            binding!!.loopRandom.setBackgroundResource(R.drawable.shape_button_bg)
        }
    }

    /**
     * Normalises the stored type: 3 shows the custom container, while any other value, e.g. a
     * stored 0, becomes 2 and hides it.
     */
    private fun changeTypeStatus(type: Int) {
        if (type == 3) {
            binding!!.typeCustom.setBackgroundResource(R.drawable.shape_button_bg_select)
            binding!!.typeBd.setBackgroundResource(R.drawable.shape_button_bg)
            binding!!.customContainer.visibility = View.VISIBLE
            this.type = type
        } else {
            binding!!.typeBd.setBackgroundResource(R.drawable.shape_button_bg_select)
            binding!!.typeCustom.setBackgroundResource(R.drawable.shape_button_bg)
            binding!!.customContainer.visibility = View.GONE
            // 其它类型一律按默认壁纸处理
            this.type = 2
        }
    }

    /**
     * Returns true only to make done() stop. In custom mode a one-item grid counts as just the
     * upload tile, so it shows a toast and blocks; otherwise it saves the grid. In default mode it
     * clears the stored custom pictures instead.
     */
    private fun checkCustomResEmpty(): Boolean {
        if (type == 3) {
            // 只剩上传按钮时视为未添加
            if (adapter!!.data.size == 1) {
                ToastUtils.showShort("请添加自定义壁纸")
                return true
            } else {
                saveCustomRes()
            }
        } else {
            clearCustomRes()
        }
        return false
    }

    /**
     * Choosing the default type throws away the stored custom list through
     * SPConfig.clearCustomPics.
     */
    private fun clearCustomRes() {
        SPConfig.clearCustomPics()
    }


    /**
     * Created in initCustomWallpaperView; checkCustomResEmpty uses it with !!, so done() cannot
     * run before onCreate.
     */
    private var adapter: CustomWallpaperAdapter? = null


    override fun getBindingRoot(): View {
        binding = AutoWallpaperPopupBinding.inflate(LayoutInflater.from(context),this.bottomPopupContainer,false)
        return binding!!.root
    }

    override fun onCreate() {
        super.onCreate()
        // Registers this popup through safeUseEventBus before any listeners are attached.
        safeUseEventBus(this)
        binding!!.done.setOnClickListener {
            done()
        }

        binding!!.typeBd.setOnClickListener {
            changeTypeStatus(2)
        }

        binding!!.typeCustom.setOnClickListener {
            changeTypeStatus(3)
        }

        initCustomWallpaperView()

        binding!!.loopRandom.setOnClickListener {
            changeLoopStatus(1)
        }

        binding!!.loopTurn.setOnClickListener {
            changeLoopStatus(0)
        }
        // Runs after the listeners exist and restores the saved type and loop mode, turning the
        // stored type into 2 or 3.
        changeTypeStatus(SPConfig.currentWallpaperType)
        changeLoopStatus(SPConfig.currentLoopType)
    }

    /**
     * 保存自定义壁纸
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun saveCustomRes() {
        // Keeps only real paths and drops the empty upload tile and nulls, e.g.
        // ["a.jpg","b.jpg",""] gives ["a.jpg","b.jpg"].
        val picList = adapter?.data?.filter {
            !it.isNullOrEmpty()
        }?.toList()

        // Covers a grid with no usable path, e.g. only null or empty entries.
        if ((picList?.size ?: 0) == 0) {
            // 一个不填的时候，默认自定义失败
            ToastUtils.showShort("请上传自定义壁纸")
            return
        }

        // Stores both the ordered list and a shuffled copy; done() later takes entry 0 of one of
        // them, chosen by the loop mode.
        SPConfig.wallpaperCustomData = k_2.d(CustomWallpaperData(picList!!))
        val shuffledList = picList.shuffled()
        SPConfig.wallpaperCustomDataRandom = k_2.d(CustomWallpaperData(shuffledList))
        // 自定义背景 标识 wallpaperId 为-5
        SPConfig.currentWallpaperId = -5
        a_2.s(this).b {
            // For each active widget style of the current scene, the live row is demoted to active
            // 0. The row looked up with -1 and wallpaper id -5 is then updated or created as
            // active, carrying the user style, or the default style when there is none.
            SceneManager.currentSceneActWidgetStyle(SPConfig.currentScenesType)?.forEach { actWidget ->
                SceneManager.requestSceneStyle(actWidget.code)
                //获取桌面主题
                AppStore.dbGateway.runInTransaction {
                    //设置默认主题
                    actWidget.active = 0
                    // The demoted row is saved inside the transaction before the -5 row is
                    // activated, so both changes belong to the same runInTransaction block.
                    AppStore.dbGateway.widgetStyleDao().saveWidgetStyleSync(actWidget)
                    //设置没有数据的主题
                    a_2.s(this@AutoWallpaperPopup).b {
                        val mStyle = AppStore.dbGateway.widgetStyleDao()
                            .getWidgetStyle(actWidget.scene, actWidget.code, -1, -5)
                        if (mStyle != null) {
                            AppStore.dbGateway.widgetStyleDao().updateWidgetStyleSync(
                                mStyle.scene,
                                mStyle.code,
                                -1,
                                -5
                            ) {
                                // userStyle wins; defaultStyle is used only when userStyle is
                                // null.
                                this.defaultStyle = actWidget.userStyle ?: actWidget.defaultStyle
                                this.active = 1
                            }
                        } else {
                            // No -5 row exists yet for this scene and code, so one is created
                            // already active (1).
                            AppStore.dbGateway.widgetStyleDao().saveWidgetStyleSync(
                                WidgetStyle(
                                    actWidget.code.toString(),
                                    -1,
                                    SPConfig.currentScenesType,
                                    1,
                                    defaultStyle = actWidget.userStyle ?: actWidget.defaultStyle,
                                    mWallpaperId = -5
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化自定义壁纸
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initCustomWallpaperView() {
        // customData and its list may both be null; either way the grid ends up holding only the
        // upload tile.
        val customDataStr = SPConfig.wallpaperCustomData
        val customData =
            k_2.b().b(customDataStr, CustomWallpaperData::class.java)
        val list = customData?.list
        // Three columns, with 15dp spacing added separately on the horizontal and vertical axes.
        binding!!.customRv.layoutManager = GridLayoutManager(context, 3)
        binding!!.customRv.addItemDecoration(
            SpaceItemDecoration(
                AutoSizeUtils.dp2px(context, 15f),
                SpaceItemDecoration.Type.H
            )
        )
        binding!!.customRv.addItemDecoration(
            SpaceItemDecoration(
                getDp(15), SpaceItemDecoration.Type.V
            )
        )
        adapter = CustomWallpaperAdapter()
        if (list != null) {
            // Goes through the overridden collection addData, which already appends the upload
            // tile when fewer than MAX_CUSTOM_SIZE entries exist.
            adapter?.addData(0, list)
        }
        if (list == null) {
            // Nothing stored: the single-item addData inherited from BaseQuickAdapter appends the
            // lone upload tile.
            adapter?.addData("")
        } else if (list.size < MAX_CUSTOM_SIZE) {
            val isUploadBtnExsit = list.find {
                it?.contains("") ?: false
            }
            if (isUploadBtnExsit == null) {
                adapter?.addData("")
            }

        }

        binding!!.customRv.adapter = adapter
        // Tapping delImg removes the entry through the overridden removeAt, which puts the upload
        // tile back if needed; tapping customImg acts only on an empty entry, i.e. the upload
        // tile.
        adapter?.addChildClickViewIds(R.id.delImg, R.id.customImg)
        adapter?.setOnItemChildClickListener { mAdapter, view, position ->
            if (view.id == R.id.delImg) {
                adapter?.removeAt(position)
            } else {
                if (adapter?.getItem(position).isNullOrEmpty()) {
                    //上传按钮
                    if (!SPConfig.isRecommendShow) {
                        PopupUtils.showPopup(RecommendWallPaperPop(context, 2) {
                            doImagePicker()
                        })
                    } else {
                        doImagePicker()
                    }
                }
            }

        }

    }

    /**
     * The context must be an Activity, or the cast throws. Picked paths that are empty, or for
     * which h_2.x returns true, are dropped, and the rest go to the front of the grid.
     */
    internal fun doImagePicker() {
        PictureSelectorUtil.openGalleryWithCropReslut(
            context as Activity,
            object : g_2 {
                override fun onResult(list: MutableList<LocalMedia>?) {
                    val pathList = PictureSelectorUtil.medias2Paths(list)?.mapNotNull {
                        if (it.isNotEmpty() && !h_2.x(it)) {
                            it
                        } else {
                            null
                        }
                    }?.toList() ?: return
                    adapter?.addData(0, pathList)
                    // 超出上限时去掉上传按钮
                    if ((adapter?.itemCount ?: 0) > MAX_CUSTOM_SIZE) {
                        adapter?.remove("")
                    }
                }

                override fun onCancel() {

                }

            })
    }

    /**
     * Adds the paths at the front without the empty-path filter used by doImagePicker; the adapter
     * override still fixes up the upload tile.
     */
    fun onPicSelect(medias: List<LocalMedia>?) {
        adapter?.addData(0, PictureSelectorUtil.medias2Paths(medias))
    }

    /**
     * Order matters: validate, track, call func, store type and loop mode, then apply the
     * wallpaper, reset the index and dismiss.
     */
    private fun done() {
        //检查自定义PIC 是否为空
        if (checkCustomResEmpty()) return
        // The event value is "2" or "3", the normalised type.
        TrackHelper.onEvent("zdhbz.IM", type.toString())
        func()
        SPConfig.currentWallpaperType = type
        SPConfig.currentLoopType = loopType

        if (type == 2) {
            //在这里自动配组件样式
            SPConfig.currentWallpaperId = -4
            val defaultWallpaperData =
                k_2.b().b(SPConfig.wallpaperData, DefaultWallpaperData::class.java)
            val wallpaperList = defaultWallpaperData.wallpaperList
            if (loopType == 1) {
                // Random mode shuffles the list in place and writes it back to
                // SPConfig.wallpaperData, so later reads of that key see the shuffled order.
                Collections.shuffle(wallpaperList)
                defaultWallpaperData.wallpaperList = wallpaperList
                //缓存当前Data
                SPConfig.wallpaperData = k_2.d(defaultWallpaperData)
            }
            // Entry 0 of the list, shuffled or not, becomes the current wallpaper.
            val wallpaper = wallpaperList[0]
            wallpaper?.apply {
                // The wallpaper's preview colour is stored for later use.
                SPConfig.currentPreColor = this.previewColor
                a_2.s(this@AutoWallpaperPopup).b {
                    //获取桌面主题
                    SceneManager.currentSceneActWidgetStyle(SPConfig.currentScenesType)?.forEach { actWidget ->
                        SceneManager.requestSceneStyle(actWidget.code)
                        AppStore.dbGateway.runInTransaction {
                            //设置默认主题
                            actWidget.active = 0
                            AppStore.dbGateway.widgetStyleDao().saveWidgetStyleSync(actWidget)
                            //设置没有数据的主题
                            a_2.s(this@AutoWallpaperPopup).b {
                                // Same demote-then-activate pattern as saveCustomRes, but keyed by
                                // -4 and with userStyle taken from the wallpaper through
                                // getWightStyle.
                                val mStyle = AppStore.dbGateway.widgetStyleDao()
                                    .getWidgetStyle(
                                        actWidget.scene,
                                        actWidget.code,
                                        -1,
                                        SPConfig.currentWallpaperId
                                    )
                                if (mStyle != null) {
                                    AppStore.dbGateway.widgetStyleDao().updateWidgetStyleSync(
                                        mStyle.scene,
                                        mStyle.code,
                                        -1,
                                        SPConfig.currentWallpaperId
                                    ) {
                                        this.userStyle =
                                            getWightStyle(this.code, wallpaper)
                                        this.active = 1
                                    }
                                } else {
                                    AppStore.dbGateway.widgetStyleDao().saveWidgetStyleSync(
                                        WidgetStyle(
                                            actWidget.code.toString(),
                                            -1,
                                            SPConfig.currentScenesType,
                                            1,
                                            getWightStyle(actWidget.code, wallpaper),
                                            mWallpaperId = SPConfig.currentWallpaperId
                                        )
                                    )
                                }
                            }


                        }

                    }
                    //更换悬浮窗背景

                    SceneManager.updateCurrentSceneData {
                        // The scene uses picUrlOne as its main background, picUrlTwo as its second
                        // background when that is non-empty (else picUrlOne again), and the
                        // wallpaper's widget data as its default style.
                        this.background = wallpaper.picUrlOne
                        //二级界面
                        if (wallpaper.picUrlTwo.isNullOrEmpty()) {
                            this.background2 = wallpaper.picUrlOne
                        } else {
                            this.background2 = wallpaper.picUrlTwo
                        }
                        //配置主题样式
                        this.defaultWidgetStyle = wallpaper.toWidgetData()
                    }
                }
            }

        }
        if (type == 3) {
            // currentLoopType was just set from loopType, so 0 picks the ordered custom list and
            // any other value picks the shuffled one; entry 0 becomes both backgrounds.
            val url = if (SPConfig.currentLoopType == 0) {
                val wallpaperCustomDataStr = SPConfig.wallpaperCustomData
                val customData = k_2.b().b(
                    wallpaperCustomDataStr,
                    CustomWallpaperData::class.java
                )
                customData.list[0]
            } else {
                val wallpaperCustomDataStr = SPConfig.wallpaperCustomDataRandom
                val customData = k_2.b().b(
                    wallpaperCustomDataStr,
                    CustomWallpaperData::class.java
                )
                customData.list[0]
            }
            a_2.s(this).b {
                SceneManager.updateCurrentSceneData {
                    this.background = url.toString()
                    this.background2 = url.toString()
                }
            }
        }


        // Resets SPConfig.currentIndex to 0 for either type, matching the entry 0 chosen above.
        SPConfig.currentIndex = 0
        dismiss()
    }

    /**
     * Items are image file paths, with an empty string standing for the upload tile.
     */
    class CustomWallpaperAdapter :
        BaseQuickAdapter<String?, BaseViewHolder>(
            R.layout.item_custom_wallpaper, mutableListOf()
        ) {


        /**
         * Removes the first empty string, stops at the cap, and otherwise makes sure the last item
         * is an empty string; e.g. [a,"",b] becomes [a,b] and then [a,b,""].
         */
        private fun smartAppendEmptyItem() {
            data.remove("")
            if (data.size >= MAX_CUSTOM_SIZE) return
            if (data.isEmpty()) {
                data.add("")
                return
            }
            if (data?.lastOrNull() != "") {
                data.add("")
            }
        }

        override fun addData(index: Int, newData: Collection<String?>) {
            data.addAll(index, newData)
            smartAppendEmptyItem()
            notifyDataSetChanged()
        }

        /**
         * An index at or past the end is ignored; otherwise the tile fix-up runs before the full
         * refresh.
         */
        override fun removeAt(position: Int) {
            if (position >= data.size) {
                return
            }
            data.removeAt(position)
            smartAppendEmptyItem()
            notifyDataSetChanged()
        }

        /**
         * Empty items show the placeholder icon with no delete button and square corners. A path
         * is decoded at full size with BitmapFactory.decodeFile and shown with 4dp rounding, or no
         * bitmap is set when e0_2.e(item) is true.
         */
        override fun convert(baseViewHolder: BaseViewHolder, item: String?) {
            val imgview = baseViewHolder.getView<ImageFilterView>(R.id.customImg)
            val delImg = baseViewHolder.getView<ImageView>(R.id.delImg)
            if (item.isNullOrEmpty()) {
                imgview.setRound(0f)
                delImg.visibility = View.GONE
                imgview.setScaleType(ImageView.ScaleType.FIT_XY)
                imgview.setImageResource(R.mipmap.ic_item_custom_wallpaper)
            } else {
                delImg.visibility = View.VISIBLE
                imgview.setScaleType(ImageView.ScaleType.CENTER_CROP)
                imgview.setImageBitmap(
                    if (e0_2.e(item)) null else BitmapFactory.decodeFile(
                        item
                    )
                )

                imgview.setRound(getDp(4f))
            }
        }
    }

    /**
     * Other scenes always get toWidgetData. Scene type 8 gets toSelfWidgetData for msg1, msg3,
     * msg5 and msg7, and toIdolWidgetData for every other code, e.g. "dailyword".
     */
    fun getWightStyle(code: String, wp: Wallpaper): WidgetData {
        //分发
        when (code) {
            "msg1", "msg3", "msg5", "msg7" -> {
                if (SPConfig.currentScenesType != 8) {
                    return wp.toWidgetData()
                } else {
                    return wp.toSelfWidgetData()
                }
            }
        }
        if (SPConfig.currentScenesType != 8) {
            return wp.toWidgetData()
        } else {
            return wp.toIdolWidgetData()
        }

    }

    /**
     * Maps the code to a request type: "dailyword" and msg0/2/4/6 give 0, "signature" and
     * msg1/3/5/7 give 2, and anything else gives 1. It fetches the styles on Dispatchers.IO and
     * stores them as a "background" WidgetResource.
     */
    fun loadWightReous(code: String, i: Int) {
        a_2.s(this).b {
            val type = when (code) {
                "dailyword" -> {
                    0
                }
                "signature", "msg1", "msg3", "msg5", "msg7" -> {
                    2
                }
                "msg0", "msg2", "msg4", "msg6" -> {
                    0
                }
                else -> {
                    1
                }
            }
            // Sends the current wallpaper id as a string, except that -1 is sent as an empty
            // string.
            val mWe = SPConfig.currentWallpaperId.toString().let {
                return@let if (it == "-1") {
                    ""
                } else {
                    it
                }
            }
            val res = withContext<ApiResponse<ArrayList<WallWidgetStyle>>>(Dispatchers.IO) {
                val response = try {
                    AppStore.apiGateway.getStyle(
                        SPConfig.currentScenesType,
                        type,
                        mWe
                    )
                } catch (e: Throwable) {
                    // Any thrown error becomes a failure response through ApiException instead of
                    // propagating.
                    return@withContext ApiException.build(e).toResponse()
                }
                // A non-SUCCESS reply is logged and the surrounding coroutine scope is cancelled.
                if (response.returnCode != "SUCCESS") {
                    Log.e("ApiCaller", "request auth invalid")
                    cancel()
                }
                response
            }
            if (res != null && res.returnCode == "SUCCESS") {
                var micons =
                    res.data?.map {
                        // Null backgroundColor and picUrl become empty strings, and each item is
                        // stamped with the requested code before k_2.d is applied to it.
                        it.apply {
                            if (this.backgroundColor == null) {
                                this.backgroundColor = ""
                            }
                            if (this.picUrl == null) {
                                this.picUrl = ""
                            }
                            this.code = code.toString()
                        }
                    }.let {
                        it?.map { k_2.d(it) }?.toTypedArray()
                    } ?: return@b
                //缓存一份临时图
                if (SPConfig.currentWallpaperId == -1) {
                    val mStyle =
                        SceneManager.currentSceneWidgetStyle(SPConfig.currentScenesType, code)
                            ?.apply {
                                this.mWallpaperId = SPConfig.currentWallpaperId
                            }
                    if (mStyle != null) {
                        AppStore.dbGateway.widgetStyleDao().saveWidgetStyle(mStyle)
                    }
                }
                (AppStore.dbGateway.widgetStyleDao()).saveWidgetResource(
                    WidgetResource(
                        scene = SPConfig.currentScenesType,
                        code = code.toString(),
                        "background",
                        k_2.d(micons),
                        SPConfig.currentWallpaperId
                    )
                )

            }

        }
    }
}
