/*
 * Runs a tabbed list screen: a ViewPager2 of child fragments, with an optional TabLayout, driven
 * by items of type D. onCreated adds four reflected placeholder items so the pager and tabs show
 * at once. When the base class calls lazyInit, loadData runs off the main thread and a successful
 * non-null result goes through bindData on the main thread. bindData replaces dataList, has the
 * adapter drop old child fragments, and reattaches the tab mediator. dataList, fragments and the
 * adapter's id map are all read by position.
 */
package com.solnevik.bdlockscreen.comfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.CategoryBean
import com.solnevik.bdlockscreen.databinding.TabWallbangBinding
import com.solnevik.bdlockscreen.ext.drawable
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.room.ApiException
import java.lang.reflect.ParameterizedType
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * <p>
 * 一个标准的列表加载流程
 */
abstract class AbsListFragment<B : ViewBinding, D> : AbsLazyFragment<B>() {

    /**
     * The adapter's item count and the tab titles both read this list by position, so it is
     * replaced before notifyDataSetChanged and the mediator attach.
     */
    val dataList = ArrayList<D>()
    private val viewPager: ViewPager2 by lazy {
        binding.root.findViewById(R.id.viewPager)
    }

    private val tabLayout: TabLayout? by lazy {
        binding.root.findViewById(R.id.tabLayout)
    }
    /**
     * Slots indexed like dataList; a slot stays null until the pager asks createFragment for that
     * page.
     */
    val fragments = ArrayList<Fragment?>()
    private val adapter: Adapter by lazy { Adapter() }

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The concrete fragment must extend AbsListFragment directly, with a concrete class for D that
     * has an accessible no-argument constructor; otherwise the cast or newInstance throws.
     */
    private fun instanceData(): D {
        return ((this::class.java.genericSuperclass as ParameterizedType)
            .actualTypeArguments[1] as Class<D>).newInstance()
    }

    abstract suspend fun loadData(): ApiResponse<List<D>>

    /**
     *  绑定数据
     */
    open fun bindData(data: List<D>) {
        // This only hides the strip; nothing in this class shows it again.
        if (data.size <= 1) {
            tabLayout?.gone()
        }
        dataList.clear()
        dataList.addAll(data)
        adapter.moveFragment(data)
        bindTab()
    }

    /**
     * 绑定Tab Title
     */
    open fun bindTab() {
        // Detaching makes attach rebuild every tab from the current dataList. The mediator and the
        // selection listener are created only on the first call, so repeated calls do not add more
        // listeners.
        this.tabLayoutMediator?.detach()
        if (this.tabLayoutMediator == null) {

            this.tabLayoutMediator =
                tabLayout?.let {
                    TabLayoutMediator(
                        it,
                        viewPager,
                        true,
                    ) { tab, position ->
                        val binding = TabWallbangBinding.inflate(
                            LayoutInflater.from(
                                context,
                            ),
                        )
                        dataList[position].let {
                            if (it is CategoryBean) {
                                if (it.zid == -1) {
                                    // A zid of -1 gets a blank title of four full-width spaces
                                    // instead of a label. Items that are not CategoryBean keep the
                                    // inflated view with nothing set.
                                    binding.tvTabTitle.text = "　　　　"
                                } else {
                                    setTabItem(binding.tvTabTitle, it, position)
                                }
                            }
                            // 优化显示逻辑特殊处理
                        }
                        tab.customView = binding.root
                    }
                }
            // The selected flag is copied onto the custom title view so its styling follows the
            // current tab.
            this.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    (tab.customView?.findViewById<TextView>(R.id.tv_tab_title))?.isSelected = true
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    (tab.customView?.findViewById<TextView>(R.id.tv_tab_title))?.isSelected = false
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        this.tabLayoutMediator?.attach()
    }

    /**
     * 创建新的Fragment
     */
    abstract fun newChildFragmentInstance(position: Int): Fragment

    /**
     * 创建Tab
     */
    open fun setTabItem(textView: TextView, data: CategoryBean, position: Int) {
        textView.text = data.labelName
        if (position==0){
            textView.drawable(R.mipmap.ic_fire)
        }
    }

    /**
     *加载数据
     */
    fun loadDataInner() {
        lifecycleScope.launch(Dispatchers.IO) {
            val resp = withContext(Dispatchers.IO) {
                // Any Throwable from loadData becomes a response through ApiException. A failed or
                // null result leaves the current items, placeholders included, on screen.
                try {
                    loadData()
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse()
                }
            }
            if (resp.isSuccess() && resp.data != null) {
                withContext(Dispatchers.Main) {
                    bindData(resp.data!!)
                }
            }
        }
    }

    override fun lazyInit() {
        loadDataInner()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // Pages farther than one step from the current page are destroyed and later rebuilt
        // through createFragment.
        viewPager.offscreenPageLimit = 1
        // 先填充4个占位数据
        for (i in 0..3) {
            dataList.add(instanceData())
        }
        // One null slot per placeholder keeps fragments the same length as dataList.
        for (item in dataList) {
            fragments.add(null)
        }
        viewPager.adapter = adapter
        bindTab()
    }

    inner class Adapter : FragmentStateAdapter(
        childFragmentManager,
        lifecycle,
    ) {
        private val atomicLong = AtomicLong(0)
        /**
         * Maps each position to an id from the counter. FragmentStateAdapter uses getItemId and
         * containsItem to tell whether a kept page is still current, so removing a position's id
         * forces a fresh fragment there.
         */
        private val ids = LinkedHashMap<Int, Long>()

        override fun containsItem(itemId: Long): Boolean {
            return ids.containsValue(itemId)
        }

        override fun createFragment(position: Int): Fragment {
            // A new fragment on every call: the pager destroys a page far from view and asks again
            // when it comes back. The page keeps its id.
            fragments[position] = newChildFragmentInstance(position)
            if (ids[position] == null) {
                ids[position] = atomicLong.incrementAndGet()
            }
            return fragments[position]!!
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun getItemId(position: Int): Long {
            if (ids[position] == null) {
                ids[position] = atomicLong.incrementAndGet()
            }
            return ids[position]!!
        }

        /**
         * 切换数据
         */
        fun moveFragment(data: List<D>) {
            childFragmentManager.beginTransaction().apply {
                // The loop runs over a copy because matching fragments are removed from the list
                // inside it. With non-empty data, page 0 keeps its fragment and id. Example: if
                // pages 0 and 1 were created, page 1 is removed and loses its id, and getItemId
                // later gives it the next counter value.
                for ((index, fragment) in fragments.toList().withIndex()) {
                    if (data.isEmpty() || index != 0) {
                        if (fragment != null) {
                            remove(fragment)
                            fragments.remove(fragment)
                            ids.remove(index)
                        }
                    }
                }
            }.commitNowAllowingStateLoss()
            (0 until data.size - 1).forEach { _ ->
                fragments.add(null)
            }
            // The removal was committed synchronously just above, so the child manager no longer
            // holds the removed pages when the pager rebinds here.
            notifyDataSetChanged()
        }
    }
}
