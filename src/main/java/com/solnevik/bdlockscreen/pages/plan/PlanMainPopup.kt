/*
 * Builds a bottom popup with two pages in a ViewPager2: the fragment from o_2 first, then a
 * StyleFragment given the constructor's style. getBindingRoot inflates the layout and wires the
 * complete button. onCreate, which must run after it because it dereferences mBinding with !!,
 * builds the fragment list, adapter and tabs. It then restores the last page from SPConfig and
 * saves each later page change back. On dismissal every fragment in the list is passed to a
 * transaction on the host activity's fragment manager.
 */
package com.solnevik.bdlockscreen.pages.plan

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.b_2
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.c_2
import com.lxj.xpopup.util.h_2
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopPlanMainBinding
import com.solnevik.bdlockscreen.pages.plan.fragment.StyleFragment
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import unnamed.o_2

@SuppressLint("ViewConstructor")
class PlanMainPopup(context: Context, var style: String) : BaseBottomPopup(context) {

    /**
     * Null until getBindingRoot runs.
     */
    var mBinding: PopPlanMainBinding? = null
    /**
     * The cast throws ClassCastException unless a_2.a returns a FragmentActivity for this context.
     */
    private val fragmentActivity by lazy {
        com.blankj.utilcode.util.a_2.a(context) as FragmentActivity
    }
    /**
     * Index 0 holds the list fragment and index 1 the style fragment. The complete button's cast
     * and the tab labels both depend on this order.
     */
    var mFragmentList: MutableList<Fragment> = mutableListOf()
    override fun getBindingRoot(): View {
        mBinding = PopPlanMainBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        mBinding?.tvComplete?.setOnClickListener {
            // The style page saves on completion whenever it has been created, whichever tab is
            // showing. The cast relies on the add order in onCreate.
            if (mFragmentList[1].isAdded) {
                (mFragmentList[1] as StyleFragment).saveStyle()
            }
            dismiss()
        }
        return mBinding?.root!!
    }

    override fun getMaxHeight(): Int {
        return h_2.p(context)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding?.view?.setOnClickListener {
            dismiss()
        }
        /** list */
        val listFragment = o_2()
        mFragmentList.add(listFragment)
        /**style */
        val styleFragment = StyleFragment().apply {
            arguments = Bundle().apply {
                putString("code", "todo")
                putString("style", style)
            }
        }
        mFragmentList.add(styleFragment)
        // With only two pages, a limit of 1 keeps the page next to the current one as well, which
        // covers the whole list.
        mBinding?.vp2?.offscreenPageLimit = 1
        mBinding?.vp2?.adapter = VpAdapter(fragmentActivity)
        // User swiping is turned off.
        mBinding?.vp2?.isUserInputEnabled = false
        mBinding?.widgetTab?.o(
            Color.parseColor("#535353"), Color.parseColor("#333333")
        )
        c_2(
            mBinding!!.widgetTab, mBinding!!.vp2
        ) { tab, position ->
            if (position == 0) {
                tab.a("列表")
            } else {
                tab.a("样式")
            }
        }.a()
        // ViewPager2 clamps an out-of-range saved value, so a stored 5 shows page 1. The callback
        // is registered afterwards, so this restore is not written back.
        mBinding?.vp2?.setCurrentItem(SPConfig.getPopPos(), false)
        mBinding?.vp2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                SPConfig.setPopPos(position)
            }
        })
    }

    inner class VpAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = mFragmentList.size

        override fun createFragment(position: Int): Fragment {
            // Returns the stored instances rather than new ones, so StyleFragment keeps the
            // arguments set in onCreate.
            return mFragmentList[position]

        }
    }

    override fun onDismiss() {
        super.onDismiss()
        val supportFragmentManager = fragmentActivity.supportFragmentManager
        val beginTransaction = b_2(supportFragmentManager)
        // All listed fragments go onto one transaction object, and f is called on it once after
        // the loop.
        mFragmentList.forEach {
            beginTransaction.o(it)
        }
        beginTransaction.f()
    }
}
