/*
 * Shows a swipeable preview of one widget per saved style for a widget code, the current scene
 * type and the current wallpaper, and writes the user's choice back to the database.
 * onViewBindingCreated reads the arguments, sizes the pager and calls renderForCode, which builds
 * widgets through prepareWidget and picks the page whose style is marked active. addSceneData
 * stores a new colour-background style row and appends its widget to the same list. saveStyle
 * later writes every page's data back, marking only the page under the pager as active. The shared
 * arrayListWidget list, code, style and isAdd link these steps.
 */
package com.solnevik.bdlockscreen.pages.plan.fragment

import android.graphics.Paint
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.WidgetStyle
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentStyleBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.scenes.SceneManager
import com.solnevik.bdlockscreen.scenes.applyStyleDataWithRemoteDefaultData
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.widget.GuideView
import com.solnevik.wengine.WEngineManager
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.WidgetData
import com.solnevik.wengine.dp
import com.solnevik.wengine.prop.DrawableValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import org.json.JSONObject

class StyleFragment : BaseVBFragment<FragmentStyleBinding>(), CoroutineScope by MainScope() {
    private var onResume = false
    /**
     * The same list object is handed to the adapter by both renderForCode and addSceneData, so
     * later appends change the adapter's data in place.
     */
    val arrayListWidget = arrayListOf<Widget>()
    /**
     * Set by the add button before addSceneData runs and cleared at its end; while true,
     * onPageSelected shows no first-time tips.
     */
    var isAdd: Boolean = false
    /**
     * Once set, renderForCode does not overwrite it, so the first non-null code wins.
     */
    var code: String? = null
    private var style: String? = null
    internal val stylePreviewAdapter: StyleWidgetAdapter by lazy {
        StyleWidgetAdapter()
    }

    /**添加一个颜色背景样式*/
    private fun addSceneData() {
        lifecycleScope.launch {
            // Three pages stop further adds. When this returns early, isAdd stays true.
            if (stylePreviewAdapter.itemCount == 3) {
                ToastUtils.showShort("最多DIY两个颜色背景哦")
                return@launch
            }
            val data = WidgetData()
            // The new style's background is a DrawableValue built from two colour ints and stored
            // as its JSON text.
            val defaultColor = GsonUtils.toJson(
                DrawableValue(
                    0x80F7F7F7.toInt(),
                    0xFFCBCBCB.toInt()
                )
            )
            data.putAll(
                mapOf(
                    "font" to "ht",
                    "textColor" to "#FFCBCBCB",
                    "underlineColor" to "#DCDCDC",
                    "background" to defaultColor
                )
            )
            SPConfig.wallpaperBangPos
            // The index is negative and shrinks with the list size: with one widget already listed
            // it is -3, with two it is -4.
            var maxStyle = WidgetStyle(
                code = code.toString(),
                type = SPConfig.currentScenesType,
                userStyle = data,
                mWallpaperId = SPConfig.currentWallpaperId,
                index = -(2 + arrayListWidget.size)
            )
            // The row is saved synchronously before the widget is built, so it exists even if
            // createWidget below returns null.
            AppStore.dbGateway.run {
                runInTransaction {
                    widgetStyleDao().saveWidgetStyleSync(
                        maxStyle
                    )
                }
            }
            // When createWidget returns null, nothing is appended, but the pager still moves and
            // the overlay still hides.
            val widget = WEngineManager.createWidget(code.toString())
            if (widget != null) {
                widget.style = style
                widget.applyStyleDataWithRemoteDefaultData(null, data)
                widget.tag = maxStyle
                widget.render(context)
                arrayListWidget.add(widget)
            }
            // The same list instance is resubmitted after an in-place append, and
            // notifyDataSetChanged is called next so the pager rebinds.
            stylePreviewAdapter.submitList(arrayListWidget)
            stylePreviewAdapter.notifyDataSetChanged()
            // ViewPager2 clamps a target at or past the end to the last page, so itemCount lands
            // on the new widget. The move is animated only when the list holds two widgets.
            if (arrayListWidget.size == 2) {
                viewBinding?.previewPager?.setCurrentItem(stylePreviewAdapter.itemCount, true)
            } else {
                viewBinding?.previewPager?.setCurrentItem(stylePreviewAdapter.itemCount, false)
            }
            // The loading overlay stays for 1.5 s, and only then may the first-run guide appear.
            viewBinding?.rlLoad?.postDelayed(Runnable {
                viewBinding?.rlLoad?.visibility = View.GONE
                showGuiView()
            }, 1500L)
            isAdd = false
        }
    }

