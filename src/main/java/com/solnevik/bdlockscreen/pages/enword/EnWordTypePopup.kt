/*
 * Shows a bottom popup for picking an English word type, with one pager tab per WordLabel and an
 * EnWordTypeFragment in each tab. onCreate builds the pager and tab strip from labels, wires the
 * cancel button and hooks the popup to the event bus. A pick made inside a fragment comes back as
 * an EventSelectEnwordType, which passes the label id and type to func and closes the popup. The
 * same selectedId goes to every fragment.
 */
package com.solnevik.bdlockscreen.pages.enword

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BusUtils
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.EnWordTypeInfo
import com.solnevik.bdlockscreen.beans.WordLabel
import com.solnevik.bdlockscreen.databinding.PopEnWordTypeBinding
import com.solnevik.bdlockscreen.databinding.TabWallbangBinding
import com.solnevik.bdlockscreen.event.Event
import com.solnevik.bdlockscreen.event.EventSelectEnwordType
import com.solnevik.bdlockscreen.ext.drawable
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.wengine.dp
import viewsize.ViewSizing

class EnWordTypePopup(
    context: Context,
    var labels: List<WordLabel>,
    val selectedId: Int,
    var func: (Int, EnWordTypeInfo) -> Unit
) : BaseBottomPopup(context, false) {
    override fun onCreate() {
        super.onCreate()
        initViewPager(labels)
        binding.ivCancel.singleClick {
            dismiss()
        }
        safeUseEventBus()
    }

    /**
     * Throws if the event carries no labelId. The callback runs before dismiss, so the caller gets
     * the choice first. EnWordTypeFragment posts it on the bus when a type is tapped.
     */
    @BusUtils.Bus(tag = Event.select_enword_type, threadMode = BusUtils.ThreadMode.MAIN)
    fun onSelectEnwordType(event: EventSelectEnwordType) {
        func(event.labelId!!, event.enwordType)
        dismiss()
    }

    /**
     * Built on first use, from onCreate or getBindingRoot; inflated against bottomPopupContainer
     * for its layout params but not attached to it here.
     */
    private val binding by lazy {
        PopEnWordTypeBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    /**
     * One slot per label, filled as the pager asks for fragments. It stays null until
     * initViewPager runs, and getItemCount dereferences it with !!, so the array must exist before
     * the adapter is set.
     */
    private var fragments: Array<Fragment?>? = null

    /**
     * Pages live in the activity behind the popup's context; the cast throws if that activity is
     * not a FragmentActivity.
     */
    inner class Adapter(private val data: List<WordLabel>) :
        FragmentStateAdapter(ActivityUtils.getActivityByContext(context) as FragmentActivity) {
        override fun getItemCount(): Int {
            return fragments!!.size
        }

        override fun createFragment(position: Int): Fragment {
            // A new fragment on every call: the pager destroys a tab's fragment far from view and
            // asks again when the tab comes back.
            fragments!![position] = EnWordTypeFragment().apply {
                arguments = Bundle().apply {
                    putInt("labelId", data[position].zid)
                    putInt("selectedId", selectedId)
                }
            }

            return fragments!![position]!!
        }

    }

    private fun initViewPager(list: List<WordLabel>) {
        // Sized before the adapter is set, since item count is read from this array; an empty
        // labels list gives zero tabs.
        fragments = arrayOfNulls(list.size)
        binding.viewPager.adapter = Adapter(list)
        // Each tab gets a custom view showing its label name. Only tab 0 starts with the fire icon
        // and the selected text color, as it is the first page shown. With three labels, tabs 1
        // and 2 keep the resource color until selected.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
            val tabItemBinding = TabWallbangBinding.inflate(LayoutInflater.from(context))
            tabItemBinding.tvTabTitle.background =
                resources.getDrawable(R.drawable.selector_bg_tab_charge)
            tabItemBinding.tvTabTitle.setTextColor(resources.getColor(R.color.selected_charge_tab_text))
            tabItemBinding.tvTabTitle.text = list[position].labelName
            if (position == 0) {
                tabItemBinding.tvTabTitle.drawable(R.mipmap.ic_fire)
                tabItemBinding.tvTabTitle.setTextColor(Color.parseColor("#FF72880E"))
            }
            ViewSizing.applySize(tabItemBinding.tvTabTitle, 23.dp)
            tab.customView = tabItemBinding.root
        }.attach()

        // Recolors only the title of the tab that gains or loses selection; the selected color is
        // the same one tab 0 starts with.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    ?.setTextColor(Color.parseColor("#ff949699"))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    ?.setTextColor(Color.parseColor("#FF72880E"))
            }

        })
        binding.viewPager.setCurrentItem(0)
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onDismiss() {
        super.onDismiss()
    }

}
