/*
 * Shows a two-column staggered list of lock-screen themes for one category, where typeId comes
 * from the "zid" argument. Pages come from ThemeViewModel: a pull-to-refresh or the first load
 * replaces the list, and load-more appends to it. Category 1 puts the user's saved theme, read
 * from SPConfig as JSON, at the top of the list. Category 2 adds a header for choosing an idol,
 * and for custom idols it shows one local entry from the Room store instead of fetching. initView
 * must run before initData, because initData uses the adapter that initAdapter creates.
 */
package com.solnevik.bdlockscreen.pages.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.header.ClassicsHeader
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ThemeBean
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentThemeBinding
import com.solnevik.bdlockscreen.databinding.HeadViewBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity
import com.solnevik.bdlockscreen.pages.idol.SelectIdolPopup
import com.solnevik.bdlockscreen.pages.idol.store.IdolResource
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.ThemeDetailPop
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.bdlockscreen.wight.CustomLoadMoreView
import com.solnevik.wengine.context
import com.solnevik.wengine.views.StaggeredDividerItemDecoration

class ThemeFragment : BaseVBFragment<FragmentThemeBinding>() {
    /**
     * Idol filter passed with every list request; it is copied from SPConfig.currentIdolName when
     * the header is set up or an idol is picked.
     */
    var idolName: String? = null
    /**
     * Stays -1 until onViewBindingCreated reads the argument; the initial fetch in initData is
     * skipped while it is -1.
     */
    private var typeId = -1
    /**
     * Building this lazy value is the only place headerBing is assigned, so headerBing must not be
     * touched before headerView has been read.
     */
    private val headerView: ConstraintLayout by lazy {
        //加载头像选择
        headerBing = HeadViewBinding.inflate(LayoutInflater.from(viewBinding?.context))
        headerBing.ivChoose.setOnClickListener {
            mIdolChoose.show()
        }
        return@lazy headerBing.root
    }
    lateinit var headerBing: HeadViewBinding
    /**
     * The lazy initializer shows the popup itself; the popup's callback takes the chosen idol from
     * SPConfig, updates the header and then starts a refresh.
     */
    private val mIdolChoose: BasePopupView by lazy {
        XPopup.Builder(context).isDarkTheme(false)
            .isClickThrough(false)
            .asCustom(
                SelectIdolPopup(activity!!) {
                    idolName = SPConfig.currentIdolName
                    headerBing.tvTitle.text = SPConfig.currentIdolName
                    headerBing.ivChoose.setImageResource(R.mipmap.ic_replace_idol)
                    headerBing.iv.gone()
                    if (SPConfig.isCustomIdol()) {
                        //定制艺人，直接显示数据
                        loadCustomIdolData()
                    }
                    // autoRefresh goes through the listener in initRefreshLayout, which for a
                    // custom idol only ends the refresh and otherwise reloads from page 0.
                    viewBinding?.srlLayout?.autoRefresh()
                }
            ).show()
    }

