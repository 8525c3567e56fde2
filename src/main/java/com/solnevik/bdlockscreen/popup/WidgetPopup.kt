/*
 * Bottom sheet for adding a widget, backed by a widget fragment the activity registered under a
 * fixed tag. When the fragment reports a chosen widget, a confirmation popup opens. On confirm,
 * the widget data is saved off the main thread, the current theme is told its data changed, the
 * caller gets the widget code and this popup closes. Each time the popup shows, the fragment is
 * refreshed.
 */
package com.solnevik.bdlockscreen.popup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.solnevik.bdlockscreen.comfragment.WidgetFragment
import com.solnevik.bdlockscreen.databinding.PopupWidgetBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.utils.ThemeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 添加组件弹窗
 */
class WidgetPopup(
    activity: Activity,
    private val predicate: (String) -> Unit
) : BaseBottomPopup(activity, false) {
    private val binding: PopupWidgetBinding by lazy {
        PopupWidgetBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    /**
     * Looked up on first use; the activity must be a FragmentActivity and already hold the tagged
     * fragment, or a cast throws.
     */
    private val widgetFragment: WidgetFragment by lazy {
        val supportFragmentManager = (activity as FragmentActivity).supportFragmentManager
        supportFragmentManager.findFragmentByTag("fragment_widget") as WidgetFragment
    }

    override fun onCreate() {
        binding.ivClose.singleClick {
            dismiss()
        }
        widgetFragment.setOnAddWidgetListener {
            PopupUtils.showPopup(
                ConfirmPopup(
                    context = context,
                    content = "添加${it.assemblyName}组件",
                    confirmText = "添加",
                    predicate = {
                        lifecycleScope.launch {
                            // The save runs on the IO dispatcher, and the launch waits for it to
                            // finish before the theme is notified, so the theme sees the saved
                            // data.
                            withContext(Dispatchers.IO) {
                                ThemeUtils.saveWidgetDataWhenAddWidget(it)
                            }
                            // If no theme is current, the notice is skipped, but the callback and
                            // dismiss still run.
                            ThemeManager.currentTheme()?.onThemeDataChanged()
                            predicate(it.code)
                            dismiss()
                        }
                    },
                )
            )
        }
    }

    override fun onShow() {
        super.onShow()
        // Reloads the fragment's content each time the popup opens.
        widgetFragment.refresh()
    }


    override fun getBindingRoot(): View {
        return binding.root
    }
}
