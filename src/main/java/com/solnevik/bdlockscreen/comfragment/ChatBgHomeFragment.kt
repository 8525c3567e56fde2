/*
 * Shows a header and a tabbed pager of chat background lists, one page per category. On view
 * creation it wires up back navigation and then calls loadData, which fetches categories on the IO
 * dispatcher. Any thrown error is turned into an error response through ApiException, and on
 * success it switches to Main to build the pager. initViewPager sizes the shared fragments array
 * before setting the adapter, because Adapter reads its item count from that array. It then
 * attaches tabs through TabLayoutMediator and hides the placeholder.
 */
package com.solnevik.bdlockscreen.comfragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.BaseListTypes
import com.solnevik.bdlockscreen.beans.ChatBgHomeBean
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

class ChatBgHomeFragment: BaseVBFragment<FragmentChargeAnimHomeBinding>() {
    /**
     * Holds one slot per category, filled by Adapter.createFragment; its length is the pager's
     * item count, so it stays null until initViewPager runs.
     */
    private var fragments: Array<Fragment?>? = null
    override fun onViewBindingCreated(binding: FragmentChargeAnimHomeBinding) {
        binding.tvTitle.text = "聊天背景"

        // The back icon and the title both close the host activity.
        binding.ivBack.singleClick {
            requireActivity().finish()
        }

        binding.tvTitle.singleClick {
            requireActivity().finish()
        }
        binding.ivBg.setImageResource(R.mipmap.ic_wallpaper_home_list_top_bg)
        binding.viewLine.background = resources.getDrawable(R.drawable.bg_round_rect_5_b2b9fd,null)
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val resp = withContext(Dispatchers.IO) {
                // Exceptions from the call are recovered into an error response, so the coroutine
                // reaches the success check instead of failing; getOrThrow rethrows only if the
                // recovery itself throws.
                kotlin.runCatching {
                    AppStore.apiGateway.getChatPic(UserHelper.userId ?: "", null, 1)
                }.recover {
                    ApiException.build(it).toResponse<ChatBgHomeBean>()
                }.getOrThrow()
            }
            // On failure nothing further happens and the placeholder stays visible; on success
            // each server type is reduced to its zid and label.
            if (resp.isSuccess()) {
                withContext(Dispatchers.Main) {
                    initViewPager(resp.data!!.types.orEmpty().map { BaseListTypes(it.zid, it.labelName) })
                }
            }
        }
    }

    fun initViewPager(data:  List<BaseListTypes>) {
        // Must come before the adapter is assigned, since getItemCount reads this array's size.
        fragments = arrayOfNulls(data.size)
        viewBinding!!.viewPager.adapter = Adapter(data)
        // If several entries match the saved type id, the last match wins; with no match the pager
        // stays on page 0.
        for ((index,item) in data.withIndex()) {
            if(item.zid == SPConfig.chargeAnimTypeId){
                viewBinding!!.viewPager.currentItem=index
            }
        }
        // With zero or one category the tab strip is hidden and the content's top margin is
        // zeroed, so a single category shows one page with no tabs.
        if (data.size <= 1){
            viewBinding!!.tabLayout.gone()
            val params = viewBinding!!.nestedView.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 0
            viewBinding!!.nestedView.layoutParams = params
        }
        // Recolors the custom tab title when the selection changes; reselection is ignored.
        viewBinding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(Color.parseColor("#7A84E6"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(Color.parseColor("#949699"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Runs after the adapter is set, so the mediator builds one tab per page, each with an
        // inflated custom view; only the first tab gets the fire icon.
        TabLayoutMediator(viewBinding!!.tabLayout, viewBinding!!.viewPager) { tab, position ->
            // 在这里，你可以定义每个tab的行为
            // 例如：设置标签的文本等
            val tabBinding =TabWallbangBinding.inflate(LayoutInflater.from(context))
            tabBinding.tvTabTitle.background = resources.getDrawable(R.drawable.selected_app_skin_tab_text)
            tabBinding.tvTabTitle.setTextColor(resources.getColor(R.color.selected_app_skin_tab_text))
            tabBinding.tvTabTitle.text = data[position].labelName
            if(position==0){
                tabBinding.tvTabTitle.drawable(R.mipmap.ic_fire)
            }
            tab.customView = tabBinding.root
        }.attach()
        // Hidden only after data has arrived successfully and the pager is built.
        viewBinding!!.ivPlaceholder.gone()
    }

    /**
     * Uses the activity as the host, and its item count always equals the size of data because
     * fragments was sized from it.
     */
    inner class Adapter(private val data: List<BaseListTypes>): FragmentStateAdapter(activity!!) {
        override fun createFragment(position: Int): Fragment {
            // A new fragment on every call: the pager destroys a page far from view and asks again
            // when it comes back. It receives that type's zid under "typeId".
            fragments!![position] = ChatBgListFragment().apply {
                arguments = Bundle().apply {
                    putInt("typeId", data[position].zid)
                }
            }
            // Returns the instance just stored, so each slot holds the most recently created
            // fragment for that position.
            return fragments!![position]!!
        }

        override fun getItemCount(): Int {
            return fragments!!.size
        }

    }
}
