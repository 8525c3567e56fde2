/*
 * Shows a vertical ViewPager2 with one child fragment per MediaBean, starting from the Config
 * passed in the arguments, and pages in more items when the refresh layout's load-more fires.
 * onCreated reads the Config, copies its list into dataList and builds the Adapter, which makes
 * each page through newPageFragment. Load-more runs loadDataInner, which fetches through loadData
 * off the main thread, appends the results to dataList and notifies the adapter. dataList and
 * config.curPage are the state shared between paging and the adapter.
 */
package com.solnevik.bdlockscreen.comfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.solnevik.baselib.base.BaseVBFragment2
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentPageSlideBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.utils.Utils
import com.solnevik.bdlockscreen.widget.InterstitialAdLoadHelper
import com.solnevik.bdlockscreen.widget.InterstitialAdMgr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import kotlin.math.abs

open class PageSlideFragment : BaseVBFragment2<FragmentPageSlideBinding>() {

    private lateinit var config: Config
    /**
     * Last fragment made for each position; createFragment overwrites the entry whenever the pager
     * rebuilds a page.
     */
    private val fragments = LinkedHashMap<Int, Fragment>()
    private val dataList = ArrayList<MediaBean>()
    private var adapter: Adapter ?= null

    private var loadDataListener: OnLoadDataListener ?= null

    internal var adHelper = InterstitialAdLoadHelper()

