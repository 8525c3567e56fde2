/*
 * Shows a bottom popup with two pager pages tied to a tab bar: a message page and a style page,
 * both given the same code argument. onCreate builds the pages, restores the last selected page
 * from SPConfig and records each later selection. The complete button copies edited items back
 * into the message page's list e, stores that list, saves the style if that page exists, then
 * dismisses. onCreate relies on mBinding already being inflated by getBindingRoot.
 */
package com.solnevik.bdlockscreen.pages.idol

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.o_2
import com.blankj.utilcode.util.w_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.c_2
import com.solnevik.bdlockscreen.comfragment.StyleFragment
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopPlanMainBinding
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import n3.b_2
import unnamed.IdolMsgTypeFragment
import unnamed.n_2

class IdolMsgEditMainPopup(context: Context,var code: String) : BaseBottomPopup(context,false) {

    var mBinding: PopPlanMainBinding? = null

    override fun getBindingRoot(): View {
        mBinding = PopPlanMainBinding.inflate(LayoutInflater.from(context),bottomPopupContainer,false)

        mBinding?.tvComplete?.setOnClickListener {
            // Index 0 is the message page added first in onCreate, so the cast only holds after
            // onCreate has run.
            val typeFragment = mFragmentList[0] as IdolMsgTypeFragment
            // Copy the edited message items back into their component slots
            typeFragment.b().data.forEach { item ->
                if (item.f != -1) {
                    val planData = typeFragment.e[item.f]
                    planData.type = item.type
                    planData.data = item.g.toString()
                }
            }
            // The whole list is stored only after every slot has been updated, so the saved data
            // includes this round of edits.
            SPConfig.setIdolComponentData(o_2.e(typeFragment.e))

            b_2.u(typeFragment).b(n_2(null))

            // The style is saved whenever the style page has been created, whichever tab is
            // showing at the time of completion.
            if(mFragmentList[1].isAdded){
                val styleFragment = mFragmentList[1] as StyleFragment
                styleFragment.saveStyle()
            }
            dismiss()
        }

        return mBinding?.root!!
    }

    override fun getMaxHeight(): Int {
        return w_2.b()
    }


    /**
     * Lazy, so the context is first resolved and cast when onCreate or onDismiss needs it.
     */
    private val fragmentActivity: FragmentActivity by lazy {
        com.blankj.utilcode.util.a_2.b(context) as FragmentActivity
    }

    /**
     * List order fixes tab positions: 0 is messages and 1 is style, which configureTab and the
     * complete button both rely on.
     */
    var mFragmentList = mutableListOf<Fragment>()

    inner class VpAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            // Returns the stored instance, so the pager shows the fragments that the complete
            // button later reads.
            return mFragmentList[position]
        }

        override fun getItemCount(): Int {
            return mFragmentList.size
        }

    }


    override  fun onCreate() {
        super.onCreate()

        mBinding?.view?.setOnClickListener {
            dismiss()
        }
        var fragment: Fragment = IdolMsgTypeFragment()
        fragment.arguments = Bundle().apply {
            putString("code", code)
        }
        mFragmentList.add(fragment)

        fragment = StyleFragment()
        fragment.arguments = Bundle().apply {
            putString("code", code)
        }
        mFragmentList.add(fragment)

        mBinding?.vp2?.setOffscreenPageLimit(1)
        mBinding?.vp2?.adapter = VpAdapter(fragmentActivity)
        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        mBinding?.vp2?.isUserInputEnabled = false
        mBinding?.widgetTab?.setTabTextColors(Color.parseColor("#535353"),Color.parseColor("#333333"))
        mBinding?.widgetTab?.setSelectedTabIndicatorColor(Color.parseColor("#FECFE8"))
        c_2(mBinding?.widgetTab!!, mBinding?.vp2!!) { tab, position -> configureTab(tab, position) }.a()
        // The callback is registered after this restore, so restoring the saved page does not
        // write it back.
        mBinding?.vp2?.setCurrentItem(SPConfig.getPopPos(), false)
        mBinding?.vp2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                SPConfig.setPopPos(position)
            }
        })
    }

    /**
     * Position 0 gets the message label; any other position gets the style label.
     */
    private fun configureTab(tab: TabLayout.g_2, position: Int) {
        when (position) {
            0 -> tab.b("消息")
            else -> {
                tab.b("样式")
            }
        }
    }

    override fun onDismiss() {
        // Runs on every dismiss, including the one started by the complete button after its saves.
        super.onDismiss()

        val fragmentManager = fragmentActivity.supportFragmentManager
        val transaction = androidx.fragment.app.b_2(fragmentManager)
        mFragmentList.forEach {
            transaction.q(it)
        }
        transaction.j()
    }



}
