/*
 * Shows one fragment inside a bottom popup whose height can reach the full screen height, hosting
 * it as the only page of a ViewPager2 with swiping turned off. getBindingRoot must run before
 * onCreate, because onCreate uses the binding it inflates. onCreate puts the constructor fragment
 * into mFragmentList, and the inner adapter reads that list for both its page count and its pages.
 * On dismiss, the same list decides which fragments are removed from the activity's fragment
 * manager.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.solnevik.bdlockscreen.databinding.PopupFragmentContainerBinding
import com.solnevik.bdlockscreen.pages.mine.MineFragment
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup

class FragmentContainerPopup(
    context: Context,
    private val fragment: Fragment
) : BaseBottomPopup(context, false) {

    private lateinit var viewBinding: PopupFragmentContainerBinding

    /**
     * Resolved on first use; the cast throws if the context's activity is not a FragmentActivity.
     */
    private val fragmentActivity: FragmentActivity by lazy { ActivityUtils.getActivityByContext(context) as FragmentActivity }

    /**
     * Only onCreate adds to this list here, so the pager holds a single page; a second onCreate
     * would add the same fragment again.
     */
    var mFragmentList: MutableList<Fragment> = mutableListOf()

    override fun getBindingRoot(): View {
        viewBinding = PopupFragmentContainerBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return viewBinding.root
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun onCreate() {
        super.onCreate()
        mFragmentList.add(fragment)

        viewBinding.vp2.apply {
            // With user input off, the single page cannot be dragged.
            isUserInputEnabled = false
            offscreenPageLimit = 1
            adapter = VpAdapter(fragmentActivity)
        }

        // Only a MineFragment gets a close callback, and that callback dismisses this popup.
        if (fragment is MineFragment) {
            fragment.setClickCloseCallback {
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Each listed fragment is removed in one transaction, committed once. Any throw is logged, so onDismiss never fails after super has run.
        runCatching {
            val mFragmentTransaction =
                fragmentActivity.supportFragmentManager.beginTransaction()
            for (fragment in mFragmentList) {
                mFragmentTransaction.remove(fragment)
            }
            mFragmentTransaction.commitAllowingStateLoss()
        }.onFailure {
            LogUtils.i(it)
        }
    }

    inner class VpAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = mFragmentList.size

        /**
         * Returns the stored instance rather than a new one, so the fragment shown is the same one
         * that onDismiss later removes.
         */
        override fun createFragment(position: Int): Fragment = mFragmentList[position]
    }
}
