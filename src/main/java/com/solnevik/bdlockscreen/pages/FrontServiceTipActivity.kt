/*
 * Shows a tip screen whose OK button and back key both open SplashActivity and finish this
 * activity, so it does not stay in the back stack.
 */
package com.solnevik.bdlockscreen.pages

import android.content.Intent
import android.view.View
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.databinding.ActivityFrontServiceTipBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.start.SplashActivity

class FrontServiceTipActivity : BaseActivity() {

    private lateinit var binding: ActivityFrontServiceTipBinding

    override fun onBackPressed() {
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    /**
     * binding is lateinit, so it must be inflated here before initView reads tvOk.
     */
    override fun bindingRoot(): View {
        binding = ActivityFrontServiceTipBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {
        binding.tvOk.singleClick {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }
    }
}
