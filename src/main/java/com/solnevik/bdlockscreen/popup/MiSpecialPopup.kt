/*
 * Shows a centered dialog explaining that the lock screen must be applied by hand, with a save
 * button that calls the delegate and then dismisses. The constructor's type chooses both the texts
 * set in initContent and what the action button does: 0 opens the auto-start settings and closes,
 * any other value adds one vote to SPConfig.urgeNumPerson.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.MiSpecialPopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.SystemUtils
import com.solnevik.bdlockscreen.utils.TrackHelper

class MiSpecialPopup(context: Context , private val type:Int ,private val delegate: SaveToGalleryDelegate): BaseCenterPopup(context){

    /**
     * The view is inflated against centerPopupContainer only for layout params and is not
     * attached, so it is added wherever getBindingRoot's result is used.
     */
    private val binding: MiSpecialPopupBinding by lazy {
        MiSpecialPopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    interface SaveToGalleryDelegate {
        fun save()
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvGoSet.singleClick {
            if(type == 0){
                ActivityUtils.getActivityByContext(context)?.let { SystemUtils.jumpToAutoStart(it) }
                dismiss()
            }else{
                // Disabling the button blocks repeat taps, so each popup instance adds at most one
                // vote; for example, a stored count of 4 becomes 5 and the label shows 5.
                binding.tvGoSet.isEnabled = false
                ToastUtils.showShort("布丁将会反馈至厂商")
                SPConfig.urgeNumPerson += 1
                binding.tvGoSet.text = "${SPConfig.urgeNumPerson}人催更"
            }
        }
        binding.downloadBtn.singleClick {
            delegate.save()
            dismiss()
        }

        initContent(type)
    }

    /**
     * Types -1 and 0 each set their own SPConfig flag and fire an event. Any other value keeps the
     * layout's default texts.
     */
    private fun initContent(type: Int){
        when(type){
            -1->{//厂商不支持
                SPConfig.showMiSpecialPopup = true
                TrackHelper.onEvent("xmts.IM")
                binding.tvGoSet.text = "给厂商催更+1"
                binding.content.text = "你的机型由于厂商暂未开放自动设置权\n限，需先保存至相册后再手动应用到锁屏\n（布丁很努力的找厂商沟通中ing）"
            }
            0->{ //系统版本过低
                SPConfig.lowSystemPopup = true
                TrackHelper.onEvent("andbb.IM")
                binding.tvGoSet.text = "前往升级系统"
                binding.content.text = "由于你的设备系统版本过低，需先保存至\n相册后再手动应用到锁屏（如需自动更新\n请升级至Android7.0.0及以上版本）"
            }
        }

    }
}
