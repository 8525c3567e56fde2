/*
 * A bottom sheet with two tabbed pages in a ViewPager2: a task list and a style page that receives
 * this popup's code. Pages are built once in onCreate, kept in mFragmentList and served by
 * VpAdapter; onCreate relies on mBinding already being set by getBindingRoot. Closing through the
 * complete button or the add-widget image saves the style page if it has been added and sets the
 * SPConfig edit flag, but the complete button only closes when addBtnRes is nonzero. The chosen
 * tab is stored in SPConfig and restored on the next open, and onDestroy removes both fragments
 * from the host activity.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.comfragment.StyleFragment
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopPlanMainBinding
import com.solnevik.bdlockscreen.ext.drawable
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.wight.FixPlanWidgetEasySwipeMenuLayout
import com.guanaj.easyswipemenulibrary.State
import com.solnevik.bdlockscreen.pages.plan.fragment.TaskListFragment

@SuppressLint("ViewConstructor")
class PlanMainPopup(context: Context, var code:String, var addBtnRes: Int=0) : BaseBottomPopup(context, false) {

    var mBinding: PopPlanMainBinding? = null
    var mFragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Resolved on first use; the cast throws ClassCastException unless the context belongs to a
     * FragmentActivity.
     */
    private val fragmentActivity: FragmentActivity by lazy { ActivityUtils.getActivityByContext(context) as FragmentActivity }
    /**
     * Becomes true only when the popup is closed through the add-widget image.
     */
    private var isAddWidget = false

    override fun getBindingRoot(): View {
        mBinding = PopPlanMainBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        mBinding?.tvComplete?.setOnClickListener {
            // With the add image present, this button just closes, without saving or setting the
            // edit flag.
            if(addBtnRes!=0){
                dismiss()
                return@setOnClickListener
            }
            // The style is saved whenever its page has been created, whichever tab is showing.
            if (mFragmentList[1].isAdded) {
                (mFragmentList[1] as StyleFragment).saveStyle()
            }
            SPConfig.setEidtTodo(true)
            dismiss()
        }
        return mBinding!!.root
    }

    override fun onCreate() {
        super.onCreate()

        mBinding?.view?.setOnClickListener {
            dismiss()
        }
        // Order matters: index 0 is the task list and index 1 the StyleFragment, which the casts
        // to StyleFragment and the tab labels rely on.
        mFragmentList.add(TaskListFragment()) // 添加第1个fragment
        var argu=Bundle()
        argu.putString("code",code)
        var styleFragment=StyleFragment()
        styleFragment.arguments=argu
        mFragmentList.add(styleFragment) // 添加第2个fragment




        // Keeps the neighbouring page created alongside the current one, so with two pages the
        // style page can be added while the list is showing.
        mBinding?.vp2?.offscreenPageLimit = 1
        // Swiping is off, so a drag on the style page's size bar moves the bar, not the page; the
        // tabs change pages.
        mBinding?.vp2?.isUserInputEnabled = false
        mBinding?.vp2?.adapter = VpAdapter(fragmentActivity)
        ((mBinding?.vp2!![0]) as RecyclerView).addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                var isFirstItem = mBinding?.vp2?.currentItem == 0
                if (isFirstItem && e.action == MotionEvent.ACTION_DOWN) {
                    val xy = Rect()
                    FixPlanWidgetEasySwipeMenuLayout.getViewCache()?.rightView?.getGlobalVisibleRect(xy)
                    // A press inside the cached menu's right view is let through so its buttons
                    // still get the tap.
                    if (e.x >= xy.left && e.x <= xy.right && e.y >= xy.top && e.y <= xy.bottom) {
                        return super.onInterceptTouchEvent(rv, e);
                    }
                    // Returning true claims the gesture, so this tap only closes the menu and the
                    // row under it gets nothing.
                    if (FixPlanWidgetEasySwipeMenuLayout.getStateCache() == State.RIGHTOPEN) {
                        FixPlanWidgetEasySwipeMenuLayout.getViewCache()?.resetStatus();
                        return true
                    }
                }
                return super.onInterceptTouchEvent(rv, e)
            }

            // Left empty, so events claimed above are dropped and disallow requests are ignored.
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
        mBinding?.widgetTab?.setTabTextColors(
            Color.parseColor("#535353"),
            Color.parseColor("#333333")
        );
        // Position 0 gets the list label and every other position gets the style label.
        TabLayoutMediator(mBinding!!.widgetTab, mBinding!!.vp2, true,) { tab, position ->
            if (position == 0) tab.setText("列表") else tab.setText("样式")
        }.attach()
        // ViewPager2 clamps the stored index to the page range. The callback is registered
        // afterwards, so this jump does not call it.
        mBinding?.vp2?.setCurrentItem(SPConfig.getPopPos(), false)

        mBinding?.vp2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Saves the tab for the next open and swaps the top background to match the page.
                SPConfig.setPopPos(position)
                if (position == 0) {
                    mBinding?.ivTopBg?.setImageResource(R.drawable.shape_top_dialog_f4f4f4)
                } else {
                    mBinding?.ivTopBg?.setImageResource(R.drawable.shape_top_dialog_ffffff)
                }
            }
        })

        mBinding?.ivAddWidget?.visibility=if(addBtnRes!=0) View.VISIBLE else View.GONE
        // With addBtnRes of 0 this clears the image, which stays hidden anyway.
        mBinding?.ivAddWidget?.setImageResource(addBtnRes)
        mBinding?.ivAddWidget?.singleClick {
            // Logs the event with this popup's code, then saves and closes like the complete
            // button.
            TrackHelper.onEvent("sydbzj.IM",code)
            isAddWidget=true//是否从底部加组件添加的标志
            if (mFragmentList[1].isAdded) {
                (mFragmentList[1] as StyleFragment).saveStyle()
            }
            SPConfig.setEidtTodo(true)
            dismiss()
        }
        if(addBtnRes!=0){
            // Empties the text and background and shows only the down-arrow icon.
            mBinding?.tvComplete?.text=""
            mBinding?.tvComplete?.drawable(R.mipmap.ic_arrow_down)
            mBinding?.tvComplete?.background=null
        }


    }
    /**
     * Allows the sheet to grow to the full screen height.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }
    /**
     * Hands back the instances built in onCreate instead of creating new ones, so a position is a
     * direct index into mFragmentList.
     */
    inner class VpAdapter( activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return mFragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both fragments are removed right away, and the commit still goes through if the
        // activity's state has already been saved.
        val mFragmentTransaction: FragmentTransaction = fragmentActivity.supportFragmentManager.beginTransaction()
        for (fragment in mFragmentList) {
            mFragmentTransaction.remove(fragment)
        }
        mFragmentTransaction.commitNowAllowingStateLoss()
    }


}
