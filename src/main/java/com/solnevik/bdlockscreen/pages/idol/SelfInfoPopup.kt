/*
 * Shows a bottom popup with the user's display name, built from the current idol name in SPConfig,
 * and a circular avatar. The avatar path is read from the widget style table inside a coroutine
 * and loaded with Glide, which falls back to a bundled default image when the read returns null.
 * The change-avatar button opens SelectHeaderPopup with the last path read, and that popup's
 * callback closes this one.
 */
package com.solnevik.bdlockscreen.pages.idol

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.SelfDetailInfoBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore

import kotlinx.coroutines.launch

class SelfInfoPopup(context: Context) : BaseBottomPopup(context) {

    var binding: SelfDetailInfoBinding? = null
    /**
     * Shared between the avatar load and the change-avatar click, so a click made before the
     * database read finishes passes the earlier value.
     */
    private var pathSelfHeadPath: String? = null

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.close?.singleClick { dismiss() }
        binding?.run {
            tvName.text = SPConfig.getCurrentIdolName()+"的小跟班"
            lifecycleScope.launch {
                pathSelfHeadPath = AppStore.dbGateway.widgetStyleDao().getData(8, "idol", "selfHeaderPic")
                Glide.with(context)
                    .load(pathSelfHeadPath ?: com.solnevik.bdlockscreen.R.mipmap.ic_default_avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(ivPic)
            }
            tvChangeHead.singleClick {
                PopupUtils.showPopup(SelectHeaderPopup(context, "", 1, "${pathSelfHeadPath.toString()}") {
                    dismiss()
                })
            }
        }
    }

    override fun getBindingRoot(): View {
        binding = SelfDetailInfoBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding!!.root
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }
}
