/*
 * Shows the user's liked items as one pager page per category, with a tab per category that shows
 * its name and count. loadData fetches the categories off the main thread, then on the main thread
 * sets the title total and hands the list to initViewPager, which builds a fresh Adapter and
 * attaches the tabs through bindTab. The activity owns dataList and the fragments map, and the
 * inner Adapter reads and changes both by position. When a bus event reports an unlike, the
 * matching category's count drops: a category that reaches zero is removed from the pager and the
 * tabs are rebuilt, otherwise only its tab label is updated.
 */
package com.solnevik.bdlockscreen.pages

import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BusUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.LikeCategory
import com.solnevik.bdlockscreen.beans.LikeEvent
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.comfragment.LikeChildFragment
import com.solnevik.bdlockscreen.databinding.ActivityLikeBinding
import com.solnevik.bdlockscreen.databinding.TabWallbangBinding
import com.solnevik.bdlockscreen.event.Event
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.getActivity
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LikeActivity : BaseVBActivity<ActivityLikeBinding>() {

    private val dataList = mutableListOf<LikeCategory.Type>() //数据
    /**
     * Keyed by pager position; removeFragment drops the entries at and after a removed position.
     */
    private val fragments = mutableMapOf<Int, Fragment>() //缓存的fragment
    /**
     * Total likes over all categories, taken from the server and lowered by one per unlike, never
     * below 0.
     */
    var totalCount = 0

    //适配器
    inner class Adapter : FragmentStateAdapter(context?.getActivity() as FragmentActivity) {

        /**
         * Counter for page ids; ids only grow, so a page re-created after a removal never gets an
         * id it had before.
         */
        private val atomicLong = AtomicLong(0)
        /**
         * Position to id, filled lazily by createFragment or getItemId.
         */
        private val ids: MutableMap<Int, Long> = mutableMapOf()

        /**
         * A new fragment on every call, kept by position until removeFragment drops it: the pager
         * destroys a page far from view and asks again when it comes back.
         */
        override fun createFragment(position: Int): Fragment {
            fragments[position] = LikeChildFragment.newInstance(dataList[position].resourceType)
            // A position that already has an id keeps it, so a page rebuilt after scrolling away
            // keeps its id.
            ids[position] ?: run {
                ids[position] = atomicLong.incrementAndGet()
            }
            return fragments[position]!!
        }

        override fun getItemId(position: Int): Long {
            ids[position] ?: run {
                ids[position] = atomicLong.incrementAndGet()
            }
            return ids[position]!!
        }

        fun removeFragment(position: Int) {
            // Positions outside the list are ignored.
            if (position in 0..<dataList.size) {
                // The keys are copied first so the map can be changed inside the loop.
                val keyList = ids.keys.toList()

                //移除该位置及之后缓存的id和fragment，使其重新创建
                keyList.forEachIndexed { index, _ ->
                    if (keyList[index] >= position) {
                        ids.remove(keyList[index])
                        fragments.remove(keyList[index])
                    }
                }
                // Example: categories [A, B, C] with ids {0:1, 1:2, 2:3}, removing 1 leaves {0:1};
                // C moves to position 1 and gets id 4, so ids 2 and 3 no longer count as valid
                // items.
                dataList.removeAt(position)
                notifyDataSetChanged()
            }
        }

        /**
         * The pager uses this to decide whether a fragment it still holds belongs to a current
         * item.
         */
        override fun containsItem(itemId: Long): Boolean {
            return ids.containsValue(itemId)
        }

        override fun getItemCount() = dataList.size
    }

    private var adapter: Adapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun bindTab() {
        // Detaching first lets attach rebuild every tab from the adapter's current count.
        tabLayoutMediator?.detach()
        // The mediator and the selection listener are created only once, so later calls do not
        // stack extra listeners.
        tabLayoutMediator ?: run {
            tabLayoutMediator = TabLayoutMediator(
                binding.tabLayout, binding.viewPager, true
            ) { tab, position ->
                bindTabItem(tab, position)
            }
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val tvTitle = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    // The selected state drives the selector background and colour list set in
                    // bindTabItem.
                    tvTitle?.isSelected = true
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val tvTitle = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    tvTitle?.isSelected = false
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

            })
        }
        tabLayoutMediator?.attach()
    }

    private fun bindTabItem(tab: TabLayout.Tab, position: Int) {
        val bindingItem = TabWallbangBinding.inflate(LayoutInflater.from(context))
        val item = dataList[position]
        // For example a category named "Wallpaper" with 3 likes shows "Wallpaper 3".
        bindingItem.tvTabTitle.text = "${item.resourceTypeName} ${item.kindTotal}"
        bindingItem.tvTabTitle.background = ContextCompat.getDrawable(context, R.drawable.selector_bg_tab_like)
        bindingItem.tvTabTitle.setTextColor(ContextCompat.getColorStateList(context, R.color.selected_like_tab_text))

        tab.customView = bindingItem.root
    }

    internal fun initViewPager(data: List<LikeCategory.Type>) {
        // Tabs are hidden for zero or one category and are not shown again here.
        if (data.size <= 1) {
            binding.tabLayout.gone()
        }
        if (data.isEmpty()) {
            binding.tvNoData.visible()
            binding.contentLayout.gone()
        }
        dataList.clear()
        dataList.addAll(data)
        // Each load gets a new adapter, so its ids start from a new counter.
        adapter = Adapter()

        binding.viewPager.adapter = adapter

        bindTab()
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            var result = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getLikeCategory(UserHelper.userId.toString())
                } catch (e: Throwable) {
                    // A failed call becomes a response; null data then gives a total of 0 and an
                    // empty list, which shows the no-data view.
                    ApiException.build(e).toResponse()
                }
            }
            withContext(Dispatchers.Main) {
                val data = result.data
                totalCount = data?.total ?: 0
                binding.tvTitle.text = if (totalCount > 0) "我的收藏 $totalCount" else "我的收藏"
                initViewPager(data?.typeList ?: emptyList())
            }
        }
    }

    //取消喜欢后
    private fun refreshAfterUnlike(type: LikeCategory.Type) {
        totalCount = (totalCount - 1).coerceAtLeast(0)
        binding.tvTitle.text = if (totalCount > 0) "我的收藏 $totalCount" else "我的收藏"

        // This changes the shared item in dataList, because the event handler passes that same
        // object.
        type.kindTotal--
        val position = dataList.indexOf(type)
        // Example: a count going from 1 to 0 removes the page and rebuilds the tabs, while 3 to 2
        // only rewrites that tab's label.
        if (type.kindTotal <= 0 && position >= 0) {
            adapter?.removeFragment(position)
            bindTab()
        } else {
            val item = binding.tabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tv_tab_title)
            item?.text = "${type.resourceTypeName} ${type.kindTotal}"
        }
        // The content is hidden once the overall total reaches 0, whatever the category counts
        // say.
        if (totalCount <= 0) {
            binding.contentLayout.gone()
            binding.tvNoData.visible()
        }
    }

    override fun initView() {
        // Paired with the unregister in onDestroy.
        BusUtils.register(this)
        binding.ivBack.singleClick {
            finish()
        }
        binding.tvTitle.singleClick {
            finish()
        }
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        BusUtils.unregister(this)
    }

    @BusUtils.Bus(tag = Event.likeWallpaper, threadMode = BusUtils.ThreadMode.MAIN)
    fun onWallpaperLikeChanged(event: LikeEvent) {
        // Like events are ignored; only unlikes change counts.
        if (event.isLike) return //仅处理取消喜欢后的刷新
        dataList.firstOrNull { it.resourceType == event.resourceType }?.let {
            // The refresh runs later on the main thread through the pager's queue, not inside the
            // bus callback.
            binding.viewPager.post {
                refreshAfterUnlike(it)
            }
        }
    }
}
