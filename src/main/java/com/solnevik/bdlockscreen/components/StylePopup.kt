/*
 * Bottom popup that shows a StyleFragment for a code inside a ViewPager2 and lets the user save
 * its style. getBindingRoot inflates the binding. onCreate then wires the buttons, adds the
 * fragment to the list and sets the adapter. onDestroy removes the fragments from the host
 * activity. A non-zero addBtnRes turns on add mode: the complete button only closes the popup, and
 * a visible add button tracks an event, then saves and closes.
 */
package com.solnevik.bdlockscreen.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.comfragment.StyleFragment
import com.solnevik.bdlockscreen.databinding.PopupWidgetStyleBinding
import com.solnevik.bdlockscreen.ext.drawable
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

class StylePopup(
    context: Context,
    private val title: String,
    private val code: String,
    private val titleLineColor: Int,
    private val completedBtnBg: Drawable? = null,
    private val addBtnRes: Int = 0
) :
    BaseBottomPopup(context, false) {

    private var isAddWidget = false

    /**
     * Resolved on first use; the context must belong to a FragmentActivity, or the cast throws.
     */
    private val fragmentActivity: FragmentActivity by lazy {
        ActivityUtils.getActivityByContext(context) as FragmentActivity
    }

    private lateinit var viewBinding: PopupWidgetStyleBinding

    /**
     * onCreate adds one StyleFragment here, and both the adapter and saveStyle read from this
     * list.
     */
    var mFragmentList: MutableList<Fragment> = mutableListOf()

    inner class VpAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getItemCount(): Int {
            return mFragmentList.size
        }

    }

    /**
     * Depends on onCreate having put a StyleFragment at index 0.
     */
    private fun saveStyle() {
        (mFragmentList[0] as StyleFragment).saveStyle()
        dismiss()
    }

    override fun getBindingRoot(): View {
        viewBinding = PopupWidgetStyleBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return viewBinding.root
    }

    override fun onCreate() {
        super.onCreate()
        // In add mode the complete button shows a down arrow in place of its text and custom
        // background.
        if (addBtnRes != 0) {
            viewBinding.tvComplete.text = ""
            viewBinding.tvComplete.drawable(R.mipmap.ic_arrow_down)
        } else {
            viewBinding.tvComplete.background = completedBtnBg
        }
        viewBinding.tvComplete.singleClick {
            if (addBtnRes != 0) {
                dismiss()
            } else {
                saveStyle()
            }
        }
        viewBinding.ivAddWidget.visibility = if (addBtnRes == 0) View.GONE else View.VISIBLE
        viewBinding.ivAddWidget.setImageResource(addBtnRes)
        viewBinding.ivAddWidget.singleClick {
            TrackHelper.onEvent("sydbzj.IM", code)
            isAddWidget = true
            saveStyle()
        }
        viewBinding.title.text = title
        viewBinding.titleUnderLine.imageTintList = ColorStateList.valueOf(titleLineColor)
        mFragmentList.add(StyleFragment().apply {
            arguments = Bundle().apply {
                putString("code", code)
            }
        })
        // Swiping is turned off, so the pager only hosts the fragment.
        viewBinding.vp2.isUserInputEnabled = false
        viewBinding.vp2.offscreenPageLimit = 1
        viewBinding.vp2.adapter = VpAdapter(fragmentActivity)
        viewBinding.view.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        // Removes the fragments in a single transaction that is committed at once, even after
        // state is saved; runCatching drops any exception so super.onDestroy still runs.
        kotlin.runCatching {
            fragmentActivity.supportFragmentManager.beginTransaction().let {
                mFragmentList.forEach(it::remove)
                it.commitNowAllowingStateLoss()
            }
        }
        super.onDestroy()
    }

    /**
     * Lets the popup grow up to the full screen height.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }
}
