/*
 * Fetches the app-skin categories off the main thread and builds a tabbed pager with one
 * AppSkinListFragment page per category. onViewBindingCreated sets up the title bar, back actions
 * and background, then starts loadData. When the response succeeds, loadData switches to the main
 * thread and passes the categories to initViewPager. initViewPager sizes the shared fragments
 * array before it attaches the inner Adapter, which reads that array for its page count and stores
 * each page it creates there.
 */
package com.solnevik.bdlockscreen.comfragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.BaseListTypes
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentChargeAnimHomeBinding
import com.solnevik.bdlockscreen.databinding.TabWallbangBinding
import com.solnevik.bdlockscreen.ext.drawable
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppSkinHomeFragment : BaseVBFragment<FragmentChargeAnimHomeBinding>() {
    /**
     * Null until initViewPager runs; after that, each slot is null until the Adapter creates the
     * page for that position.
     */
    private var fragments: Array<Fragment?>? = null

    private fun initViewPager(list: List<BaseListTypes>) {
        // One slot per category, holding its latest page. The adapter reads this array for its
        // item count, so it must be set before the adapter is assigned.
        fragments = Array(list.size) { null }
        viewBinding!!.viewPager.adapter = Adapter(list)
        // Selects the page whose zid matches the stored chargeAnimTypeId; for zids [3, 7, 9] and a
        // stored 7, currentItem becomes 1. With no match the pager stays on page 0, and with
        // several matches the last one wins.
        list.forEachIndexed { index, it ->
            if (it.zid == SPConfig.chargeAnimTypeId)
                viewBinding!!.viewPager.currentItem = index
        }
        // The check also covers an empty list, so zero categories hides the tab row as well.
        if (list.size <= 1) {
            // 只有一个分类时隐藏tab，内容区上移
            viewBinding!!.tabLayout.gone()
            val nestedView = viewBinding!!.nestedView
            val params = nestedView.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 0
            nestedView.layoutParams = params
        }
        // 监听tab选中状态
        viewBinding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 改变选中状态的文字颜色
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(Color.parseColor("#7A84E6"))
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 改变未选中状态的文字颜色
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(Color.parseColor("#949699"))
            }
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // The mediator runs this block once for each position; the colour set here is only the
        // starting state until the selection listener recolours the tab.
        TabLayoutMediator(viewBinding!!.tabLayout, viewBinding!!.viewPager) { tab, position ->
            val tabBinding = TabWallbangBinding.inflate(LayoutInflater.from(context))
            tabBinding.tvTabTitle.background = resources.getDrawable(com.solnevik.bdlockscreen.R.drawable.selected_app_skin_tab_text)
            tabBinding.tvTabTitle.setTextColor(resources.getColor(R.color.selected_app_skin_tab_text))
            tabBinding.tvTabTitle.text = list[position].labelName
            // Only the first tab gets the fire icon.
            if (position == 0) {
                tabBinding.tvTabTitle.drawable(
                    com.solnevik.bdlockscreen.R.mipmap.ic_fire
                )
            }
            tab.customView = tabBinding.root
        }.attach()
        // The placeholder is hidden only here, so it stays visible when the request fails and this
        // method is never reached.
        viewBinding!!.ivPlaceholder.gone()
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val response = withContext(Dispatchers.IO) {
                try {
                    // A missing user id is sent as an empty string, and any thrown error is turned
                    // into a response object, so the coroutine always reaches the isSuccess check.
                    AppStore.apiGateway.getAppSkinList(UserHelper.userId ?: "", null, 1)
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse()
                }
            }
            // A failed response is dropped here with no retry or message.
            if (response.isSuccess()) {
                withContext(Dispatchers.Main) {
                    // A null types list becomes empty, which gives a pager with no pages; each
                    // type keeps only its zid and labelName.
                    initViewPager(response.data!!.types.orEmpty().map { BaseListTypes(it.zid, it.labelName) })
                }
            }
        }
    }

    override fun onViewBindingCreated(binding: FragmentChargeAnimHomeBinding) {
        binding.tvTitle.text = "应用皮肤"
        // The title text and the back icon both close the host activity.
        binding.tvTitle.singleClick {
            requireActivity().finish()
        }
        binding.ivBack.singleClick {
            requireActivity().finish()
        }
        binding.ivBg.setImageResource(R.mipmap.ic_wallpaper_home_list_top_bg)

        binding.viewLine.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_round_rect_5_b2b9fd, null)

        // The request starts only after the static views are set up.
        loadData()
    }

    /**
     * Pages are hosted by the activity, and activity!! throws if the fragment is not attached when
     * the Adapter is built.
     */
    inner class Adapter(private val data: List<BaseListTypes>) : FragmentStateAdapter(activity!!) {
        override fun createFragment(position: Int): Fragment {
            // A new instance on every call: the pager destroys a page far from view and asks again
            // when it comes back. Each one gets its category's zid as "typeId".
            fragments!![position] = AppSkinListFragment().apply {
                arguments = Bundle().also {
                    it.putInt("typeId", data[position].zid)
                }
            }
            return fragments!![position]!!
        }

        override fun getItemCount(): Int {
            // This equals the category count, because initViewPager sizes the array to the list.
            return fragments!!.size
        }
    }


}
