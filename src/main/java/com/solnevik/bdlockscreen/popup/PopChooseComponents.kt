/*
 * Shows a bottom popup that lists lock-screen widgets, grouped by category, for the current
 * wallpaper and lets the user add one to the current theme. loadWights fetches the groups on the
 * IO dispatcher and builds header entries (widgetType 0), previewed widget entries (widgetType 1)
 * and one trailing entry (widgetType 10000), then hands them to mAdapter. A tap goes to
 * handleItemClick, which asks for confirmation, writes widget style rows through the DAO and then
 * reports the code through func. beforeShow rebinds the previews and recomputes selection from the
 * theme config, and onShow reloads only when the saved wallpaper id has changed.
 */
package com.solnevik.bdlockscreen.popup

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.adapter.WidgetsProviderMultiEntity
import com.solnevik.bdlockscreen.components.dailyword.DailyWordWidget1
import com.solnevik.bdlockscreen.components.enword.EnWordWidget2
import com.solnevik.bdlockscreen.components.enword.EnWordWidget4
import com.solnevik.bdlockscreen.components.signature.SignatureWidget1
import com.solnevik.bdlockscreen.components.todo.TodoWidget3
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopChooseComponentsBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.theme.applyStyleDataWithRemoteDefaultData
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.wengine.WEngineManager
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.WidgetData
import com.solnevik.wengine.utils.DensityUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 推荐的小部件汇总
 */
