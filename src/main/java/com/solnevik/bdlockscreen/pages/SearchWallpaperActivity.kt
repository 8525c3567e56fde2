/*
 * Runs a wallpaper search screen with two panels that swap visibility: a keyword panel showing
 * saved search history and a hot-search ranking, and a results panel of three tabbed pages. A
 * query can come from the keyboard's search action, a history chip or a hot-search row, and every
 * path goes through search. search records the keyword, drops the previous result pages, fetches
 * results off the main thread and then builds the result pager. Each tab page is a cached fragment
 * held in a three-slot array that clearFragment empties and ResultAdapter refills. The tabs are
 * attached only after the pager's adapter is set.
 */
package com.solnevik.bdlockscreen.pages

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.SearchResult
import com.solnevik.bdlockscreen.comfragment.CategorySearchFragment
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ActivitySearchWallpaperBinding
import com.solnevik.bdlockscreen.databinding.TabWallbangBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.widget.InterstitialAdLoadHelper
import com.solnevik.bdlockscreen.widget.InterstitialAdMgr
import com.solnevik.wengine.getDp
import com.solnevik.wengine.views.SpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchWallpaperActivity : BaseVBActivity<ActivitySearchWallpaperBinding>() {
    /**
     * Created once and then reused: initTab detaches and re-attaches it for every new result set.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * The same list instance backs historyAdapter, so every change here must be followed by a
     * matching notify call on that adapter.
     */
    private val historyList = mutableListOf<String>()
    private val historyAdapter = HistoryAdapter()
    /**
     * One slot per result tab, indexed by pager position. Its size is also the page count reported
     * by ResultAdapter.
     */
    private var fragments: Array<Fragment?> = arrayOfNulls(3)
    var pageNum = 1
    private val interstitialAdHelper = InterstitialAdLoadHelper()

    /**
     * Empties the slots so that ResultAdapter.createFragment builds new pages for the next keyword
     * instead of returning the previous search's fragments. The commit runs synchronously, so the
     * old fragments are gone before search installs a new adapter, and it does not throw if state
     * has already been saved.
     */
    private fun clearFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (fragment != null) {
                fragments[i] = null
                transaction.remove(fragment)
            }
        }
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * Picks which tab to open first. A non-empty dynamic list wins (0). Otherwise, if the static
     * list is empty, interactive results give 1 and no results give 0. Any non-empty static list
     * gives 2. For example, dyn=[], interact=[a], static=[b] gives 2. A null result also gives 0.
     */
    fun getDefaultTabIndex(result: SearchResult?): Int {
        val tabIndex = if (result?.dynList.isNullOrEmpty()) {
            if (result?.interactList.isNullOrEmpty() && result?.staticList.isNullOrEmpty()) {
                0
            } else if (!result?.interactList.isNullOrEmpty() && result?.staticList.isNullOrEmpty()) {
                1
            } else {
                2
            }
        } else {
            0
        }
        return tabIndex
    }

    /**
     * Reads the persisted keywords once at start-up. With none stored, the history section is
     * hidden until search shows it again.
     */
    private fun initHistory() {
        val wallpaperSearchKeys = SPConfig.wallpaperSearchKeys
        if (wallpaperSearchKeys.isEmpty()) {
            binding.includeKeys.layoutHistory.gone()
        } else {
            historyList.addAll(wallpaperSearchKeys)
        }
        binding.includeKeys.rvHistory.layoutManager =
            FlexboxLayoutManager(this@SearchWallpaperActivity).apply {
                // 设置换行方式为换行
                flexWrap = FlexWrap.WRAP
                // 主轴方向起点对齐
                justifyContent = JustifyContent.FLEX_START
                // 交叉轴方向拉伸对齐
                alignItems = AlignItems.STRETCH
            }
        // Two decorations, one for each direction, so chips are spaced both along a row and
        // between wrapped rows.
        binding.includeKeys.rvHistory.addItemDecoration(
            SpaceItemDecoration(
                getDp(10), SpaceItemDecoration.Type.H
            )
        )
        binding.includeKeys.rvHistory.addItemDecoration(
            SpaceItemDecoration(
                getDp(10), SpaceItemDecoration.Type.V
            )
        )
        binding.includeKeys.rvHistory.adapter = historyAdapter
    }

    /**
     * Must run after the pager has an adapter, because TabLayoutMediator.attach requires one.
     * Re-attaching rebuilds every tab through the lambda below.
     */
    fun initTab() {
        tabMediator?.detach()
        if (tabMediator == null) {
            tabMediator =
                TabLayoutMediator(binding.includeResult.tabLayout, binding.includeResult.viewPager, true) { tab, position ->
                    val bind = TabWallbangBinding.inflate(LayoutInflater.from(context))
                    bind.root.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Each position gets its own title and a colour state list. The selected state
                    // set by the tab listener in initView switches the drawable and text colour.
                    // Position 1 uses a different drawable and colour pair from positions 0 and 2.
                    when (position) {
                        0 -> {
                            bind.tvTabTitle.text = "动态壁纸"
                            bind.tvTabTitle.background =
                                ContextCompat.getDrawable(context, R.drawable.selected_tab_text)
                            bind.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(
                                    context, R.color.selected_tab_text
                                )
                            )
                        }

                        1 -> {
                            bind.tvTabTitle.text = "互动壁纸"
                            bind.tvTabTitle.background =
                                ContextCompat.getDrawable(context, R.drawable.selector_bg_tab_charge)
                            bind.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(
                                    context, R.color.selected_charge_tab_text
                                )
                            )
                        }

                        2 -> {
                            bind.tvTabTitle.text = "静态壁纸"
                            bind.tvTabTitle.background =
                                ContextCompat.getDrawable(context, R.drawable.selected_tab_text)
                            bind.tvTabTitle.setTextColor(
                                ContextCompat.getColorStateList(
                                    context, R.color.selected_tab_text
                                )
                            )
                        }
                    }
                    tab.setCustomView(bind.root)
                }
        }
        tabMediator?.attach()
    }


    /**
     * Any failure is turned into an error response by ApiException rather than thrown. The list is
     * set up only for a successful, non-empty reply, so on failure the hot-search list stays empty
     * and is never configured.
     */
    private fun loadHotSearch() {
        lifecycleScope.launch(Dispatchers.IO) {
            val apiResponse = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getHotSearch()
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse()
                }
            }
            if (apiResponse.isSuccess() && !apiResponse.data.isNullOrEmpty()) {
                // View work is switched back to the main thread. The layout manager, decoration
                // and adapter are set only here, so this runs at most once per initView.
                withContext(Dispatchers.Main) {
                    binding.includeKeys.rvHotSearch.layoutManager =
                        GridLayoutManager(binding.includeKeys.rvHotSearch.context, 2)
                    binding.includeKeys.rvHotSearch.addItemDecoration(
                        SpaceItemDecoration(
                            getDp(10), SpaceItemDecoration.Type.V
                        )
                    )
                    binding.includeKeys.rvHotSearch.adapter = HotSearchAdapter(apiResponse.data!!.toMutableList())
                }
            }
        }
    }

    /**
     * Keeps the history free of duplicates, with the newest keyword first. For example, [a,b,c]
     * searched with "b" gives removeAt(1) → [a,c], then insert at 0 → [b,a,c]. The remove and
     * insert notifications animate that move. The whole list is then persisted.
     */
    private fun saveSearchKeys(keys: String) {
        val index = historyList.indexOf(keys)
        if (index < 0) {
            historyList.add(0, keys)
            historyAdapter.notifyItemInserted(0)
        } else {
            val removedKey = historyList.removeAt(index)
            historyAdapter.notifyItemRemoved(index)
            historyList.add(0, removedKey)
            historyAdapter.notifyItemInserted(0)
        }
        SPConfig.wallpaperSearchKeys = historyList
    }

    /**
     * Shared entry point for typed, history and hot-search queries. The loading popup covers the
     * request.
     */
    fun search(keys: String) {
        binding.etKeys.setSelection(keys.length)
        // Shown again here because initHistory hides it when history starts empty, and
        // saveSearchKeys is about to add an entry.
        binding.includeKeys.layoutHistory.visible()
        saveSearchKeys(keys)
        // Must come before the new ResultAdapter is installed, otherwise createFragment would hand
        // back the previous keyword's pages.
        clearFragment()
        val popup = LoadingPopup.show(context)
        lifecycleScope.launch(Dispatchers.Main) {
            val apiResponse: ApiResponse<SearchResult> = withContext(Dispatchers.IO) {
                try {
                    // Requests the first page (pageNum, unchanged in this class) of 10 results for
                    // the keyword. The second argument is passed as 0.
                    AppStore.apiGateway.searchWallpapers(keys, 0, pageNum, 10)
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse()
                }
            }
            // Runs even when the request failed. An error response still opens the results panel,
            // with null lists passed to every page.
            popup.dismiss()
            binding.includeKeys.root.gone()
            binding.includeResult.root.visible()
            binding.includeResult.viewPager.adapter = ResultAdapter(apiResponse, keys)
            // The tab is chosen before initTab attaches the mediator, which then reflects the
            // pager's current item.
            binding.includeResult.viewPager.setCurrentItem(getDefaultTabIndex(apiResponse.data))
            initTab()
        }
    }

    override fun initView() {
        binding.tvCancel.singleClick {
            // While results are shown, cancel returns to the keyword panel. Only from the keyword
            // panel does it close the activity.
            if (binding.includeResult.root.visibility == View.VISIBLE) {
                binding.includeKeys.root.visible()
                binding.includeResult.root.gone()
            } else {
                this@SearchWallpaperActivity.finish()
            }
        }
        binding.ivClear.singleClick {
            binding.includeKeys.root.visible()
            binding.includeResult.root.gone()
            // Clearing the text also fires the watcher below, which hides the clear icon a second
            // time.
            binding.etKeys.setText("")
            binding.ivClear.gone()
        }
        binding.etKeys.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keys = binding.etKeys.text.toString().trim()
                // A blank query does not consume the action, so nothing is searched.
                if (keys.isEmpty()) return@setOnEditorActionListener false
                //隐藏虚拟键盘
                var view: View? = activity.window.currentFocus
                // hideSoftInput needs a focused view. When nothing has focus, a zero-size EditText
                // tagged on the decor view is found or added once and focused, so that the
                // keyboard can be dismissed.
                if (view == null) {
                    val decorView = activity.window.decorView
                    view = decorView.findViewWithTag("keyboardTagView")
                    if (view == null) {
                        view = EditText(activity.window.context)
                        view.tag = "keyboardTagView"
                        (decorView as ViewGroup).addView(view, 0, 0)
                    }
                    view.requestFocus()
                }

                KeyboardUtils.hideSoftInput(view)
                search(keys)
                return@setOnEditorActionListener true
            }
            false
        }
        binding.etKeys.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is shown only while the field has text.
            override fun afterTextChanged(s: Editable?) {
                binding.ivClear.visibility = if (!s.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

        })
        // Clears both the stored keywords and the shared in-memory list, then refreshes the whole
        // adapter.
        binding.includeKeys.ivDeleteHistory.singleClick {
            SPConfig.wallpaperSearchKeys = listOf()
            historyList.clear()
            historyAdapter.notifyDataSetChanged()
        }
        binding.includeResult.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Toggling isSelected on the custom title view drives the selector drawable and
                // colour list set in initTab.
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        loadHotSearch()
        initHistory()
    }


    /**
     * result and keys are captured per search. A new instance is installed for every query.
     */
    inner class ResultAdapter(
        private val result: ApiResponse<SearchResult>, private val keys: String
    ) : FragmentStateAdapter(this@SearchWallpaperActivity) {
        /**
         * Returns the cached fragment for a position or creates it. Position 1 gets the
         * interactive list, 2 the static list and any other position the dynamic list, each with
         * its own type code passed through unchanged.
         */
        override fun createFragment(position: Int): Fragment {
            if (fragments[position] == null) {
                fragments[position] = when (position) {
                    1 -> {
                        CategorySearchFragment.newInstance(keys, 3, result.data?.interactList)
                    }

                    2 -> {
                        CategorySearchFragment.newInstance(keys, 1, result.data?.staticList)
                    }

                    else -> {
                        CategorySearchFragment.newInstance(keys, 2, result.data?.dynList)
                    }
                }
            }
            return fragments[position]!!
        }

        override fun getItemCount(): Int = (fragments.size)

    }

    /**
     * Mirrors the cancel button: back first leaves the results panel, and only then closes the
     * activity.
     */
    override fun onBackPressed() {
        if (binding.includeResult.root.visibility == View.VISIBLE) {
            binding.includeKeys.root.visible()
            binding.includeResult.root.gone()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each chip refills the input and re-runs the search, which also moves that keyword to the
     * front through saveSearchKeys.
     */
    inner class HistoryAdapter : BaseQuickAdapter<String,
            BaseViewHolder>(R.layout.item_search_history, historyList) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_content, item)
            holder.itemView.singleClick {
                binding.etKeys.setText(item)
                search(item)
            }
        }

    }

    inner class HotSearchAdapter(list: MutableList<String>) : BaseQuickAdapter<String,
            BaseViewHolder>(R.layout.item_search_hot, list) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // The rank colour depends on the row position: the first three rows each get their own
            // colour, and every later row shares a fourth.
            when (holder.adapterPosition) {
                0 -> {
                    holder.setTextColor(R.id.tv_num, "#FF6262".toColorInt())
                }

                1 -> {
                    holder.setTextColor(R.id.tv_num, "#FF9126".toColorInt())
                }

                2 -> {
                    holder.setTextColor(R.id.tv_num, "#FFC540".toColorInt())
                }

                else -> {
                    holder.setTextColor(R.id.tv_num, "#B2B2B2".toColorInt())
                }
            }
            // The displayed rank is one-based, so position 0 shows "1".
            holder.setText(R.id.tv_num, (holder.adapterPosition + 1).toString())
                .setText(R.id.tv_keys, item)
            holder.itemView.singleClick {
                // Records the clicked keyword as an analytics event before searching.
                TrackHelper.onEvent("rmss.CK", item)
                binding.etKeys.setText(item)
                search(item)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Hands InterstitialAdMgr the scope plus a callback that asks the helper to load an ad.
        // When that callback runs is decided by showDetailBackAd.
        InterstitialAdMgr.showDetailBackAd(lifecycleScope) {
            interstitialAdHelper.loadAd(this, lifecycleScope)
        }
    }
}