    private lateinit var mAdapter: ThemeAdapter
    private val themeViewModel: ThemeViewModel by viewModels()
    /**
     * Wires the adapter's load-more and item clicks and sets up the grid; the header is added only
     * for category 2, so typeId must already be set.
     */
    private fun initAdapter() {
        mAdapter = ThemeAdapter()
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.setLoadMoreView(CustomLoadMoreView())
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            themeViewModel.getThemeList(typeId, idolName)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val mData = mAdapter.getItem(position)
            when {
                // A click on the in-use theme at the top of category 1 saves its preview color,
                // copies the user theme and then opens the editor through handlerJump after 300
                // ms.
                mData.isUse && position == 0 && typeId == 1 -> {
                    SPConfig.lockPreviewColor = mAdapter.getItem(position)?.previewColor ?: 1
                    if (mData.themeType == 8) {
                        SPConfig.idolComponentData = SPConfig.idolComponentDataLockSreen
                    }
                    SPConfig.lockPreviewColor = mData.previewColor
                    //跳转设置用户锁屏
                    ThemeManager.copyUserTheme()
                    val message = Message()
                    message.obj = mData
                    message.what = 101
                    handlerJump.sendMessageDelayed(message, 300L)
                }
                // zid -2 marks the single local entry that loadCustomIdolData builds, so clicking
                // it opens the editor directly.
                mData.zid == -2 && typeId == 2 -> {
                    mData.themeType = 8
                    activity?.let { CreateThemeActivity.launch(it) }
                }
                else -> {
                    // Any other item is tagged 8 in category 2 and 4 otherwise before its detail
                    // popup is shown.
                    mData.themeType = if (typeId == 2) 8 else 4
                    val mActivity = requireActivity()
                    PopupUtils.showPopup(
                        ThemeDetailPop(
                            mActivity, mData
                        ) {
                        },
                        true
                    )
                }
            }
        }
        viewBinding?.recyclerView?.apply {
            //设置布局管理器
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            if (typeId == 2) {
                mAdapter.addHeaderView(headerView)
                // Fills the header from an idol saved earlier, but only when the stored name is
                // neither null nor empty.
                if (SPConfig.currentIdolName != null && SPConfig.currentIdolName != "") {
                    idolName = SPConfig.currentIdolName
                    headerBing.tvTitle.text = idolName
                    headerBing.ivChoose.setImageResource(R.mipmap.ic_replace_idol)
                    headerBing.iv.gone()
                }
            }
            addItemDecoration(
                StaggeredDividerItemDecoration(
                    context,
                    10f,
                    2
                )
            )
            adapter = mAdapter
        }
    }

    private fun initRefreshLayout() {
        viewBinding?.srlLayout?.setRefreshHeader(ClassicsHeader(context))
        // A custom idol in category 2 has no remote pages, so the refresh only shows the header
        // for 500 ms; every other case resets pageNum to 0 and fetches again.
        viewBinding?.srlLayout?.setOnRefreshListener {
            if (SPConfig.isCustomIdol() && typeId == 2) {
                viewBinding?.srlLayout?.finishRefresh(500)
            } else {
                themeViewModel.pageNum = 0
                themeViewModel.getThemeList(typeId, idolName)
            }
        }
    }

    /**
     * Puts the saved theme at position 0 and marks it in use. For example, [A(in use), B] becomes
     * [T, B], while [B, C] becomes [T, B, C], so calling it again never stacks duplicates.
     * launchWhenCreated waits until the lifecycle is at least CREATED.
     */
    fun addUseTheme() {
        lifecycleScope.launchWhenCreated {
            if (typeId == 1) {
                //刷新当前设置过的锁屏壁纸到第一个位置，本地存储当前用户设置过的数据
                if (!SPConfig.thmemDetail.isNullOrEmpty()) {
                    val mTheme: ThemeBean = JsonUtils.jsonToObject(SPConfig.thmemDetail, ThemeBean::class.java)
                    mTheme.isUse = true
                    if (mAdapter.data.size > 0) {
                        //防止每次进来重复添加，只需要把第一个移除
                        if (mAdapter.getItem(0)?.isUse == true) {
                            mAdapter.removeAt(0)
                            mAdapter.addData(0, mTheme)
                        } else {
                            mAdapter.addData(0, mTheme)
                        }
                    } else {
                        mAdapter.addData(0, mTheme)
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onViewBindingCreated(binding: FragmentThemeBinding) {
        // Falls back to 1 when the argument is missing.
        typeId = arguments?.getInt("zid", 1)!!
    }

    override fun initData(context: Context) {
        super.initData(context)
        if (SPConfig.isCustomIdol() && typeId == 2) {
            //获取自定义组件数据
            loadCustomIdolData()
        } else {
            // Six zid -3 placeholders fill the grid until the first successful page replaces them
            // with setList.
            mAdapter.addData(
                mutableListOf(
                    ThemeBean(themeType = 4, zid = -3),
                    ThemeBean(themeType = 4, zid = -3),
                    ThemeBean(themeType = 4, zid = -3),
                    ThemeBean(themeType = 4, zid = -3),
                    ThemeBean(themeType = 4, zid = -3),
                    ThemeBean(themeType = 4, zid = -3)
                )
            )
        }
        themeViewModel.mThemeList.observe(this) {
            if (it.returnCode == "SUCCESS") {
                // pageNum equal to 1 is taken as a first page, which replaces the list; any other
                // value appends to it.
                if (themeViewModel.pageNum == 1) {
                    viewBinding?.srlLayout?.finishRefresh(500)
                    if (typeId == 1) {
                        //当前设置的主题，显示在最上面
                        if (!SPConfig.thmemDetail.isNullOrEmpty()) {
                            val mTheme = JsonUtils.jsonToObject(SPConfig.thmemDetail, ThemeBean::class.java)
                            mTheme.isUse = true
                            // The saved theme is put into the response before setList, so the
                            // item-click check at position 0 finds it.
                            it.data?.add(0, mTheme)
                        }
                    }
                    mAdapter.setList(it.data)
                } else {
                    it.data?.let { it1 ->
                        mAdapter.addData(it1)
                    }
                }
                // A batch of fewer than 10 items (or null data, counted as 0) ends load-more. On a
                // category 1 first page the added saved theme counts, so 9 fetched items plus 1
                // gives 10 and keeps load-more open.
                if (it.data?.size ?: 0 < 10) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                // On failure only the spinner that started the request is stopped, so the user can
                // pull or scroll again to retry.
                if (themeViewModel.pageNum == 1) {
                    viewBinding?.srlLayout?.finishRefresh(500)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
        if (typeId != -1) themeViewModel.getThemeList(typeId, idolName)
    }

    /**
     * 定制艺人，直接显示数据
     */
    fun loadCustomIdolData() {
        //推荐模式 本地艺人组件8：自定义艺人
        val localIdolResource: IdolResource? =
            AppStore.dbGateway.idolDao().getIdolResource(idolName.toString())
        // Only the first wallpaper is used, as thumbnail, full and detail image of one zid -2
        // entry; if there is no record or the list is empty, the adapter keeps its current items.
        localIdolResource?.wallPaperList?.let {
            if (it.isNotEmpty()) {
                mAdapter.setList(
                    listOf(
                        ThemeBean(
                            themeType = 8,
                            zid = -2,
                            thumbnail = it[0],
                            fullImage = it[0],
                            detailImage = it[0],
                            resources = SPConfig.currentIdolName,
                        )
                    )
                )
            }
        }
        // Switches the load-more footer to its loading state once the local data is in place.
        mAdapter.loadMoreModule.loadMoreToLoading()
    }

    override fun initView(view: View) {
        super.initView(view)
        // Registers this fragment with the event bus before the views are wired.
        safeUseEventBus(this)
        initAdapter()
        initRefreshLayout()
    }

    private val handlerJump = @SuppressLint("HandlerLeak")
    /**
     * Runs on the main looper, so the delayed launch from the item click reaches the UI thread;
     * only what 101 is handled.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                101 -> {
                    val mTheme = msg.obj as ThemeBean
                    activity?.let { CreateThemeActivity.launch(it) }
                }
            }
        }
    }

    /**
     * Lets other components reload this page through the same refresh listener that a
     * pull-to-refresh uses.
     */
    fun onFreshThemePage() {
        viewBinding?.srlLayout?.autoRefresh()
    }
}
