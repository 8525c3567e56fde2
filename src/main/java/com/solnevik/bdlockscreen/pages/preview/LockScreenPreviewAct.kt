/*
 * Shows the lock screen theme preview layout. bindingRoot inflates the lateinit binding, so it
 * must run before initView, which wires setBtn to an empty single-click handler.
 */
package com.solnevik.bdlockscreen.pages.preview

import android.view.View
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.databinding.ActPreviewThemeBinding
import com.solnevik.bdlockscreen.ext.singleClick

class LockScreenPreviewAct : BaseActivity() {

    private lateinit var binding: ActPreviewThemeBinding

    override fun bindingRoot(): View {
        binding= ActPreviewThemeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
         binding.setBtn.singleClick {
         }
    }

    override fun initData() {

    }

}
