/*
 * Fetches widget groups from the API for the current temporary wallpaper and shows them in a
 * wrapping flexbox list: a title row for each group, its widget rows, then one footer row. A
 * tapped widget is handed to the registered callback. onCreated reads the argument flag, builds
 * the adapter, then loads data. refresh updates the selection marks from the database and reloads
 * only when SPConfig.tempWallpaperId has changed since the last load. curWallpaperId,
 * showSelectedState and the adapter are state shared by these paths.
 */
package com.solnevik.bdlockscreen.comfragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.solnevik.baselib.base.BaseVBFragment2
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.adapter.WidgetsProviderMultiEntity
import com.solnevik.bdlockscreen.adapter.provider.AddComposeFooterProvider
import com.solnevik.bdlockscreen.adapter.provider.TitleItemProvider
import com.solnevik.bdlockscreen.adapter.provider.WidgetItemProvider
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.AssemblyBean
import com.solnevik.bdlockscreen.beans.WidgetWrapperBean
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentWidgetBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.utils.ThemeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WidgetFragment : BaseVBFragment2<FragmentWidgetBinding>() {

    /**
     * Set in initView, so calling refresh before onCreated would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ProviderMultiAdapter

    private var onAddWidgetListener: ((widget: WidgetWrapperBean) -> Unit)? = null

    /**
     * Read once when the fragment is constructed; refresh compares it with
     * SPConfig.tempWallpaperId to decide whether to reload.
     */
    private var curWallpaperId = SPConfig.tempWallpaperId


    companion object {
        /**
         * The flag is stored in the arguments bundle rather than a field, so it is still there
         * when onCreated reads it after the fragment is recreated.
         */
        fun newInstance(showSelectedState: Boolean = true): WidgetFragment {
            val fragment = WidgetFragment()
            val args = Bundle()
            args.putBoolean("showSelectedState", showSelectedState)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Stays true until onCreated copies the argument in.
     */
    private var showSelectedState = true


    /**
     * Each row's view type comes from getItemType, which picks one of the three registered
     * providers.
     */
    class ProviderMultiAdapter : BaseProviderMultiAdapter<WidgetsProviderMultiEntity>() {
        init {
            addItemProvider(TitleItemProvider())
            addItemProvider(WidgetItemProvider())
            addItemProvider(AddComposeFooterProvider())
        }

        /**
         * 指定选中的是哪一个adapter
         * @param data List<WidgetsProviderMultiEntity>
         * @param position Int
         * @return Int
         */
        override fun getItemType(data: List<WidgetsProviderMultiEntity>, position: Int): Int {
            // A row whose widgetType is null is drawn as a Widget row.
            return data[position].widgetType?.toInt() ?: WidgetsProviderMultiEntity.Widget
        }
    }

    private fun initView() {
        adapter = ProviderMultiAdapter()
        // Wrapping lets widgets of different sizes flow onto several lines, centred on the cross
        // axis.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.alignItems = AlignItems.CENTER
        binding.recyclerView.layoutManager = flexboxLayoutManager
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val entity = adapter.getItem(position)
            // Title rows ignore clicks.
            when (entity.widgetType?.toInt()) {
                WidgetsProviderMultiEntity.Title -> {}
                else -> {
                    // While selection state is shown, an already selected widget only gets a toast
                    // and is not added again.
                    if (showSelectedState && entity.isSelect == true) {
                        ToastUtils.showShort("当前组件已经被添加了")
                    } else if (entity.widgetBase != null) {
                        // Null numeric fields fall back to 0 for zid and typeId and to 1 for
                        // assemblySize. A null code or assemblyName becomes the text "null"
                        // through toString. If no listener is set, nothing happens.
                        onAddWidgetListener?.invoke(
                            WidgetWrapperBean(
                                entity.zid?.toInt() ?: 0,
                                entity.code.toString(),
                                entity.typeId?.toInt() ?: 0,
                                entity.assemblyName.toString(),
                                entity.assemblySize?.toInt() ?: 1,
                                entity.widgetBase!!
                            )
                        )
                    } else {
                        // Reached only when a non-title row has no widgetBase.
                        ToastUtils.showShort("参数异常，请重新打开APP尝试！")
                    }
                }
            }

        }
    }


    override fun onCreated(savedInstanceState: Bundle?) {
        // With no arguments, the default of true is kept.
        showSelectedState = arguments?.getBoolean("showSelectedState") ?: true
        initView()
        // initView must run first, because loadWights writes into the adapter it creates.
        loadWights()
    }


    /**
     * Widgets with these codes get a badge icon in the loop below; all others get none.
     */
    private val addLabelWidgets = arrayOf("dailyword1", "todo3", "enword2", "enword4", "signature1")

    private fun loadWights() {
        // The block waits until the lifecycle is at least CREATED before it runs.
        lifecycleScope.launchWhenCreated {
            val para = hashMapOf<String, String>()
            // For -1 and -3 the map stays empty, so the request carries no themeId.
            if (curWallpaperId != -1 && curWallpaperId != -3) {
                para["themeId"] = curWallpaperId.toString()
            }
            // The call runs on the IO dispatcher, and any Throwable is turned into an ApiResponse,
            // so the check below handles errors the same way as a failed reply.
            val result: ApiResponse<Map<String, List<AssemblyBean>>> = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getAssembliesByThemeId(para)
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse()
                }
            }

            // On failure or empty data, only the loading mask is hidden and the adapter keeps its
            // previous rows.
            if (!result.isSuccess()) {
                binding.maskView.gone()
                return@launchWhenCreated
            }
            val data = result.data
            if (data.isNullOrEmpty()) {
                binding.maskView.gone()
                return@launchWhenCreated
            }
            val list = arrayListOf<WidgetsProviderMultiEntity>()
            val keys = data.keys
            // Each map key becomes a title row whose assemblyName is the key. Its widgets follow
            // it in map iteration order.
            for (key in keys) {
                list.add(WidgetsProviderMultiEntity(zid = 0, assemblyName = key, widgetType = WidgetsProviderMultiEntity.Title))
                data[key]?.forEach {
                    val widgetCode = ThemeUtils.getWidgetCode(it.typeId, it.assemblySize)
                    if (widgetCode == "todo4") {
                        return@forEach //过滤 todo4 组件
                    }
                    val widgetData = ThemeUtils.generateWidgetData(it)
                    val widget =
                        ThemeUtils.generateWidget(requireContext(), widgetCode, true, widgetData)
                    val markIcon = when (widget!!.code) {
                        in addLabelWidgets -> {
                            if (widget.code == "enword2" || widget.code == "dailyword1" || widget.code == "signature1") {
                                R.mipmap.ic_item_compose_new
                            } else {
                                R.mipmap.ic_item_compose_hot
                            }
                        }
                        else -> {
                            0
                        }
                    }

                    widget.tag = widget

                    // firstOrNull yields the matching code or null, so selected is true only when
                    // the current theme's config contains this non-empty widget code. Missing
                    // theme data gives false.
                    val selected = ThemeManager.currentThemeData()?.config?.firstOrNull { it == widgetCode }.isNullOrEmpty().not()

                    // isSelect is also forced false when selection state is hidden.
                    val multiEntity = WidgetsProviderMultiEntity(
                        zid = it.zid,
                        alignment = it.alignment,
                        code = widgetCode,
                        typeName = it.typeName,
                        picUrl = it.picUrl,
                        assemblyName = it.assemblyName,
                        assemblySize = it.assemblySize,
                        assemblyContent = it.assemblyContent,
                        typeFace = it.typeFace,
                        typeId = it.typeId,
                        numColor = it.numColor,
                        wordColor = it.wordColor,
                        wordType = it.wordType,
                        dayWordType = it.dayWordType,
                        isSelect = selected && showSelectedState,
                        widgetType = WidgetsProviderMultiEntity.Widget,
                        widgetBase = widget,
                        widget = ThemeUtils.generateWidgetContentView(requireContext(), widget, it.assemblyName, markIcon)
                    )
                    list.add(multiEntity)
                }
            }
            // The footer row is appended even when every widget was filtered out.
            list.add(WidgetsProviderMultiEntity(widgetType = 10000))
            // setList replaces the whole list, including rows from any earlier load.
            adapter.setList(list)
            binding.maskView.gone()
        }
    }


    /**
     * Call after the theme or wallpaper may have changed.
     */
    fun refresh() {
        lifecycleScope.launch {
            // Selection is recomputed for every row from the stored theme for
            // SPConfig.currentThemeType, then the whole list is redrawn.
            if (showSelectedState) {
                val db = AppStore.dbGateway
                val config = db.themeDao().themeData(SPConfig.currentThemeType)
                adapter.data.forEach { entity ->
                    entity.isSelect = config?.config?.firstOrNull { it == entity.code }.isNullOrEmpty().not()
                }
                adapter.notifyDataSetChanged()
            }
            // Data is reloaded only when the wallpaper id differs from the one last loaded.
            // curWallpaperId is updated first so loadWights uses the new id.
            if (curWallpaperId == SPConfig.tempWallpaperId) return@launch
            curWallpaperId = SPConfig.tempWallpaperId
            //加载中/清空之前选择的组件
            binding.maskView.visible()
            loadWights()
        }
    }


    /**
     * 设置添加组件监听器
     *
     * @param callback (widget: WidgetWrapperBean) -> Unit
     */
    fun setOnAddWidgetListener(callback: ((widget: WidgetWrapperBean) -> Unit)?) {
        // Replaces any earlier listener; passing null removes it.
        onAddWidgetListener = callback
    }

}
