/*
 * Shows pages of call-show media for one category and keeps a user-made custom item in the first
 * slot of dataList. When the user taps the custom slot, it opens a single-item gallery picker. The
 * picked file is copied into a local holder directory on the IO dispatcher. The slot is then
 * updated on the main thread, saved to SPConfig.customCallShowInfo and handled as an ordinary item
 * click. Item clicks open CallShowPreviewActivity with the whole list, and onResume reloads the
 * selected id from SPConfig.callShowInfo.
 */
package com.solnevik.bdlockscreen.comfragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.Constants
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.pages.CallShowPreviewActivity
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.wengine.widget.GlideEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class CallShowChildFragment : AbsListChildCategoryFragment<MediaBean>() {

    companion object {
        fun newInstance(typeId: Int, canCustom: Boolean) = CallShowChildFragment().also {
            val extras = Bundle()
            extras.putInt("typeId", typeId)
            extras.putBoolean("canCustom", canCustom)
            it.arguments = extras
        }
    }


    override suspend fun loadData(): ApiResponse<List<MediaBean>> {
        // Only loads after the first page log the paging event, with the page number as its value.
        if (pageNum > 1) {
            TrackHelper.onEvent("ldxlbfy.CK", pageNum.toString())
        }

        val data = AppStore.apiGateway.getCallShowData(
            UserHelper.userId ?: "",
            typeId = if (typeId == -1) null else typeId,
            pageNum
        )

        return ApiResponse(
            data.returnCode, data.msg, data.data?.callShowList
        )
    }

    override fun onBindCustomViewHolder(holder: BaseViewHolder, item: MediaBean) {
        super.onBindCustomViewHolder(holder, item)
        // A cleared custom slot has an empty picUrl, so its preview view is hidden.
        holder.setGone(R.id.preview, item.picUrl.isNullOrEmpty())
    }

    override fun onClickDeleteCustom(holder: BaseViewHolder, item: MediaBean) {
        // The custom item is always assumed to be at index 0. Resetting it to id -1 with empty
        // URLs, then clearing both the selection and the saved custom info, means
        // generateCustomBean will build a fresh placeholder next time.
        dataList[0].apply {
            id = -1
            picUrl = ""
            videoUrl = ""
        }
        selectedPosition = NONE_POSITION
        selectedId = NONE_SELECTED
        adapter.notifyItemChanged(0)
        SPConfig.customCallShowInfo = null
    }

    override fun onCustomClick(holder: BaseViewHolder, item: MediaBean) {

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .isDisplayCamera(false)
            .setImageEngine(GlideEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: ArrayList<LocalMedia>) {
                    val loadingPopup = LoadingPopup.show(requireContext())
                    // The file copy runs off the main thread. Every change to the popup, list or
                    // adapter is switched back to Dispatchers.Main.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // mediaType: 1 video, 0 image
                        val pickedMediaType =
                            if (list[0].mimeType.startsWith("video")) 1 else 0
                        val media = File(list[0].realPath)

                        val destFile = try {
                            // The copy is named from the current milliseconds plus the original
                            // extension. If creating or copying the file fails, the popup is
                            // dismissed and the custom slot is left unchanged.
                            File(
                                Constants.DIR_HOLDER + "/" + System.currentTimeMillis() +
                                        "." + media.extension
                            ).also {
                                FileUtils.createOrExistsFile(it)
                                media.copyTo(it, overwrite = true)
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) { loadingPopup.dismiss() }
                            return@launch
                        }

                        withContext(Dispatchers.Main) {
                            dataList[0].apply {
                                // The id is taken from the numeric file name, so a copy named
                                // 12345.jpg gives id 12345.
                                id = destFile.nameWithoutExtension.toLong()
                                mediaType = pickedMediaType
                                picUrl = destFile.path
                                // Both URLs point to the same local copy, whatever the media type
                                // is.
                                videoUrl = destFile.path
                            }
                            SPConfig.customCallShowInfo = dataList[0]
                            adapter.notifyItemChanged(0)
                            loadingPopup.dismiss()
                            // After the slot is filled, it is handled like a normal tap, so the
                            // base class click logic runs with the updated item.
                            onItemClick(holder, item)
                        }
                    }

                }

                override fun onCancel() {
                }

            })

    }

    /**
     * The preview receives the full list, the current page number, the tapped position and whether
     * the item is the user's own. Its last flag is true only when the list holds more than one
     * item.
     */
    override fun onItemClick(list: List<MediaBean>, position: Int, isMine: Boolean) {
        TrackHelper.onEvent(
            "ldxlb.CK", list[position].id.toString()
        )
        CallShowPreviewActivity.launch(
            requireContext(),
            PageSlideFragment.Config(
                list,
                pageNum,
                position,
                isMine,
                null,
                list.size > 1
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // A saved call show with a negative id counts as no selection (-1). The list is refreshed
        // only when this value differs from the current selectedId.
        val selectedId = (SPConfig.callShowInfo?.takeIf { it.id >= 0 })?.id ?: -1L
        if (this.selectedId != selectedId) {
            this.selectedId = selectedId
            refreshSelected()
        }
    }

    override fun generateCustomBean(): MediaBean {
        // The saved custom item is restored if there is one. Otherwise a new placeholder marked as
        // user custom is created.
        return (SPConfig.customCallShowInfo ?: MediaBean("自定义", true).apply {
            isUserCustom = true
        })
    }

    override fun getCustomLayout(): Int = R.layout.item_list_call_show_fragment_custom
    override fun getItemLayout(): Int = R.layout.item_list_call_show_fragment
}
