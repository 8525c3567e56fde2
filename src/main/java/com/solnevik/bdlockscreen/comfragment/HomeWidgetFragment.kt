package com.solnevik.bdlockscreen.comfragment

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.BusUtils
import com.solnevik.bdlockscreen.adapter.HomeTemplateAdapter
import com.solnevik.bdlockscreen.adapter.HomeWidgetAdapter
import com.solnevik.bdlockscreen.beans.AssemblyBean
import com.solnevik.bdlockscreen.beans.HomeWidgetBean
import com.solnevik.bdlockscreen.beans.HomeWidgetTemplate
import com.solnevik.bdlockscreen.beans.User
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.ThemeType2
import com.solnevik.bdlockscreen.databinding.FragmentHomeWidgetBinding
import com.solnevik.bdlockscreen.event.Event
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.ThemeUtils
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 首页【组件】tab: a banner of lock-screen templates (the user's own one first, then the server's
 * themeList) and the list of widgets (assemblyList) under it, both from getHomeWidgetData.
 * A template opens the editor with that template, a widget opens the editor with the widget added,
 * "more" opens the widget page. The work itself is in the extension functions beside this file
 * (ApiCall, LoadData, InitWidget, EditTemplate, ShowMoreWidget, ShowCustomTemplate, ...).
 */
class HomeWidgetFragment : AbsHomeFragment<FragmentHomeWidgetBinding>() {

    /** 组件列表 */
    val widgetList = mutableListOf<HomeWidgetBean>()
    var widgetAdapter: HomeWidgetAdapter? = null

    /** 模板列表, index 0 is the user's own template */
    private val templateList = mutableListOf<HomeWidgetTemplate>()
    var templateAdapter: HomeTemplateAdapter? = null

    override fun lazyInit() {
        safeUseEventBus()
        UserHelper.userObserved.observe(this) { onUserChanged(this, it) }
        binding.tvMore.singleClick {
            showMoreWidget(LoadingPopup.show(requireContext()))
        }
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            val result = apiCallHomeWidgetData()
            if (result.isSuccess()) {
                applyLoadedData(result)
            }
        }
    }

    /**
     * Builds each widget of the list from its server data and draws it into a bitmap; codes the
     * widget engine does not know are left out.
     */
    suspend fun loadWidgets(assemblyList: List<AssemblyBean>?) {
        widgetList.clear()
        assemblyList?.forEach { assembly ->
            val widgetCode = ThemeUtils.getWidgetCode(assembly.typeId, assembly.assemblySize)
            val widget = ThemeUtils.generateWidget(
                requireContext(), widgetCode, false, ThemeUtils.generateWidgetData(assembly)
            ) ?: return@forEach
            widget.zid = assembly.zid
            widget.typeId = assembly.typeId
            widget.assemblySize = assembly.assemblySize
            val bitmap = ThemeUtils.getWidgetImage(requireContext(), widget) ?: return@forEach
            widgetList.add(HomeWidgetBean(widget, bitmap))
        }
    }

    fun initWidget() {
        val adapter = HomeWidgetAdapter(widgetList)
        adapter.setOnItemClickListener { _, _, position ->
            lifecycleScope.launch(Dispatchers.IO) {
                addFirstWidget(position)
            }
        }
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapter
        widgetAdapter = adapter
    }

    /**
     * The user's own template (the theme in use, id 0) comes first, then the server's templates.
     */
    suspend fun loadTemplate(themeList: List<HomeWidgetTemplate>?) {
        templateList.clear()
        templateList.add(loadCustomTemplate())
        themeList?.let { templateList.addAll(it) }
    }

    private suspend fun loadCustomTemplate(): HomeWidgetTemplate {
        val themeStyle = withContext(Dispatchers.IO) {
            AppStore.dbGateway.themeDao().themeStyleSync(ThemeType2.USER)
        }
        val template = HomeWidgetTemplate(isCustom = true)
        template.picUrl =
            themeStyle?.themeData?.background ?: ThemeUtils.defaultUserThemeStyle.themeData.background
        template.widgetStyles = themeStyle?.widgetStyle
        template.hasCustomData = !themeStyle?.widgetStyle.isNullOrEmpty()
        if (template.hasCustomData) {
            template.bitmap = getCustomTemplateImage(themeStyle!!)
        }
        return template
    }

    fun initTemplate() {
        val adapter = HomeTemplateAdapter(templateList)
        adapter.setOnSelectTemplateListener { _, template ->
            val loadingPopup = LoadingPopup.show(requireContext())
            lifecycleScope.launch(Dispatchers.IO) {
                runEditTemplate(template, loadingPopup)
            }
        }
        templateAdapter = adapter
        binding.banner.setAdapter(adapter)
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .setIndicator(binding.indicator, false)
            .isAutoLoop(false)
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                binding.tvThemeIndex.text = "${position + 1}/${templateList.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * 设置了自定义模板: the user's template is read again and the banner turns to it.
     */
    @BusUtils.Bus(tag = Event.setup_custom_template, threadMode = BusUtils.ThreadMode.MAIN)
    fun onSetupCustomTemplate() {
        val loadingPopup = LoadingPopup.show(requireContext())
        lifecycleScope.launch {
            if (templateList.isNotEmpty()) {
                templateList[0] = loadCustomTemplate()
            }
            notifyTemplateChanged()
            notifyCustomTemplate()
            showCustomTemplate(loadingPopup)
        }
    }

    /**
     * 锁屏主题自动更新了: the widgets are drawn again.
     */
    @BusUtils.Bus(tag = Event.LockThemeAutoUpdate, threadMode = BusUtils.ThreadMode.MAIN)
    fun onLockThemeAutoUpdate() {
        val loadingPopup = LoadingPopup.show(requireContext())
        lifecycleScope.launch {
            refreshAfterThemeUpdate(loadingPopup)
        }
    }

    companion object {
        /**
         * The user's name, avatar and VIP badge show on the user's own template.
         */
        @JvmStatic
        fun onUserChanged(fragment: HomeWidgetFragment, user: User?) {
            fragment.notifyTemplateChanged()
        }
    }
}
