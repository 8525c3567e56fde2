/*
 * StyleFragment lets the user pick a style for one widget code by paging through rendered previews
 * in a ViewPager2. renderForCode loads the theme's active WidgetStyle row, builds and renders a
 * widget from it, and submits the list to StyleWidgetAdapter. addThemeData saves a second,
 * colour-background style row and appends its widget. Each page change binds the selected widget
 * to the editor and switches the toggle link's text and icon. saveStyle writes the active flag and
 * each widget's data back in one transaction, then tells the current theme its data changed. The
 * placement fields copied in prepareWidget feed the new row, so loading should finish before
 * adding.
 */
package com.solnevik.bdlockscreen.comfragment

import android.graphics.Paint
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentStyleBinding
import com.solnevik.bdlockscreen.ext.drawable
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.WidgetStyle
import com.solnevik.bdlockscreen.room.apiCall
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.theme.applyStyleDataWithRemoteDefaultData
import com.solnevik.bdlockscreen.widget.WidgetEditorExitHelper
import com.solnevik.bdlockscreen.wight.GuideView
import com.solnevik.wengine.WEngineManager
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.WidgetData
import com.solnevik.wengine.dp
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.utils.DensityUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 壁纸编辑页 选择样式
 */
class StyleFragment : BaseVBFragment<FragmentStyleBinding>(), CoroutineScope by MainScope() {
    /**
     * Taken from the "code" argument, or else from the first non-null code passed to
     * renderForCode; used to create widgets and given to the adapter.
     */
    private var code:String?=null
    /**
     * True while addThemeData's coroutine runs; onPageSelected returns early while it is set, so
     * the page jump caused by adding shows no first-time toasts.
     */
    private var isAdd:Boolean =false
    private var onResume:Boolean=false
    /**
     * Filled from the loaded style in prepareWidget and copied into any style created by
     * addThemeData.
     */
    var toLeftRatio:Int=0
    var toTopRatio:Int=0
    /**
     * Backing list for the adapter: index 0 is the loaded style and later entries are added
     * styles. Its size sets the new style's type, e.g. one widget gives type -2.
     */
    private var arrayListWidget=ArrayList<Widget>()

    private val stylePreviewAdapter:StyleWidgetAdapter by lazy {
        StyleWidgetAdapter()
    }

    /**
     * Defaults that a new style uses only when prepareWidget found no row to copy from.
     */
    var zid=18
    var typeId=10
    var assemblySize=1

