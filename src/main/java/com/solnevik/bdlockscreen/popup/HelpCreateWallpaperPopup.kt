/*
 * Shows a bottom sheet as tall as the screen where a VIP user picks one gallery image, types a QQ
 * number and uploads both to the backend as a multipart form. A horizontal RecyclerView shows a
 * fixed set of sample pictures. The picker callback stores the chosen file in `path` and swaps the
 * upload button for a preview. The submit click checks VIP status, then `path`, then the QQ field,
 * and only then uploads on the IO dispatcher. Outcomes are reported through `toast`, which shows a
 * timed ToastPopup and can close this sheet afterwards.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.PopupHelpCreateWallpaperBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.OpenVipFlowHelper
import com.solnevik.bdlockscreen.utils.PictureSelectorUtil
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.wengine.widget.CropEngine2
import com.solnevik.wengine.widget.GlideEngine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File

class HelpCreateWallpaperPopup(context: Context) : BaseBottomPopup(context, false) {
    private lateinit var binding: PopupHelpCreateWallpaperBinding
    private lateinit var myAdapter: MyAdapter
    /**
     * Stays null until an image is picked. It is a public var, so callers may also set it, and the
     * submit handler refuses to upload while it is null.
     */
    var path: String? = null

    /**
     * Lets the sheet grow to the full screen height reported by ScreenUtils.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getBindingRoot(): View {
        // With attachToRoot false the root is returned without being added, but it still takes its
        // layout params from bottomPopupContainer.
        binding = PopupHelpCreateWallpaperBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        // The list is fixed and set once. The first item carries -1 with the sample picture. The
        // others carry values 0 to 7, with 5 unused, each paired with its preview image.
        myAdapter = MyAdapter().apply {
            setList(
                listOf(
                    ComponentsBean(-1, R.mipmap.ic_help_create_sample),

                    ComponentsBean(0, R.mipmap.ic_help_create_item_daily1),
                    ComponentsBean(0, R.mipmap.ic_help_create_item_daily2),
                    ComponentsBean(0, R.mipmap.ic_help_create_item_daily3),

                    ComponentsBean(0, R.mipmap.ic_help_create_item_todo1),
                    ComponentsBean(1, R.mipmap.ic_help_create_item_todo2),
                    ComponentsBean(2, R.mipmap.ic_help_create_item_todo3),
                    ComponentsBean(2, R.mipmap.ic_help_create_item_todo4),

                    ComponentsBean(3, R.mipmap.ic_help_create_item_enword1),
                    ComponentsBean(3, R.mipmap.ic_help_create_item_enword2),
                    ComponentsBean(3, R.mipmap.ic_help_create_item_enword3),
                    ComponentsBean(3, R.mipmap.ic_help_create_item_enword4),
                    ComponentsBean(4, R.mipmap.ic_help_create_item_schudle1),
                    ComponentsBean(4, R.mipmap.ic_help_create_item_schudle2),
                    ComponentsBean(4, R.mipmap.ic_help_create_item_schudle3),


                    ComponentsBean(6, R.mipmap.ic_help_create_item_signature1),
                    ComponentsBean(7, R.mipmap.ic_help_create_item_signature2),

                    )
            )
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = myAdapter
        }
        binding.close.singleClick {
            dismiss()
        }
        binding.ivUpload.singleClick {
            openGallery()
        }
        binding.ivBtn.singleClick {
            TrackHelper.onEvent("fgbd.CK")

            // The VIP check comes first, so a non-VIP user sees the paywall tip before any input
            // is checked.
            if (!UserHelper.isVip()) {
                // Passing false keeps this sheet open. The paywall opens only after the tip has
                // shown for 1.5 seconds and closed.
                toast(R.mipmap.ic_toast_not_vip_send_tips, false) {
                    // 1: the paywall opened from the Mine tab's pages.
                    OpenVipFlowHelper(context).show(1)
                }
                return@singleClick
            }
            if (path == null) {
                ToastUtils.showShort("请上传图片")
                return@singleClick
            }

            // Only an empty string is rejected. The text is not trimmed, so a field holding only
            // spaces passes.
            val qq = binding.etQq.text.toString()
            if (qq.isEmpty()) {
                ToastUtils.showShort("请填写QQ号")
                return@singleClick
            }

            // The file body and the network call block, so they run on IO. The job belongs to this
            // popup's lifecycleScope.
            lifecycleScope.launch(Dispatchers.IO) {
                val builder = MultipartBody.Builder()
                builder.setType(MultipartBody.FORM)
                val file = File(path!!)
                val requestFile: RequestBody =
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                builder.addFormDataPart("uid", UserHelper.getUserId().toString())
                builder.addFormDataPart("qqNum", qq)
                builder.addFormDataPart("file", file.name, requestFile)
                // Only the built parts go to vipWallpaperUpload. The builder's FORM type and
                // boundary are not passed with them.
                val parts = builder.build().parts
                val response = try {
                    AppStore.apiGateway.vipWallpaperUpload(parts)
                } catch (e: Exception) {
                    // Cancellation is rethrown so that tearing down the popup stops the coroutine
                    // instead of showing a failure toast. Any other exception shows a toast and
                    // ends the job without closing the sheet.
                    if (e is CancellationException) throw e
                    ToastUtils.showShort("上传失败")
                    return@launch
                }
                // On success the sheet closes after the 1.5-second toast. On a server error it
                // shows `msg` and closes at once, switching to Main because dismiss touches views.
                if (response.isSuccess()) {
                    toast(R.mipmap.ic_toast_send_suc, true)
                } else {
                    ToastUtils.showShort(response.msg)
                    withContext(Dispatchers.Main) {
                        dismiss()
                    }
                }
            }
        }
    }


    /**
     * 页面自动关闭
     */
    private fun toast(resId: Int, dismissParentPopup: Boolean = false, func: (() -> Unit)? = null) {
        // Runs on Main because it creates and shows views. The delay suspends without blocking the
        // thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val view = ToastPopup(context, resId)
            PopupUtils.showPopup(view, true)
            // The order is toast shown, a 1500 ms wait, toast dismissed, then `func`, then the
            // optional parent dismiss. So for a non-VIP tap the paywall appears 1.5 s later over
            // this still-open sheet.
            delay(1500)
            view.dismiss()
            func?.invoke()
            if (dismissParentPopup) this@HelpCreateWallpaperPopup.dismiss()
        }
    }

    private fun openGallery() {
        val callback = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Only the first item is used. An empty result leaves the earlier `path` and
                // preview untouched.
                if (result.isEmpty()) return
                // The same path string is later wrapped in a File for the upload, so the preview
                // and the upload use the same file.
                val path = PictureSelectorUtil.getSelectedPicturePath(result[0])
                this@HelpCreateWallpaperPopup.path = path
                Glide.with(context).load(File(path)).into(binding.uploadIvBg)
                // Once hidden, ivUpload can no longer be tapped to pick another image.
                binding.ivUpload.gone()
            }

            // Cancelling keeps any earlier selection.
            override fun onCancel() {
            }
        }
        context?.let {
            // The picker is set for images only and a single selection that returns at once when
            // tapped. It offers a camera tile and runs CropEngine2, so `callback` receives the
            // chosen item after cropping.
            val selectionModel = PictureSelectionModel(
                PictureSelector.create(ActivityUtils.getActivityByContext(it)),
                SelectMimeType.ofImage()
            )
            selectionModel.setImageEngine(GlideEngine.instance)
            selectionModel.setSelectionMode(SelectModeConfig.SINGLE)
            selectionModel.isDirectReturnSingle(true)
            selectionModel.isPreviewImage(true)
            selectionModel.isDisplayCamera(true)
            selectionModel.setCropEngine(CropEngine2.getInstance())
            selectionModel.forResult(callback)
        }
    }
}