    // 首次进入时展示两步引导
    internal fun showGuiView() {
        // The flag is cleared before showing, so the guide appears at most once even if this runs
        // again.
        if (SPConfig.isFirsShowStyle) {
            SPConfig.isFirsShowStyle = false
            // Posting waits until the pager has been laid out, so the guide can measure its
            // target.
            viewBinding?.previewPager?.post {
                // Both holders are declared first so that guideView1's click handler can reach
                // guideView2, which is assigned later.
                var guideView1: GuideView? = null
                var guideView2: GuideView? = null
                val hintView = View.inflate(context, R.layout.view_guide_dialog, null)
                val hintView2 = View.inflate(context, R.layout.view_guide_dialog2, null)
                guideView1 = GuideView.Builder(context)
                    // 初始化目标View
                    .setTargetView(viewBinding?.previewPager)
                    // 初始化提示View
                    .setHintView(hintView)
                    // 初始化提示view方向
                    .setHintViewDirection(40)
                    .setmForm(2)
                    .setOnClickListener(View.OnClickListener {
                        guideView2?.show()
                        guideView1?.hide()
                    })
                    .create()
                // The `!!` throws if the binding is gone by the time the post runs.
                guideView1.setMDecorView(viewBinding?.frameLayout!!)

                guideView2 = GuideView.Builder(context)
                    // 初始化目标View
                    .setTargetView(viewBinding?.previewPager)
                    // 初始化提示View
                    .setHintView(hintView2)
                    // 初始化提示view方向
                    .setHintViewDirection(40)
                    .setmForm(2)
                    .setOnClickListener(View.OnClickListener {
                        guideView2?.hide()
                    })
                    .create()
                guideView2.setMDecorView(viewBinding?.frameLayout!!)
                guideView1?.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each widget in the adapter's list is destroyed, because the widgets are rendered views
        // owned by this fragment.
        stylePreviewAdapter.currentList.forEach {
            it.destroy()
        }
    }

    override fun onResume() {
        super.onResume()
        onResume = true
    }


    fun renderForCode(code: String?, style: String? = "down") {
        // A null code does nothing: no layout change and no loading.
        if (code == null) return
        when (code) {
            "msg1", "msg3", "msg5", "msg7" -> {
                var marginParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, -1)
                marginParams.apply {
                    topMargin = 10.dp
                    bottomMargin = 10.dp
                    rightMargin = 15.dp
                }
                viewBinding?.previewPager?.layoutParams = marginParams
            }
            else -> {
            }
        }
        if (this.code == null) {
            this.code = code
            stylePreviewAdapter.setCode(code)
            this.style = style
        }
        // Work waits until the lifecycle is at least CREATED and stops quietly if the binding is
        // null.
        lifecycleScope.launchWhenCreated {
            with(viewBinding ?: return@launchWhenCreated) {
                previewPager.isUserInputEnabled = true
                // Widgets are appended to arrayListWidget rather than replacing it, so calling
                // this a second time adds more pages.
                val list = prepareWidget(code, style = style.toString())
                if (list != null) {
                    arrayListWidget.addAll(list)
                }
                //设置预览
                stylePreviewAdapter.submitList(arrayListWidget)
                previewPager.adapter = stylePreviewAdapter
                previewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Each selected page rebinds the editor to that page's item data.
                        editor.bindWidget(stylePreviewAdapter.getItemData(position))
                        if (!isAdd) {
                            // The colour tip appears only the first time page 1 is reached. The
                            // image tip appears only for page 0 when more than one widget exists.
                            if (SPConfig.isFirsShowStyleColorTip == 0 && position == 1) {
                                ToastUtils.showShort("已切换到颜色背景")
                                SPConfig.isFirsShowStyleColorTip = 1
                            }
                            if (SPConfig.isFirsShowStyleImageTip == 0 && position == 0) {
                                if (arrayListWidget.size > 1) {
                                    ToastUtils.showShort("已切换到图片背景")
                                    SPConfig.isFirsShowStyleImageTip = 1
                                }
                            }
                        }
                    }
                })
                indicator.setViewPager2(previewPager)

                if (stylePreviewAdapter.itemCount > 1) {
                    var isSetData = false
                    // Every page whose style has active == 1 calls setCurrentItem, so the last
                    // such page wins. With none, page 0 is shown.
                    stylePreviewAdapter.currentList.forEachIndexed { index, widget ->
                        val widgetStyle = widget.tag as WidgetStyle?
                        if (widgetStyle != null && widgetStyle.active == 1) {
                            previewPager.setCurrentItem(index, false)
                            isSetData = true
                        }
                    }
                    if (!isSetData) {
                        previewPager.setCurrentItem(0)
                    }
                } else {
                    previewPager.setCurrentItem(0)
                }
            }
        }
    }

    //只是创建不添加
    private suspend fun prepareWidget(code:String,style:String?="down"): List<Widget>? {
        // Null means no styles exist for this code, scene type and wallpaper. The caller then adds
        // nothing.
        val scenesStyle=SceneManager.currentSceneWidgetStyle(code,SPConfig.currentScenesType,SPConfig.currentWallpaperId)
        if(scenesStyle==null) return null
        val widgetArr= arrayListOf<Widget>()
        // Styles for which createWidget returns null are skipped, so the list can be shorter than
        // the styles.
        scenesStyle.forEach {
            val widget=WEngineManager.createWidget(code)
            if(widget!=null){
                widget.style=style
                widget.applyStyleDataWithRemoteDefaultData(it.defaultStyle,it.userStyle)
                // The WidgetStyle is kept in the tag so that saveStyle and renderForCode can map
                // each page back to its database row.
                widget.tag=it
                widget.render(context)
                widgetArr.add(widget)
            }
        }
        return  widgetArr
    }

    fun saveStyle() {
        AppStore.dbGateway.run {
            // All pages are updated in one transaction. Pages with no WidgetStyle tag are skipped.
            runInTransaction {
                stylePreviewAdapter.currentList.forEachIndexed { index, widget ->
                    val widgetStyle = widget.tag as WidgetStyle?
                    widgetStyle?.let {
                        widgetStyleDao().updateWidgetStyleSync(
                            it.scene, it.code,
                            it.type,
                            it.mWallpaperId ,
                            {
                            // Only the page shown in the pager becomes active = 1, and its style
                            // type is also recorded in SPConfig for this widget code. Every other
                            // page is set to 0.
                            if (index == viewBinding?.previewPager?.currentItem) {
                                active = 1
                                SPConfig.setWallpaperWightStyleTypeW(widget.code, it.type)
                            } else {
                                active = 0
                            }
                            // The stored user style is replaced with the widget's current data, so
                            // any edits made in the editor are saved.
                            userStyle = widget.widgetData()
                            // 默认背景为相册图片时上报
                            if (!defaultStyle.isNullOrEmpty()) {
                                val bgStr = defaultStyle?.get("background")
                                if (bgStr != null && bgStr != "") {
                                    // optString returns "" when the background has no
                                    // "gallery_pic" key.
                                    val galleryPic = JSONObject(bgStr.toString()).optString("gallery_pic")
                                    // A JSON null comes back from optString as the text "null", so
                                    // that text is rejected too.
                                    if (galleryPic != null && galleryPic != "" && galleryPic != "null") {
                                        // The event name is the code followed by ".IM", and the
                                        // scene is passed as the value.
                                        TrackHelper.onEvent("${it.code}.IM", it.scene.toString())
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onViewBindingCreated(binding: FragmentStyleBinding) {
        code = arguments?.getString("code", null)
        // The style argument falls back to "down" when it is absent.
        style = arguments?.getString("style", "down")
        if (code == "enword") {
            // The "enword" code gets a fixed height of 200 dp, converted to pixels for this
            // screen.
            val marginParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    AutoSizeUtils.dp2px(context, 200f)
                )
            marginParams.topMargin = 10.dp
            marginParams.bottomMargin = 10.dp
            binding.previewPager.layoutParams = marginParams
        } else if (code == "msg0" || code == "msg2" || code == "msg4" || code == "msg6") {
            var marginParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, -1)
            marginParams.apply {
                topMargin = 10.dp
                bottomMargin = 10.dp
                leftMargin = 15.dp
            }
            binding.previewPager.layoutParams = marginParams
        }
        val loadAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
        // The spinning loader runs until addSceneData's delayed runnable hides the overlay.
        viewBinding?.ivLoad?.startAnimation(loadAnim)
        binding.textAddStyle.singleClick {
            isAdd = true
            addSceneData()
        }
        // The code is passed to the adapter here as well, because renderForCode skips setCode once
        // this.code is already set.
        stylePreviewAdapter.setCode(code.toString())
        renderForCode(code, style)

        // Assigning flags clears every other paint flag, so anti-aliasing has to be turned back on
        // afterwards.
        binding.textAddStyle.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.textAddStyle.paint.isAntiAlias = true//抗锯齿

    }
}