    override fun onViewBindingCreated(binding: FragmentStyleBinding) {
        code = arguments?.getString("code", null)
        // Even-numbered msg codes get a left margin here; renderForCode gives msg1/3/5/7 a right
        // margin instead.
        if(code=="msg0"||code=="msg2"||code=="msg4"||code=="msg6"){
            val layoutParams=  LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT)
                layoutParams.topMargin=10.dp
                layoutParams.bottomMargin=10.dp
                layoutParams.leftMargin=15.dp
                binding.previewPager.layoutParams=layoutParams
        }
        // Spinner on the loading overlay; addThemeData shows the overlay and hides it again later.
        val animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
        viewBinding?.ivLoad?.startAnimation(animation)
        binding.textAddStyle.singleClick {
            addThemeData()
        }
        stylePreviewAdapter.code=code.toString()
        // this.code is already set at this point, so renderForCode's own "this.code == null"
        // branch changes nothing on this path.
        renderForCode(code)
        binding.textAddStyle.paint.flags =
            Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.textAddStyle.paint.isAntiAlias = true
    }

    /**
     *点击新增颜色背景
     */
    private fun addThemeData() {
            // With two or more pages the link only toggles between pages 0 and 1 and creates
            // nothing, so a colour style can be added only while there is a single page.
            if(stylePreviewAdapter.itemCount>1){
                if(viewBinding?.previewPager?.currentItem==0){
                    //切换到颜色背景
                    viewBinding?.previewPager?.setCurrentItem(1, true)
                }else{
                    //回到图片背景
                    viewBinding?.previewPager?.setCurrentItem(0, true)
                }
                return
            }
        //创建新的样式
        lifecycleScope.launch {
                isAdd=true
                // The overlay stays up until the delayed hide at the end of this coroutine.
                viewBinding?.rlLoad?.visible()
               //创建样式  需要生成一个widgetStyle数据然后插入数据库
                val widgetData=WidgetData()
                // Starting user style for the colour background; the background is stored as a
                // JSON-serialised DrawableValue.
                widgetData.putAll(mapOf(
                    "font" to "ht",
                    "textColor" to "#FFCBCBCB",
                    "underlineColor" to "#DCDCDC",
                    "background" to GsonUtils.toJson(DrawableValue(0x80F7F7F7.toInt(), 0x80CBCBCB.toInt()))
                ))
               // type is the negative of one past the list size, so with one existing widget the
               // new row gets type -2.
               var newWidgetStyle= WidgetStyle(
                   code=code.toString(),
                   zid=zid,
                   assemblySize= assemblySize,
                   typeId=typeId,
                   type =-(arrayListWidget.size+1),
                   theme=SPConfig.currentThemeType,
                   userStyle=widgetData,
                   toLeftRatio = toLeftRatio,
                   toTopRatio = toTopRatio
               )
                // The row is saved synchronously before the widget is built, so the tag set below
                // is the same object that was written.
                AppStore.dbGateway.run {
                    runInTransaction {
                        widgetStyleDao().saveWidgetStyleSync(newWidgetStyle)
                    }
                }
            // createWidget may return null. The saved row then stays in the database, but no page
            // is added.
            var widget= WEngineManager.createWidget(code.toString())
            widget?.let {newWidget->
                newWidget.applyStyleDataWithRemoteDefaultData(null, widgetData)
                //为小部件添加标签
                newWidget.tag=newWidgetStyle
                context?.let { newWidget.render(it, ThemeManager.baseSize) }
                if(newWidget.code.subSequence(0,newWidget.code.length-1)!="msg"){
                    // The cast requires llContent's parent to be a RelativeLayout; any other
                    // parent throws ClassCastException.
                    val layoutParams = newWidget.peekRenderView().findViewById<LinearLayout>(R.id.llContent).layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width=RelativeLayout.LayoutParams.MATCH_PARENT
                    layoutParams.height=newWidget.yCells*ThemeManager.baseSize
                    layoutParams.marginEnd=0
                    layoutParams.topMargin=0
                }
            }


            if(widget!=null){
                arrayListWidget.add(widget)
            }
            //更新样式列表
                stylePreviewAdapter.submitList(arrayListWidget)
                stylePreviewAdapter.notifyDataSetChanged()

                // setCurrentItem(itemCount) is one past the last index. ViewPager2 clamps it to
                // the last page, the new style. The move is animated only when the list has
                // exactly two widgets.
                if(arrayListWidget.size==2){
                    viewBinding?.previewPager?.setCurrentItem(stylePreviewAdapter.itemCount, true)
                }else{
                    viewBinding?.previewPager?.setCurrentItem(stylePreviewAdapter.itemCount, false)
                }



            // Reset after the jump so only that jump skips the tips. With a smooth scroll the
            // selection callback may come later and still show them.
            isAdd=false
            // After 1.5 s the overlay is hidden and the first-run guide may appear.
            viewBinding?.rlLoad?.postDelayed({
                viewBinding?.rlLoad?.visibility = View.GONE
                //切换完成后弹出引导
                showGuiView()
            },1500)
        }

    }

    /**
     * Each previewed widget is destroyed with the fragment so its rendered view and resources are
     * released.
     */
    override fun onDestroy() {
        super.onDestroy()
        stylePreviewAdapter.currentList.forEach { widget ->
            widget.destroy()
        }
    }


    private fun showGuiView(){
        //首次进入显示引导
        if(SPConfig.isFirsShowStyle()){
            SPConfig.setFirsShowStyle(false)
            // Posted so the pager has been laid out before GuideView measures it as the target.
            viewBinding?.previewPager?.post {
                //第一页点击底部按钮的引导
                val hintView1 = View.inflate(context, R.layout.view_guide_dialog, null)
                // Declared ahead of both builders so guide 1's click lambda can show guide 2,
                // which is assigned before any click can happen.
                var guideView1: GuideView? = null
                var guideView2: GuideView? = null
                //第二页双击的引导
                val hintView2 = View.inflate(context, R.layout.view_guide_dialog2, null)
                guideView1 = GuideView.Builder(context) //设置目标view用于获取目标view的位置
                    .setTargetView(viewBinding?.previewPager) //设置提示布局
                    .setHintView(hintView1) //设置提示view摆放在targetView的位置
                    .setHintViewDirection(40)
                    .setmForm(2)
                    .setOnClickListener {
                        guideView2?.show()
                        guideView1?.hide()
                    } //创建
                    .create()
                // The !! throws if the binding is gone by the time the posted block runs.
                guideView1.setMDecorView(viewBinding?.frameLayout!!)
                guideView2 = GuideView.Builder(context) //设置目标view用于获取目标view的位置
                    .setTargetView(viewBinding?.previewPager) //设置提示布局
                    .setHintView(hintView2) //设置提示view摆放在targetView的位置
                    .setHintViewDirection(40)
                    .setmForm(2)
                    .setOnClickListener {
                        guideView2?.hide()
                    } //创建
                    .create()
                guideView2.setMDecorView(viewBinding?.frameLayout!!)
                guideView1?.show()
            }
        }
    }


    /**
     * 准备小部件样式
     */
    private suspend fun prepareWidget(targetCode: String): Widget? {
            // Returns null when the current theme has no active style for this code, so no page is
            // added.
            val widgetStyle = AppStore.dbGateway.widgetStyleDao()
                .getActiveWidgetStyle(SPConfig.currentThemeType, targetCode)
                ?: return null
            return when (val widget = WEngineManager.createWidget(targetCode)) {
               null -> {
                 null
                 }
                else -> widget.apply {
                    // Placement values go both into the widget and into the fragment's fields;
                    // addThemeData later reuses the fragment's copies.
                    this.isFragmentStyleEdit = true
                    this.zid=widgetStyle.zid
                    this.typeId=widgetStyle.typeId
                    this.assemblySize=widgetStyle.assemblySize
                    this.toLeftRatio=widgetStyle.toLeftRatio
                    this.toTopRatio=widgetStyle.toTopRatio

                    this@StyleFragment.zid=widgetStyle.zid
                    this@StyleFragment.typeId=widgetStyle.typeId
                    this@StyleFragment.assemblySize=widgetStyle.assemblySize
                    this@StyleFragment.toLeftRatio=widgetStyle.toLeftRatio
                    this@StyleFragment.toTopRatio=widgetStyle.toTopRatio

                    val defaultStyleJson = widgetStyle.defaultStyle
                    val userStyle = widgetStyle.userStyle
                    // Remote default JSON is combined with the user's saved overrides.
                    this.applyStyleDataWithRemoteDefaultData(defaultStyleJson, userStyle)
                    //为小部件添加标签
                    this.tag=widgetStyle
                    // Rendered before returning so renderForCode can reach peekRenderView's
                    // content view and resize it.
                    this@StyleFragment.context?.let { c -> widget.render(c, ThemeManager.baseSize) }

                }
            }
    }

    /**
     * Builds the pager from the active stored style for a code, sizes the pager, registers the
     * page callback and selects the active page. Does nothing for a null code.
     */
    fun renderForCode(code: String?) {
        when(code){
            "msg1","msg3","msg5","msg7" ->{
                val layoutParams=  LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT)
                layoutParams.topMargin=10.dp
                layoutParams.bottomMargin=10.dp
                layoutParams.rightMargin=15.dp
                viewBinding?.previewPager?.layoutParams=layoutParams
            }
        }

        if (code == null){
            return
        }
        if(this.code==null){
            this.code=code
            stylePreviewAdapter.code=code
        }
        // The block waits until the lifecycle is at least CREATED, and it quits if the view
        // binding is already gone.
        lifecycleScope.launchWhenCreated {
            val widgetView = viewBinding ?: return@launchWhenCreated
            widgetView.previewPager.isUserInputEnabled=true
            var preparedWidget=prepareWidget(code)
            if (preparedWidget!=null)
            arrayListWidget.add(preparedWidget)

            if(code.subSequence(0,code.length-1)!="msg"){
                arrayListWidget.forEach {widget->
                    val baseSize = ThemeManager.baseSize
                    val layoutParams = widget.peekRenderView().findViewById<LinearLayout>(R.id.llContent).layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width=RelativeLayout.LayoutParams.MATCH_PARENT
                    layoutParams.height=widget.yCells*baseSize
                    layoutParams.marginEnd=0

                    if(widget.code=="enword4"){
                        layoutParams.topMargin=0
                        val contentHeight = widget.yCells * baseSize * 0.6f
                        val topMargin = contentHeight.toInt()
                        widgetView.previewPager.layoutParams.height=topMargin+DensityUtil.dp2px(context,30f)
                    }else if(widget.code=="todo3"||widget.code=="todo4"){
                        layoutParams.topMargin=0
                        val contentHeight = widget.yCells * baseSize * 0.9f
                        val topMargin = contentHeight.toInt()
                        widgetView.previewPager.layoutParams.height=topMargin+DensityUtil.dp2px(context,30f)
                    }else{
                        layoutParams.topMargin=0
                        val contentHeight = widget.yCells * baseSize * 0.94f
                        val topMargin = contentHeight.toInt()
                        widgetView.previewPager.layoutParams.height=topMargin+DensityUtil.dp2px(context,30f)

                    }
                }
            }
            //更新样式列表
            widgetView.previewPager.adapter=  stylePreviewAdapter.apply {
                submitList(arrayListWidget)
            }
            // A new callback is registered on every call of renderForCode.
            widgetView.previewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // 改变当前 ViewPage 选中item后的回调
                    if(position==1){
                        widgetView.textAddStyle?.text="回到图片背景"
                        widgetView.textAddStyle.drawable(
                            null, null, R.mipmap.icon_go_back_img, null
                        )
                    }else{
                        widgetView.textAddStyle.drawable(
                            null, null, R.mipmap.icon_add_new_style, null
                        )
                        widgetView.textAddStyle?.text="DIY一个颜色背景"

                    }
                    // Whatever page is selected becomes the widget the editor changes.
                    widgetView.editor.bindWidget(stylePreviewAdapter.getItemData(position))
                    if(isAdd){
                        return
                    }
                    //首次进入颜色背景提醒提醒条幅
                    if(SPConfig.isFirsShowStyleColorTip()==0&&position==1){
                        ToastUtils.showShort("已切换到颜色背景")
                        SPConfig.setFirsShowStyleColorTip(1)
                    }
                    //第一次到图片背景则提醒回到图片背景
                    if(SPConfig.isFirsShowStyleColorTip()==1&&SPConfig.isFirsShowStyleImageTip()==0&&position==0&&arrayListWidget.size>1){
                        ToastUtils.showShort("已切换到图片背景")
                        SPConfig.setFirsShowStyleImageTip(1)
                    }

                }
            })
            //默认选择激活的小部件进行预览
            if(stylePreviewAdapter.itemCount>1){
                var isSetActiveStyle=false
                stylePreviewAdapter.currentList.forEachIndexed { index, widget ->
                    val tag=(widget.tag as WidgetStyle?)
                    if (tag?.active==1){
                        isSetActiveStyle=true
                        if(index==1){
                            widgetView.textAddStyle?.text="回到图片背景"
                            widgetView.textAddStyle?.isSelected=true
                        }else{
                            widgetView.textAddStyle.isSelected=false
                            widgetView.textAddStyle?.text="DIY一个颜色背景"
                        }
                        widgetView.previewPager.setCurrentItem(index,false)

                    }
                }
                if(!isSetActiveStyle){
                    widgetView.previewPager.setCurrentItem (0)
                }
            }else{
                widgetView.previewPager.setCurrentItem (0)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        onResume=true
    }

    /**
     * Persists the current choice and must run while the view binding exists, since currentItem
     * decides which style is active.
     */
    fun saveStyle() {
        //保存最近保存状态
        WidgetEditorExitHelper.instance.setSavedWidgetAttrs()

        // Upload happens only if the daily text was edited. It runs on a new scope not tied to the
        // fragment, so leaving the screen does not cancel it.
        if(SPConfig.customDailyContent!=SPConfig.customDailyContentWhenEdit){
            CoroutineScope(EmptyCoroutineContext).launch{
                apiCall {
                    val params = mutableMapOf<String, Any?>()
                    params["uid"] = UserHelper.getUserId() ?: ""
                    params["wordContent"] = SPConfig.customDailyContentWhenEdit
                    val customDailyTextRequestBody =
                        Gson().toJson(params).toRequestBody("application/json".toMediaType())
                    AppStore.apiGateway.uploadCustomDailyText(customDailyTextRequestBody)
                }
            }
        }

        AppStore.dbGateway.run {
            runInTransaction {
              // Widgets without a WidgetStyle tag are skipped. Each tagged one is updated by its
              // zid, and only the page at currentItem gets active = 1.
              stylePreviewAdapter.currentList.mapIndexed { index, widget ->
                  (widget.tag as WidgetStyle?)?.let {
                      widgetStyleDao().updateWidgetStyleSync(it.zid){ style ->
                          style.active=if (index==viewBinding?.previewPager?.currentItem) 1 else 0
                          val data = widget.widgetData()

                          // 将最新的 dailyWordType 存储到 SPConfig 中
                          if (!(data["type"] as String?).isNullOrEmpty()) {
                              val dailyWordTypeEdit = data["type"]!! as String
                              val dailyWordType = if (dailyWordTypeEdit.startsWith("\"")) {
                                  dailyWordTypeEdit.replace("\"", "")
                              } else {
                                  dailyWordTypeEdit
                              }
                              SPConfig.setDailyWordType(dailyWordType)
                              SPConfig.setCustomDailyContent(SPConfig.customDailyContentWhenEdit)
                          }

                          // The stored user style is replaced with the widget's current data.
                          style.userStyle=data
                      }
                  }
                }
            }
        }


        // Runs after the transaction has returned, so the theme reads the updated rows.
        lifecycleScope.launch {
            ThemeManager.currentTheme()?.onThemeDataChanged()
        }
    }
}
