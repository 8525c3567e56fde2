/*
 * Shows the collection screen: a TabLayout bound to a ViewPager2 whose three pages are
 * CollectFragment instances that differ only in their "type" argument. initView builds the
 * fragment list and hands it to VpAdapter. It then sets tab label colours on selection and
 * attaches TabLayoutMediator, which calls initViewTab once per page. The fragments and tabs lists
 * are shared by index, so position i pairs fragments[i] with tabs[i]. Any activity result makes
 * every CollectFragment held by the fragment manager call loadData.
 */
package com.solnevik.bdlockscreen.pages.collect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.ActCollectBinding
import com.solnevik.bdlockscreen.databinding.TabMainTextBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.blankj.utilcode.util.ColorUtils

class CollectAct : BaseActivity() {
    private lateinit var binding: ActCollectBinding
    private var fragments: ArrayList<CollectFragment> = ArrayList()
    /**
     * initViewTab reads titles by page position, so this list must be at least as long as
     * fragments or tab setup throws.
     */
    private var tabs: ArrayList<String> = arrayListOf("主题", "壁纸", "小刘海")

    companion object {
        // Starts the screen from the given activity with no extras.
        fun actionStart(activity: Activity) {
            Intent(activity, CollectAct::class.java).apply {
                activity.startActivity(this)
            }
        }

        // 为每个 tab 填充自定义标题视图
        private fun initViewTab(act: CollectAct, tab: TabLayout.Tab, i: Int) {
            // The binding is inflated without a parent and becomes the tab's custom view, which
            // the selection listener later searches for labelName.
            val view = TabMainTextBinding.inflate(LayoutInflater.from(act.context))
            view.labelName.text = act.tabs[i]
            view.labelName.textSize = 15f
            tab.customView = view.root
        }
    }


    override fun bindingRoot(): View {
        binding = ActCollectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {

        binding.ivBack.singleClick {
            finish()
        }

        //页码数组
        fragments.add(CollectFragment().apply {
            // Add order sets page order: type 1 is position 0 and gets the title at tabs[0].
            arguments = Bundle().apply { putInt("type", 1) }
        })
        fragments.add(CollectFragment().apply {
            arguments = Bundle().apply { putInt("type", 2) }
        })
        fragments.add(CollectFragment().apply {
            arguments = Bundle().apply { putInt("type", 3) }
        })

        //viewpage2 的页码缓存数
        binding.vp2.offscreenPageLimit = 2
        //ViewPager2 设置适配器
        binding.vp2.adapter = VpAdapter(this)


        // Only the label colour changes; the safe calls skip a tab whose custom view is missing or
        // has no labelName.
        binding.themeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.labelName)
                    ?.setTextColor(ColorUtils.getColor(R.color.color_333333))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.labelName)
                    ?.setTextColor(ColorUtils.getColor(R.color.c_A0A2A5))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        //tabLayout 和ViewPager2 绑定
        TabLayoutMediator(
            binding.themeTab,
            binding.vp2,
        ) { tab, i ->
            initViewTab(this, tab, i)
        }.attach()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request and result codes are not checked, so any returned result reloads every
        // CollectFragment the fragment manager currently holds.
        supportFragmentManager.fragments.filterIsInstance<CollectFragment>().forEach { it.loadData() }
    }

    inner class VpAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        override fun createFragment(position: Int): Fragment {
            // The adapter hands out the held instances; onActivityResult reloads the fragments
            // the fragment manager holds, which are the ones shown.
            return fragments[position]
        }

        /**
         * The page count comes from fragments, not from tabs.
         */
        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
