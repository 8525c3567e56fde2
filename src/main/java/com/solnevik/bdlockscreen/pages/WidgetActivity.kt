/*
 * Hosts a WidgetFragment and handles the widget it reports. When a widget is chosen, a loading
 * popup appears and ThemeUtils adds the widget to the widget editor inside a coroutine. On success
 * the page opens CreateThemeActivity and finishes itself.
 */
package com.solnevik.bdlockscreen.pages

import androidx.lifecycle.lifecycleScope
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.comfragment.WidgetFragment
import com.solnevik.bdlockscreen.databinding.ActivityWidgetBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.utils.ThemeUtils
import kotlinx.coroutines.launch

class WidgetActivity : BaseVBActivity<ActivityWidgetBinding>() {

    override fun initView() {
        binding.ivBack.singleClick {
            finish()
        }
        // A fragment restored after recreation is kept, so no second one is added on top of it.
        val fragment = supportFragmentManager.findFragmentById(R.id.container) as WidgetFragment?
            ?: WidgetFragment.newInstance(false)
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment).commit()
        }
        // The listener is set on new and restored fragments alike.
        fragment.setOnAddWidgetListener {
            val loadingPopup = LoadingPopup.show(context)
            lifecycleScope.launch {
                ThemeUtils.addWidgetInWidgetEditor(context, it){
                    // Only a true result moves on to theme creation; on false the page stays open.
                    if (it){
                        CreateThemeActivity.launch(context)
                        finish()
                    }
                }
                // The popup is dismissed after the call returns, whatever the result.
                loadingPopup.dismiss()
            }
        }
    }
}
