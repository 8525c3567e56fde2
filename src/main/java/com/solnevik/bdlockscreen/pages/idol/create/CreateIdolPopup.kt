/*
 * A bottom popup collects a custom idol's name, a circle-cropped avatar and up to ten wallpapers,
 * then saves them as a new idol. A text watcher keeps idolName current. The picker callbacks fill
 * idolPath and wallpaperList, and the grid adapter renders wallpaperList, whose last ADD_TAG entry
 * acts as the add button. Confirming runs the checks, then createIdolByCustom asks the API whether
 * the name is free. It then writes Room rows and preferences, resets widget styles and the theme,
 * calls func and dismisses. initView wires views only when binding is already set, so
 * getBindingRoot must have run before onCreate.
 */
package com.solnevik.bdlockscreen.pages.idol.create

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.WallPaperCommon
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.IdolWapperSelctItemBinding
import com.solnevik.bdlockscreen.databinding.PopCreateIdolBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.idol.store.IdolComponentData
import com.solnevik.bdlockscreen.pages.idol.store.IdolConfig
import com.solnevik.bdlockscreen.pages.idol.store.IdolManager
import com.solnevik.bdlockscreen.pages.idol.store.IdolResource
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.WidgetResource
import com.solnevik.bdlockscreen.theme.ThemeData
import com.solnevik.bdlockscreen.utils.PictureSelectorUtil
import com.solnevik.wengine.dp
import com.solnevik.wengine.views.SpaceItemDecoration

import me.jessyan.autosize.utils.AutoSizeUtils

class CreateIdolPopup(context: Context, var func: () -> Unit) : BaseBottomPopup(context) {