class PopChooseComponents(
    act: Activity,
    var func: (widgetCode: String) -> Unit,
) : BaseBottomPopup(act, false) {
    /**
     * Assigned in getBindingRoot, which runs before onCreate, so every later view access can use
     * it.
     */
    private lateinit var mBinding: PopChooseComponentsBinding
    /**
     * Created in onCreate; handleItemClick, loadWights and beforeShow all read it, so they can
     * only run after onCreate.
     */
    lateinit var mAdapter: ProviderMultiAdapter

    companion object {
        /**
         * Headers are ignored and already-selected entries only get a toast. An unselected entry
         * opens a confirmation popup, and all database writes happen inside its callback.
         */
        private fun handleItemClick(
            components: PopChooseComponents,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            val item = components.mAdapter.getItem(position) as WidgetsProviderMultiEntity
            // Category header entries built by loadWights carry widgetType 0 and do nothing when
            // tapped.
            if (item.widgetType == 0) {
                return
            }
            val widgetCode = item.code
            // Only an explicit false opens the confirmation; any other value ends in the toast
            // branch.
            if (item.isSelect == false) {
                PopupUtils.showPopup(
                    PopTipComfire(
                        components.context,
                        "添加${item.assemblyName}组件",
                        "添加"
                    ) {
                // Everything from here runs in the confirmation callback, so nothing is written if
                // the user does not confirm.
                val dao = AppStore.dbGateway.widgetStyleDao()
                // The lookup uses the current theme type and this code and may return several
                // rows, each of which is updated in the else branch.
                val allWidgetStyle =
                    dao.getAllWidgetStyle(
                        theme = SPConfig.getCurrentThemeType(),
                        code = widgetCode.toString()
                    )
                // Used only for rows that already exist; a newly created row gets 15 instead.
                val topRatio = 26
                // With no rows yet, a single row of type -1 is created. For example, assemblySize
                // 2 gives leftRatio 5, while a null size counts as 3 and gives 0.
                if (allWidgetStyle.isNullOrEmpty()) {
                    // small widgets (size 2 or less) are shifted right a little
                    val leftRatio = if ((item.assemblySize ?: 3) <= 2) 5 else 0
                    //不存在
                    dao.updateWidgetStyleSync(
                        theme = SPConfig.getCurrentThemeType(),
                        code = widgetCode.toString(),
                        type = -1,
                    ) {
                        // The default style comes from the preview widget's data. The !!
                        // assertions throw if the entry lacks zid, typeId or assemblySize; entries
                        // from loadWights copy these from the response.
                        it.defaultStyle = item.widgetBase?.widgetData()
                        it.userStyle = null
                        it.zid = item.zid!!
                        it.typeId = item.typeId!!
                        it.assemblySize = item.assemblySize!!
                        it.toTopRatio = 15
                        it.toLeftRatio = leftRatio
                    }
                }
                //已存在
                else {
                    // Existing rows use a larger offset for small widgets: size 1 or 2 gives 10,
                    // anything larger gives 0, and null counts as 3.
                    val leftRatio = if ((item.assemblySize ?: 3) <= 2) 10 else 0
                    // Every matching row is moved to topRatio and leftRatio. Rows whose type is
                    // not -1 are set inactive, while the type -1 row gets the preview's default
                    // style, loses its user style and is set active.
                    for (widgetStyle in allWidgetStyle) {
                        dao.updateWidgetStyleSync(
                            theme = widgetStyle.theme,
                            code = widgetStyle.code,
                            type = widgetStyle.type,
                        ) {
                            it.toTopRatio = topRatio
                            it.toLeftRatio = leftRatio
                            it.zid = item.zid!!
                            it.typeId = item.typeId!!
                            it.assemblySize = item.assemblySize!!

                            if (it.type != -1) {
                                it.active = 0
                            } else {
                                it.defaultStyle = item.widgetBase?.widgetData()
                                it.userStyle = null
                                it.active = 1
                            }
                        }
                    }
                }
                // The style rows are written only once the popup is confirmed; the code is then
                // reported and the item marked.
                        // The caller is notified before dismissing; the item is then marked
                        // selected and only its own row is redrawn.
                        components.func(widgetCode.toString())
                        components.dismiss()
                        (components.mAdapter.getItem(position) as? WidgetsProviderMultiEntity)?.isSelect =
                            true
                        components.mAdapter.notifyItemChanged(position)
                    }
                )
            } else {
                // Selected entries end here, with a toast and no database change.
                ToastUtils.d("当前组件已经被添加了")
            }
        }
    }

    /**
     * Widget codes whose preview gets a corner badge image in buildView.
     */
    private val includeLabelWidgets = arrayOf("dailyword1", "todo3", "enword2", "enword4", "signature1")
    /**
     * The wallpaper id the list was last loaded for; onShow compares it with the saved value to
     * decide whether to reload.
     */
    private var curWallpaperId = SPConfig.getCurrentWallpaperId()
    /**
     * The request runs in lifecycleScope once the popup is created. The network call runs on IO
     * and the list is built after withContext returns, and the mask is hidden whether or not the
     * call succeeded.
     */
    private fun loadWights() {
        lifecycleScope.launchWhenCreated {
            val params = HashMap<String, String>()
            // For ids -1 and -3 no themeId is sent, so the request carries no theme filter.
            if (curWallpaperId != -1 && curWallpaperId != -3) {
                params["themeId"] = curWallpaperId.toString()
            }
            // Any throwable from the call is turned by ApiException into a response object, so
            // failure shows up only through returnCode.
            val result = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getAssembliesByThemeId(params)
                } catch (throwable: Throwable) {
                    ApiException.build(throwable).toResponse()
                }
            }
            // On any other returnCode the adapter keeps its previous list.
            if (result.returnCode == "SUCCESS") {
                //执行数据装载
                val list = mutableListOf<WidgetsProviderMultiEntity>()
                // Each key of data becomes a header entry named after the key, followed by its
                // assemblies; a key whose value is null keeps only its header.
                result.data?.apply {
                    for (key in keys) {
                        list.add(WidgetsProviderMultiEntity(zid = 0, assemblyName = key, widgetType = 0))
                        val value = get(key) ?: continue
                        for (l in value) {
                            val widgetCode = WidgetsProviderMultiEntity.getWidgetCode(l.typeId, l.assemblySize)
                            if ("todo4" == widgetCode) {
                                continue
                            }
                            // The style data from saveWightStyle seeds the preview. If the engine
                            // has no widget for the code, buildWidget returns null and the entry
                            // is skipped.
                            val widgetData = ThemeManager.saveWightStyle(l)
                            val widget = buildWidget(
                                context,
                                widgetCode,
                                widgetData
                            ) ?: continue
                            widget?.tag = widget
                            val theme =
                                ThemeManager.currentThemeData()
                            // An entry counts as selected when the current theme's config holds
                            // this code; with no theme or no config it is false.
                            val select = theme?.config?.find {
                                it == widgetCode
                            }?.isNotEmpty() ?: false
                            list.add(
                                WidgetsProviderMultiEntity(
                                    zid = l.zid,
                                    alignment = l.alignment,
                                    code = widgetCode,
                                    assemblyDescription = l.typeName,
                                    typeImage = l.picUrl,
                                    assemblyName = l.assemblyName,
                                    assemblySize = l.assemblySize,
                                    assemblyContent = l.assemblyContent,
                                    typeFace = l.typeFace,
                                    typeId = l.typeId,
                                    numColor = l.numColor,
                                    wordColor = l.wordColor,
                                    wordType = l.wordType,
                                    dayWordType = l.dayWordType,
                                    isSelect = select,
                                    widgetType = 1,
                                    widgetBase = widget!!,
                                    view = buildView(widget, l.assemblyName)
                                )
                            )
                        }
                    }
                }
                //最后添加一个container
                list.add(
                    WidgetsProviderMultiEntity(
                        widgetType = 10000
                    )
                )
                // setList replaces the whole list, so a reload after a wallpaper change drops the
                // previous entries.
                mAdapter.setList(list)
            }
            mBinding.maskView.gone()
        }
    }

    /**
     * Builds a vertical column: the preview sized to its cells plus 5dp, an optional badge, then a
     * name label of the same width. For example, 2 x-cells at a baseSize of 100px plus 15px for
     * 5dp on a 3x screen gives a width of 215px.
     */
    private fun buildView(widget: Widget, assemblyName: String?): LinearLayout {
        val linerLayout = LinearLayout(context)
        linerLayout.orientation = LinearLayout.VERTICAL
        linerLayout.gravity = Gravity.CENTER
        val width = widget.xCells * ThemeManager.baseSize +
                DensityUtil.dp2px(context, 5f)
        val height = widget.yCells * ThemeManager.baseSize +
                DensityUtil.dp2px(context, 5f)
        val layoutParams = LinearLayout.LayoutParams(
            width, height
        )
        // This returns the view produced by render in createWidgetIfNeed.
        val view = widget.peekRenderView()
        view.layoutParams = layoutParams
        linerLayout.addView(view)
        if (widget.code in includeLabelWidgets) {
            val imageView = ImageView(context)
            // Each listed code is cast to its widget class to reach the binding root that receives
            // the badge. The else branch only completes the when, since codes outside
            // includeLabelWidgets never reach it.
            val parent: ViewGroup = when (widget.code) {
                "dailyword1" -> {
                    imageView.setImageResource(R.mipmap.ic_item_compose_new)
                    (widget as DailyWordWidget1).viewBinding.root
                }
                "todo3" -> {
                    imageView.setImageResource(R.mipmap.ic_item_compose_hot)
                    (widget as TodoWidget3).viewBinding.root
                }
                "enword2" -> {
                    imageView.setImageResource(R.mipmap.ic_item_compose_new)
                    (widget as EnWordWidget2).viewBinding.root
                }
                "enword4" -> {
                    imageView.setImageResource(R.mipmap.ic_item_compose_hot)
                    (widget as EnWordWidget4).viewBinding.root
                }
                "signature1" -> {
                    imageView.setImageResource(R.mipmap.ic_item_compose_new)
                    (widget as SignatureWidget1).viewBinding.root
                }
                else -> {
                    ConstraintLayout(context)
                }
            }
            // The badge wraps its content and sits 7dp from the top and end of the preview root.
            val constraintLayout =
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            constraintLayout.v = 0
            constraintLayout.i = 0
            constraintLayout.topMargin = DensityUtil.dip2px(context, 7f)
            constraintLayout.marginEnd = DensityUtil.dip2px(context, 7f)
            parent.addView(imageView, constraintLayout)
        }
        // The label matches the preview's width, sits 5dp below it and shows an empty string when
        // the name is null.
        val textView = TextView(context)
        val params = LinearLayout.LayoutParams(
            width, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, DensityUtil.dip2px(context, 5f), 0, 0)
        textView.layoutParams = params
        textView.text = assemblyName ?: ""
        textView.textSize = 12f
        textView.gravity = Gravity.CENTER
        textView.setTextColor(androidx.savedstate.d_2.B(R.color.color_999999))
        linerLayout.addView(textView)
        return linerLayout
    }

    /**
     * Inflates without attaching to bottomPopupContainer and stores the binding before returning
     * the root view.
     */
    override fun getBindingRoot(): View {
        return PopChooseComponentsBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer, false
        ).run {
            mBinding = this
            root
        }
    }

    /**
     * The adapter must exist before the listener is set and before loadWights, whose result is
     * passed to mAdapter.setList.
     */
    override fun onCreate() {
        super.onCreate()
        mAdapter = ProviderMultiAdapter()
        mBinding.recyclerView.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                z(1)
                justifyContent = JustifyContent.SPACE_AROUND
                x(2)
            }
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(this, adapter, view, position)
        }
        // The first load uses the wallpaper id captured when the popup was constructed.
        loadWights()
        mBinding.close.singleClick {
            dismiss()
        }
    }

    /**
     * Before each showing, every preview is rebound through onBindValue and selection is
     * recomputed from the current theme config. Header entries have no widgetBase and only get
     * their selection recomputed. A single notifyDataSetChanged then redraws every row.
     */
    override fun beforeShow() {
        super.beforeShow()
        lifecycleScope.launchWhenCreated {
            mAdapter.data.forEach { entity ->
                val widgetBase = entity.widgetBase
                val peekRenderView = widgetBase?.peekRenderView()
                if (widgetBase != null && peekRenderView != null) {
                    widgetBase.onBindValue(peekRenderView)
                }
                val theme =
                    ThemeManager.currentThemeData()
                val select = theme?.config?.find {
                    it == entity.code.toString()
                }?.isNotEmpty() ?: false
                entity.isSelect = select
            }
            mAdapter.notifyDataSetChanged()

        }

    }

    /**
     * Reloads only when the saved wallpaper id has changed. For example, if the list was loaded
     * for 5 and the saved id is now 7, curWallpaperId becomes 7, the mask is shown and loadWights
     * runs. It must be updated first because loadWights reads it.
     */
    override fun onShow() {
        super.onShow()
        if (curWallpaperId == SPConfig.getCurrentWallpaperId()) {
            return
        }
        curWallpaperId = SPConfig.getCurrentWallpaperId()
        mBinding.maskView.visible()
        loadWights()
    }

    /**
     * A null from createWidgetIfNeed is passed through unchanged, and style data is applied only
     * to a real widget.
     */
    private suspend fun buildWidget(
        context: Context,
        widgetCode: String,
        widgetData: WidgetData
    ): Widget? {
        val widget = createWidgetIfNeed(context, widgetCode)
        if (widget != null) {
            applyStyleDataWithRemoteDefaultData(widget, widgetData, null)
        }
        return widget
    }

    /**
     * Returns null when WEngineManager has no widget for the code. Otherwise the widget is set to
     * preview mode with the editor disabled and rendered at baseSize, so peekRenderView has a view
     * to return.
     */
    private suspend fun createWidgetIfNeed(context: Context, widgetCode: String): Widget? {
        val widget = WEngineManager.createWidget(widgetCode)
        return if (widget == null) {
            null
        } else {
            widget.isPreviewMode = true
            widget.canOpenEditor = false
            widget.render(context, ThemeManager.baseSize)
            widget
        }
    }
}
