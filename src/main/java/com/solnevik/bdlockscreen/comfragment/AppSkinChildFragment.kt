/*
 * Shows a paged list of app skins from the API, with adapter position 0 reserved for a user-chosen
 * custom skin. loadData fetches one page and unwraps its skin list, and generateCustomBean builds
 * the custom entry from stored preferences. Picking a gallery file copies it into app storage,
 * fills item 0 in place and opens the detail screen. Selection follows SPConfig.appSkinConfigData:
 * onResume compares its id with selectedId, and refreshSelected flips the isSelected flags before
 * the base class updates the view. Deleting the custom entry clears its stored path and data, and
 * also the applied config if that config pointed at the deleted item.
 */
package com.solnevik.bdlockscreen.comfragment

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.AppSkinHomeBean
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.pages.AppSkinDetailActivity
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.wengine.widget.GlideEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class AppSkinChildFragment : AbsListChildCategoryFragment<MediaBean>() {
    override fun getItemLayout(): Int {
        return R.layout.item_list_app_skin_fragment
    }

    override fun getCustomLayout(): Int {
        return R.layout.item_list_app_skin_fragment_custom
    }

    override fun onBindCustomViewHolder(holder: BaseViewHolder, item: MediaBean) {
        super.onBindCustomViewHolder(holder, item)
        item.run {
            // The iv_qq view shows only when the custom item has a picture path, so an empty
            // custom slot hides it.
            holder.getView<View>(R.id.iv_qq).visibility = if (picUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun loadCustomCover(item: MediaBean, ivImage: ImageView) {
        // Custom covers may be videos, and frame(0) makes Glide decode their first frame; memory
        // caching is skipped while the disk cache keeps all variants.
        Glide.with(requireContext())
            .setDefaultRequestOptions(RequestOptions().frame(0))
            .load(item.picUrl)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.img_placeholder_select_wallpaper)
            .into(ivImage)
    }


    override fun onClickDeleteCustom(holder: BaseViewHolder, item: MediaBean) {
        super.onClickDeleteCustom(holder, item)
        SPConfig.customAppSkinPath = null
        SPConfig.customAppSkinData = null
        // The custom entry is assumed to sit at position 0 and is emptied in place rather than
        // removed, so the slot stays in the list.
        adapter.getItem(0).run {
            picUrl = ""
            videoUrl = ""
            isSelected = false
        }
        // Only when the applied skin is this custom item is the applied config dropped and the
        // selection reset to none.
        SPConfig.appSkinConfigData?.run {
            if (id == item.id) {
                SPConfig.appSkinConfigData = null
                selectedId = NONE_SELECTED
                selectedPosition = NONE_POSITION
            }
        }
        adapter.notifyItemChanged(0)
    }


    override fun onItemClick(list: List<MediaBean>, position: Int, isCustom: Boolean) {
        list.run {
            // Each click is tracked with the item id; sliding in the detail screen is enabled only
            // when the list holds more than one item.
            TrackHelper.onEvent("yypflb.CK", this[position].id.toString())
            AppSkinDetailActivity.start(
                requireActivity(),
                PageSlideFragment.Config(
                    list,
                    pageNum,
                    position,
                    isCustom,
                    slideAble = list.size > 1
                )
            )
        }
    }

    override fun onCustomClick(holder: BaseViewHolder, item: MediaBean) {
        openGallery()
    }

    private fun openGallery() {
        // Opens a picker for images and videos with no camera and no preview; cancelling does
        // nothing.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .isDisplayCamera(false)
            .setImageEngine(GlideEngine.getInstance())
            .isPreviewImage(false)
            .isPreviewVideo(false)
            .forResult(object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: ArrayList<LocalMedia>) {
                    list.run {
                        val loadingPopup: BasePopupView
                        val config = PopupInfo()
                        // The loading popup ignores outside touches and the back key, so the user
                        // waits until the copy finishes.
                        config.isDismissOnTouchOutside = false
                        config.isDismissOnBackPressed = false
                        loadingPopup = LoadingPopup(requireContext())
                        loadingPopup.popupInfo = config
                        loadingPopup.show()
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Copy the picked file into app storage; its timestamp name becomes the item id
                            val file = File(list[0].realPath)
                            val copiedFile =
                                File(requireContext().filesDir.absolutePath + "/" + System.currentTimeMillis() + "." + file.extension)
                            // Any file already at that name is removed, and copyTo overwrites as
                            // well.
                            if (copiedFile.exists()) copiedFile.delete()
                            file.copyTo(copiedFile, overwrite = true)
                            withContext(Dispatchers.Main) {
                                loadingPopup.dismiss()
                                val item = adapter.getItem(0)!!
                                item.run {
                                    isCustom = true
                                    isUserCustom = true
                                    // The name is the millisecond timestamp, so it parses as a
                                    // Long: 123456789.mp4 gives id 123456789.
                                    id = copiedFile.nameWithoutExtension.toLong()
                                    name = "自定义"
                                    // picUrl gets the copied path for both media types, and for a
                                    // video the cover loader reads its first frame from it.
                                    picUrl = copiedFile.absolutePath
                                    if (list[0].mimeType.contains("video")) {
                                        mediaType = 1
                                        videoUrl = copiedFile.absolutePath
                                    } else {
                                        mediaType = 0
                                        picUrl = copiedFile.absolutePath
                                    }
                                }
                                // The detail screen gets only this item, at position 0, with
                                // sliding off.
                                AppSkinDetailActivity.start(
                                    requireActivity(), PageSlideFragment.Config(
                                        listOf(item),
                                        0,
                                        0,
                                        false,
                                        slideAble = false
                                    )
                                )
                                // A copy is stored, so later edits to the adapter item don't
                                // change the saved data.
                                SPConfig.customAppSkinData = item.copy()
                                // Item 0 changed in place, so the whole list is redrawn.
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    override fun onResume() {
        super.onResume()
        // The id is -1 when no skin is applied; the selection refreshes only when the applied id
        // differs from the one seen last time.
        val id = SPConfig.appSkinConfigData?.id ?: -1L
        if (selectedId != id) {
            selectedId = id
            refreshSelected()
        }
    }

    /**
     * Positions below zero are skipped, so moving from 3 to -1 only clears item 3.
     */
    override fun refreshSelected(old: Int, now: Int) {

        if (old >= 0)
            dataList[old].isSelected = false
        if (now >= 0)
            dataList[now].isSelected = true
        super.refreshSelected(old, now)
    }

    override suspend fun loadData(): ApiResponse<List<MediaBean>> {
        // Only pages after the first are tracked.
        if (pageNum > 1)
            TrackHelper.onEvent("yypflbfy.CK", pageNum.toString())
        val response: ApiResponse<AppSkinHomeBean> = withContext(Dispatchers.IO) {
            try {
                // A typeId of -1 is sent as null, and any thrown error becomes a response through
                // ApiException, so the caller gets a return code and message instead of an
                // exception.
                AppStore.apiGateway.getAppSkinList(UserHelper.userId ?: "", if (typeId == -1) null else typeId, pageNum)
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        // The code and message are kept and only skinList is passed on; it is null when the
        // response has no data.
        return ApiResponse(response.returnCode, response.msg, response.data?.skinList)
    }


    override fun generateCustomBean(): MediaBean {
        // Sources are tried in order: a saved path builds a fresh bean, otherwise the saved custom
        // data is used, otherwise an empty bean with the fixed name and flag true.
        return SPConfig.customAppSkinPath?.run {
            // Copy the saved custom skin to a new timestamp-named file. The saved custom data keeps
            // its id; the new file name serves as the id only when no saved data exists.
            val albumFile = File(this)
            val copiedFile =
                File(requireContext().filesDir.absolutePath + "/" + System.currentTimeMillis() + "." + albumFile.extension)
            // Each call makes another timestamp-named copy in app storage.
            albumFile.copyTo(copiedFile, overwrite = true)
            val id = SPConfig.customAppSkinData?.id ?: copiedFile.nameWithoutExtension.toLong()
            MediaBean().apply {
                this.id = id
                this.name = "自定义"
                // picUrl and videoUrl both point at the saved path; a path ending in .mp4 counts
                // as video, anything else as a picture.
                picUrl = this@run
                typeId = this@AppSkinChildFragment.typeId
                videoUrl = this@run
                mediaType = if (endsWith(".mp4")) 1 else 0
                // The entry is marked selected when the applied config id equals this id.
                isSelected = SPConfig.appSkinConfigData?.id == id
                isCustom = true
                isUserCustom = true
            }
        } ?: SPConfig.customAppSkinData ?: MediaBean("自定义", true)
    }

}