    /**
     * Created on first use in initView. It has no list of its own; setList is called again with
     * wallpaperList after every change.
     */
    private val mAdapter: PicListAdapter by lazy { PicListAdapter() }
    inner class PicListAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.idol_wapper_selct_item, null) {

        /**
         * Each item is either a picked image path or ADD_TAG. Recycled holders may have shown the
         * other kind, so both branches set the corner radius and the delete icon's visibility.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            val binding = IdolWapperSelctItemBinding.bind(holder.itemView)
            if (item != ADD_TAG) {
                binding.delImg.visibility = View.VISIBLE
                binding.customImg.setRound(4F.dp)
                Glide.with(context).load(item).into(binding.customImg)
            } else {
                binding.customImg.setRound(0f)
                binding.delImg.visibility = View.GONE
                binding.customImg.setImageResource(R.mipmap.ic_item_custom)
            }
        }
    }

    /**
     * Set only in getBindingRoot; while it is null, initView's let block skips all view wiring and
     * listeners.
     */
    var binding: PopCreateIdolBinding? = null
    override fun getBindingRoot(): View {
        binding = PopCreateIdolBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding!!.root
    }

    //对应的名称
    var idolName: String? = ""
    //头像path
    var idolPath: String? = ""
    /**
     * Sentinel entry that marks the add cell in the wallpaper grid. It is appended once and never
     * removed, because its delete icon stays hidden.
     */
    val ADD_TAG = "add"
    /**
     * Picked wallpaper paths, newest first, followed by ADD_TAG. Its size is therefore one more
     * than the number of wallpapers.
     */
    var wallpaperList: MutableList<String> = mutableListOf<String>()


    override fun onCreate() {

        super.onCreate()
        initView()
        initData()
    }

    private fun initData() {
        // Appends the sentinel, so the grid starts with a single add cell.
        wallpaperList.add(ADD_TAG)
        mAdapter.setList(wallpaperList)
    }

    private fun initView() {
        this.binding?.let { binding ->
            binding.editContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Trimming makes a whitespace-only name empty, so the confirm check rejects
                    // it.
                    idolName = s.toString().trim()
                }
            })
            //添加头像
            binding.ivAddHeader.singleClick {
                // The popup's context must be an Activity, or this cast throws.
                PictureSelectorUtil.openGalleryWithCropResultForHeader(context as Activity,object : OnResultCallbackListener<LocalMedia>{
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Only the first selected item is used; a null result list passes null to
                        // getSelectedPicturePath.
                        idolPath = PictureSelectorUtil.getSelectedPicturePath(result?.get(0))
                        binding.ivHeaderDelete.visibility = View.VISIBLE
                        Glide.with(binding.ivAddHeader)
                            .load(idolPath)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(binding.ivAddHeader)

                    }

                    override fun onCancel() {
                    }

                })
            }
            //删除头像
            binding.ivHeaderDelete.singleClick {
                // Clearing the path makes the confirm handler's avatar check fail until a new
                // avatar is picked.
                idolPath = ""
                it.visibility = View.GONE
                binding.ivAddHeader.setImageResource(R.mipmap.add_header)
            }
            //添加壁纸
            binding.rl.run {
                // Three columns. Horizontal spacing is converted with AutoSizeUtils and vertical
                // spacing with the dp extension, both 15.
                layoutManager = GridLayoutManager(context, 3)
                adapter = mAdapter
                addItemDecoration(
                    SpaceItemDecoration(
                        AutoSizeUtils.dp2px(context, 15f),
                        SpaceItemDecoration.Type.H
                    )
                )
                addItemDecoration(SpaceItemDecoration(15.dp, SpaceItemDecoration.Type.V))
            }
            //完成
            binding.btnCompete.singleClick {
                // The checks run in order: name, then avatar, then wallpapers. The first failure
                // shows a toast and stops before anything is saved.
                if (TextUtils.isEmpty(idolName)) {
                    ToastUtils.showShort("请输入idol名字")
                    return@singleClick
                }
                if (TextUtils.isEmpty(idolPath)) {
                    ToastUtils.showShort("请上传idol头像")
                    return@singleClick
                }
                // A size below 2 means only the ADD_TAG entry is left, so no wallpaper has been
                // picked.
                if(wallpaperList.size < 2){
                    ToastUtils.showShort("请至少上传一张Ta的壁纸! ")
                    return@singleClick
                }
                createIdolByCustom()
            }
        }

        //删除图片
        mAdapter.addChildClickViewIds(R.id.delImg)
        // Only the add cell reacts to taps. With 9 wallpapers the size is 10, so adding is
        // allowed. With 10 wallpapers the size is 11, so a toast blocks it, capping the list at
        // ten.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (wallpaperList[position] == ADD_TAG) {
                if(wallpaperList.size>10){
                    ToastUtils.showShort("最多上传10张壁纸")
                }else addWallpaper()
            }
        }

        // delImg is visible only on real images, so the position always points at a wallpaper,
        // never at the sentinel.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            wallpaperList.removeAt(position)
            mAdapter.setList(wallpaperList)
        }
    }

    private fun addWallpaper() {
        PictureSelectorUtil.openGalleryWithCropResult(context as Activity,object : OnResultCallbackListener<LocalMedia>{
            override fun onResult(result: ArrayList<LocalMedia>?) {
                val path = PictureSelectorUtil.getSelectedPicturePath(result?.get(0))
                // Inserting at index 0 keeps ADD_TAG last and puts the newest pick first.
                wallpaperList.add(0,path)
                mAdapter.setList( wallpaperList)
            }

            override fun onCancel() {}
        })
    }

    private fun createIdolByCustom() {
        //先去接口上查询是否已有此名称的idol，有就弹toast
        lifecycleScope.launchWhenCreated {
            try{
                // Any returnCode other than "SUCCESS" is treated as the name already existing, and
                // nothing is saved. An exception here or in a later step outside the inner try is
                // logged by the outer catch, which shows a failure toast and leaves the popup
                // open.
                val request = AppStore.apiGateway.getIdolNoRepeat(idolName!!)
                if(request.returnCode != "SUCCESS"){
                    ToastUtils.showShort("列表中已经有该idol了")
                }else{
                    //创建kotlin list
                    val mwallpaperList = mutableListOf<String>()
                    // Strips the sentinel so only real paths are stored.
                    wallpaperList.forEach {
                        if(it!= ADD_TAG)
                        mwallpaperList.add(it)
                    }
                    // Saved with default widget data variant 1 and fixed greeting texts; the same
                    // texts seed the component data below.
                    val idolResource = IdolResource(idolName= idolName!!,
                        headerPic = idolPath!!,
                        defaultWidgetsData = IdolConfig.getIdolDefaultWidgetData(1),
                        name = "从现在开始我们就在一起了哦～",
                        des = "往后的每一天都要开心快乐鸭！",
                        cpName = "💖",
                        files = mwallpaperList,
                    )

                    AppStore.dbGateway.idolDao().saveIdolResource(idolResource)

                    // The style code joins the name and a suffix; for example, the name "Mina"
                    // gives "Mina_idolHeaderPic". Widget id 8 is also the theme id used in
                    // themeChangeAndCustomIdolData.
                    val lastIdolHeaderPic = WidgetResource(
                        widgetId = 8,
                        styleTheme = "idol",
                        styleCode = idolName + "_idolHeaderPic",
                        resourceUrl = idolPath!!
                    )
                    AppStore.dbGateway.widgetStyleDao().saveWidgetResource(lastIdolHeaderPic)

                    // Default component data is written only when none is stored yet; existing
                    // data is kept.
                    if (TextUtils.isEmpty(SPConfig.getIdolComponentData())) {
                        val idolData = IdolComponentData.toDefault(name = "从现在开始我们就在一起了哦～", des = "往后的每一天都要开心快乐鸭！", cpName = "💖")
                        SPConfig.setIdolComponentData(GsonUtils.toJson(idolData))
                    }

                    // Read before themeChangeAndCustomIdolData overwrites the current idol name,
                    // so themeChangeRelateToIdol receives the previous theme and idol.
                    val originThemeType = SPConfig.getCurrentThemeType()
                    val originIdolName = SPConfig.getCurrentIdolName()
                    IdolManager.themeChangeRelateToIdol(originThemeType, 8, originIdolName, idolName)
                    SPConfig.setCustomIdolName(idolName)
                    // Runs before the theme switch. The first path here gets id -1000, which is
                    // the id themeChangeAndCustomIdolData marks as the current wallpaper.
                    saveUrlsToWaps(mwallpaperList)
                    // Has its own catch, so a failed theme or widget update is only logged and
                    // creation still finishes. mwallpaperList is non-empty because the confirm
                    // check required at least one wallpaper.
                    try{
                        themeChangeAndCustomIdolData(mwallpaperList[0])
                    }catch (e:Throwable){
                        LogUtils.e(e.message.toString())
                    }
                    SPConfig.setCustomIdol(true)

                    // The caller's callback runs before the popup is dismissed.
                    func()
                    dismiss()
                }

            }catch (e:Throwable){
                LogUtils.e(e.message.toString())
                ToastUtils.showShort("创建失败，请稍后重试")
            }
        }

    }




    private fun saveUrlsToWaps(mwallpaperList: List<String>) {
        val wallPaperCommons : MutableList<WallPaperCommon> = mutableListOf()
        // Ids count down in list order. Three paths get -1000, -1001 and -1002, and the newest
        // wallpaper gets -1000.
        var id = -1000
        mwallpaperList.forEach {
            wallPaperCommons.add(WallPaperCommon(id =id, resourceUrl = it, type = 1))
            id -= 1
        }
        SPConfig.setCustomIdolWpsList(GsonUtils.toJson(wallPaperCommons))
    }



    /**
     * 创建idol后，1.设置换肤的资源（widgetStyle中），2.更换壁纸
     */
    private suspend fun themeChangeAndCustomIdolData(wallpaperPath:String) {
        // Matches the id saveUrlsToWaps gave the first wallpaper, which is the path passed in
        // here.
        SPConfig.setCurrentWallpaperId(-1000)
        SPConfig.setLockPreviewColor(Color.parseColor("#333333"))
        SPConfig.setCurrentIdolName(idolName)
        val zeroDefaultList = mutableListOf("msg0","msg2","msg4")
        //更改widgetStyle组件
        val database = AppStore.dbGateway
        // For each widget code, every active style under widget 8 is first saved as inactive. The
        // style is then reset and activated. Even indexes get default data variant 1 and odd
        // indexes variant 2; for example, indexes 0 and 2 use 1 and index 1 uses 2.
        IdolConfig.WIDGET_CODES.forEachIndexed { index ,widgetCode->
            val list = database.widgetStyleDao().getActiveWidgetStyleNew(
                8, widgetCode )
            list?.forEach {
                it.active = 0
                database.widgetStyleDao().saveWidgetStyle(it)
            }
            // 重置组件样式并激活，奇偶位置使用不同的默认样式
            database.widgetStyleDao().updateWidgetStyleSync(8, widgetCode, -1) {
                userStyle= null
                defaultStyle = if(index%2 ==0)IdolConfig.getIdolDefaultWidgetData(1) else IdolConfig.getIdolDefaultWidgetData(2)
                active = 1
                 }

        }
        //更新主题
        val themeId = 8
        // Theme 8 takes the chosen wallpaper path as its file and zeroDefaultList as its active
        // widgets.
        val themeData = ThemeData(id = themeId, fileName = wallpaperPath,activeWidgets = zeroDefaultList)
        database.themeDao().updateThemeDataSync(themeData)
    }

}
