/*
 * Shows the Bang items as a three-column grid grouped into titled sections, and opens a preview
 * when a real item is tapped. initView wires the back button, the adapter and the refresh header.
 * initData then fills the grid with placeholders, subscribes to the view model's LiveData and asks
 * it for data. Each emission rebuilds one shared list and ends any pending pull-to-refresh, and
 * pulling down only asks the view model again.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.header.ClassicsHeader
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.BangBean
import com.solnevik.bdlockscreen.databinding.ActBangBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.wengine.utils.DensityUtil
import com.solnevik.wengine.views.SpaceItemDecoration

class BangAct : BaseActivity() {
    private lateinit var viewBinding: ActBangBinding
    private lateinit var wallpaperBangAdapter: BangAdapter
    private val mBangViewModel by viewModels<BangViewModel>()

    override fun bindingRoot(): View {
        viewBinding = ActBangBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initView() {
        viewBinding.ivBack.singleClick {
            finish()
        }

        // initAdapter must run here, before initData, because loadData uses the lateinit adapter.
        initAdapter()
        initRefreshLayout()
    }

    override fun initData() {
        loadData()
    }

    private fun initAdapter() {
        wallpaperBangAdapter = BangAdapter().apply {
        }

        viewBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(SpaceItemDecoration(DensityUtil.dp2px(context, 8.0f), SpaceItemDecoration.Type.H))
            adapter = wallpaperBangAdapter
        }
        //添加底部提示
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.bottom_text_tip, viewBinding.recyclerView, false)
        view.findViewById<TextView>(R.id.text).text = "布丁会持续更新一些好看的小刘海~敬请期待"
        // The footer sits after all items, so it stays below the grid each time setList replaces
        // the data.
        wallpaperBangAdapter.addFooterView(view)

        wallpaperBangAdapter.setOnItemClickListener { _, _, position ->
            val bean = wallpaperBangAdapter.getItem(position)
            // header and placeholder items carry id -1 and open nothing
            if (bean.zid == -1) return@setOnItemClickListener
            activity?.let {
                WallpaperPreviewAct.actionStart(
                    it, bangBean = bean
                )
            }
        }
    }

    private fun initRefreshLayout() {
        viewBinding.smallRefreshLayout?.let {
            it.setRefreshHeader(ClassicsHeader(context))
        }

        // The refresh is ended by the observer set up in loadData, not here.
        viewBinding.smallRefreshLayout?.setOnRefreshListener {
            mBangViewModel.getBangTypes()
        }
    }

    private fun loadData() {
        // This list is captured by the observer below, so the first successful response clears the
        // placeholders out of it and refills it.
        val data = arrayListOf<BangBean>()
        // placeholder items shown until the real list arrives
        val empty = BangBean(-1, thumbnailUrl = "defalut")
        // The same placeholder instance is added 20 times to fill the grid before any data
        // arrives.
        for (i in 1..20) {
            data.add(empty)
        }
        wallpaperBangAdapter.setList(data)

        mBangViewModel.mBangListLiveData.observe(this) { response ->
            if (response.returnCode == "SUCCESS") {
                response.data?.let {
                    data.clear()
                    val map = it
                    // For example, the map {"A": [b1, b2], "B": [b3]} becomes header A, b1, b2,
                    // header B, b3, and sections follow the map's key order.
                    map.keys.forEach { key ->
                        data.add(BangBean(-1, headerTitle = key.toString()))
                        map[key]?.let { beans -> data.addAll(beans) }
                    }
                    wallpaperBangAdapter.setList(data)
                }
            }
            // This runs on every emission, success or not, and ends the refresh after 500 ms.
            viewBinding.smallRefreshLayout?.finishRefresh(500)
        }

        // The request is made only after the observer is registered, so the first response is
        // received.
        mBangViewModel.getBangTypes()
    }

    companion object {
        fun actionStart(activity: Activity) {
            activity.startActivity(Intent(activity, BangAct::class.java))
        }
    }

}
