/*
 * Shows a static layout whose only wired behavior is the close control, which finishes the
 * activity; initData does nothing.
 */
package com.solnevik.bdlockscreen.pages.scenes

import android.view.LayoutInflater
import android.view.View

import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.databinding.ActivityNewScenesIdolBinding
import com.solnevik.bdlockscreen.ext.singleClick

class NewScenesIdolActivity : BaseActivity() {

    /**
     * Inflated on first access, so bindingRoot and initView share one binding instance.
     */
    private val binding by lazy {
        ActivityNewScenesIdolBinding.inflate(LayoutInflater.from(this))
    }

    override fun bindingRoot(): View {
       return  binding.root
    }

    override fun initView() {
        binding.close.singleClick{
            finish()
        }
    }

    override fun initData() {
    }
}