    companion object {
        // onCreated reads these two argument keys through requireArguments, and the config must be
        // present or the !! there throws.
        fun newInstance(config: Config, wallpaperType: Int): PageSlideFragment {
            val args = Bundle()
            args.putParcelable("config", config)
            args.putInt("wallpaperType", wallpaperType)

            val fragment = PageSlideFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface OnLoadDataListener {
        suspend fun onLoadData(page:Int):ApiResponse<List<MediaBean>>
    }

    fun setLoadDataListener(loadDataListener: OnLoadDataListener?) {
        this.loadDataListener = loadDataListener
    }

    /**
     * The default passes config.curPage to the listener and falls back to an empty ApiResponse
     * when no listener is set; subclasses may override it instead.
     */
    open suspend fun loadData():ApiResponse<List<MediaBean>>{
        return loadDataListener?.onLoadData(config.curPage) ?: ApiResponse()
    }

    /**
     * Any Throwable from loadData becomes a response through ApiException, so a failed fetch ends
     * up in finishLoadMore(false) and does not crash the coroutine.
     */
    private fun loadDataInner() {
        lifecycleScope.launch(Dispatchers.Main) {
            val res = withContext(Dispatchers.IO) {
                withContext(Dispatchers.IO) {
                    try {
                        loadData()
                    } catch (e: Throwable) {
                        ApiException.build(e).toResponse()
                    }
                }
            }
            if(res.isSuccess()&&res.data!=null){
                val list = res.data!!
                // A full batch means more may follow: 10 items move curPage from 1 to 2 for the
                // next call, while 7 items mark the end and leave curPage alone.
                if(list.size>=10){
                    config.curPage++
                    binding.refreshLayout.finishLoadMore(true)
                }else{
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                if(list.isNotEmpty()){
                    // Inserting only the new range keeps existing pages in place: with 20 items
                    // loaded and 10 more arriving, this notifies (20, 10).
                    val oldSize = dataList.size
                    dataList.addAll(list)
                    binding.viewPager.adapter?.notifyItemRangeInserted(oldSize, list.size)
                }
            }else{
                binding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showGuide() {
        // The guide needs more than one item to slide through and is shown at most once, since the
        // flag is set as soon as it is added.
        if (config.dataList.size <= 1) return
        if (SPConfig.isShowMediaSlideGuide) return
        val container = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        val guideSwitchView = LayoutInflater.from(requireContext()).inflate(
            R.layout.guide_fragment_page_slide, container, false
        )
        container.addView(guideSwitchView)
        // Returning true consumes every touch, so the pager under the guide cannot be swiped until
        // it is dismissed.
        guideSwitchView.setOnTouchListener { _, _ ->
            true
        }
        val ivKnown = guideSwitchView.findViewById<View>(R.id.iv_known)
        ivKnown.singleClick {
            container.removeView(guideSwitchView)
        }
        SPConfig.isShowMediaSlideGuide = true
    }


    /**
     * Pages are children of this fragment, and the item count follows dataList, so dataList must
     * change before any notify call.
     */
    inner class Adapter : FragmentStateAdapter(childFragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            // A new fragment on every call, kept by position: the pager destroys a page far from
            // view and asks again when it comes back.
            val fragment = newPageFragment(position)
            fragments[position] = fragment
            return fragments[position]!!
        }

        override fun getItemCount(): Int = dataList.size
    }
    /**
     * childName must be the full class name of a Fragment with a no-argument constructor; each
     * page gets its MediaBean wrapped in MediaFragment.Config under "data".
     */
    open fun newPageFragment(position: Int): Fragment {
        val fragment = Class.forName(config.childName!!).newInstance() as Fragment
        val args = Bundle()
        args.putParcelable("data", MediaFragment.Config(dataList[position]))
        fragment.arguments = args
        return fragment
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        config = requireArguments().getParcelable("config")!!
        val wallpaperType = requireArguments().getInt("wallpaperType")
        // The guide checks config.dataList, so it runs before dataList is filled.
        showGuide()
        dataList.addAll(config.dataList)
        adapter = Adapter()
        binding.viewPager.apply {
            // Keeps one neighbouring page on each side alive beside the visible one.
            offscreenPageLimit = 1
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = this@PageSlideFragment.adapter
            // 监听ViewPager中Fragment切换
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Starting at curPoi makes the first selection from setCurrentItem count as a
                // visit but give a delta of zero.
                private var lastPosition = config.curPoi
                private var selectCount = 0
                override fun onPageSelected(position: Int) {
                    val item = dataList[position]
                    Utils.uploadDetailPageVisit(item.id, wallpaperType)

                    // Any move counts as one step by direction: four forward swipes give 4, then
                    // one back gives 3, and another forward returns to 4.
                    var delta = position - lastPosition
                    if(delta==0)return
                    if(delta>0){
                        selectCount+=1
                    }else{
                        selectCount-=1
                    }

                    // 净滑动次数为4的倍数时展示插屏广告
                    if(selectCount!=0&&abs(selectCount)%4==0){
                        // The lambda loads an interstitial through adHelper with this fragment's
                        // activity and scope.
                        InterstitialAdMgr.showWithRepeat(lifecycleScope){
                            adHelper.loadAd(requireActivity(),lifecycleScope)

                        }
                    }
                    lastPosition = position
                }
            })
            // Called after the adapter is set so that position curPoi already exists; there is no
            // animation, so the pager opens directly there.
            binding.viewPager.setCurrentItem(config.curPoi, false)
        }
        binding.refreshLayout.apply {
            setEnableRefresh(false)
            // Load-more is offered only for slideable configs, and auto load-more starts it when
            // the end of the list is reached.
            setEnableLoadMore(config.slideAble)
            setEnableAutoLoadMore(true)
            setEnableOverScrollDrag(false)
            setEnableOverScrollBounce(false)
            setOnLoadMoreListener {
                // With loading disabled, the footer is closed as having no more data instead of
                // fetching.
                if (config.canLoadData) {
                    loadDataInner()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * 传递给ViewPagerAdapter的参数
     * childName 子Fragment 全路径名
     * dataList 数据集合
     * curPage 当前页
     * curPoi 当前Postion
     * canLoadData 是否允许加载数据
     */
    @Parcelize
    data class Config(
        val dataList: List<MediaBean>,
        var curPage: Int,
        var curPoi: Int,
        var canLoadData: Boolean,
        var childName: String? = null,
        var slideAble: Boolean = true
    ) : Parcelable
}
