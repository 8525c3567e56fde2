/*
 * Shows a paged list of charging animations from the API gateway, with a custom entry in slot 0
 * that the user fills by picking a local video. loadData fetches one page per pageNum and typeId
 * and copies fields, and a tap on a row opens ChargePreviewActivity with the whole list and the
 * tapped position. Picking a video copies it into the custom directory, updates dataList[0] and
 * saves it in SPConfig, then redraws and opens it on the main thread; deleting clears the same
 * slot. onResume resyncs the selection with the stored current animation, and both bind methods
 * draw the image border from selectedPosition.
 */
package com.solnevik.bdlockscreen.comfragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView
import com.solnevik.baselib.view.ShapeTextView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.Constants
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.pages.ChargePreviewActivity
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.wengine.widget.GlideEngine
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChargeAnimChildFragment : AbsListChildCategoryFragment<ChargeAnimBean>() {
    companion object {
        /**
         * The arguments are stored under the "typeId" and "canCustom" keys, so they must match the
         * keys the base fragment reads back.
         */
        fun newInstance(typeId: Int, canCustom: Boolean): Fragment {
            val fragment = ChargeAnimChildFragment()
            val bundle = Bundle()
            bundle.putInt("typeId", typeId)
            bundle.putBoolean("canCustom", canCustom)
            fragment.arguments = bundle
            return fragment
        }
    }

    override suspend fun loadData(): ApiResponse<List<ChargeAnimBean>> {
        // The event fires only for later pages, so the first load is not tracked.
        if (pageNum > 1) {
            TrackHelper.onEvent("cddhlbfy.CK", pageNum.toString())
        }
        // A typeId of -1 is sent as null, so the request carries no category filter.
        val resp = AppStore.apiGateway.getChargeAnimList(
            UserHelper.getUserId() ?: "",
            if (typeId == -1) null else typeId,
            pageNum
        )
        // Each bean is changed in place: name takes animationName and picUrl takes
        // animationPicUrl, so the shared name and picture fields hold the animation's values.
        return ApiResponse(
            resp.returnCode, resp.msg,
            resp.data?.onEach { it.apply { name = animationName; picUrl = animationPicUrl } })
    }

    override fun onItemClick(datas: List<ChargeAnimBean>, clickPos: Int, fromThumb: Boolean) {
        TrackHelper.onEvent("cddhlb.CK", datas[clickPos].id.toString())
        ChargePreviewActivity.launch(
            requireContext(),
            PageSlideFragment.Config(
                datas,
                pageNum,
                clickPos,
                fromThumb,
                null,
                datas.size > 1
            )
        )
    }

    override fun onResume() {
        super.onResume()
        val selectedId = SPConfig.getCurrentChargeAnimData()?.id ?: -1L
        // Refreshes only when the stored id differs from the cached one, so returning to the
        // screen with no change does not redraw.
        if (this.selectedId != selectedId) {
            this.selectedId = selectedId
            refreshSelected()
        }
    }

    override fun generateCustomBean(): ChargeAnimBean {
        // A saved custom animation is reused. Otherwise a placeholder bean is built and marked
        // with isUserCustom, and its name is taken from animationName.
        return SPConfig.getCustomChargeAnim() ?: kotlin.run {
            ChargeAnimBean(
                "自定义",
                39,
                true
            ).also {
                it.name = it.animationName
                it.isUserCustom = true
            }
        }
    }

    override fun onBindCustomViewHolder(holder: BaseViewHolder, item: ChargeAnimBean) {
        super.onBindCustomViewHolder(holder, item)
        val selectedColor = Color.parseColor("#B2C16D")
        // Border colour depends on the row's current layout position, so it follows
        // selectedPosition after items move.
        if (selectedPosition == holder.layoutPosition) {
            holder.getView<RoundedImageView>(R.id.iv_image).setBorderColor(selectedColor)
        } else {
            holder.getView<RoundedImageView>(R.id.iv_image)
                .setBorderColor(Color.parseColor("#D3D3D3"))
        }
        holder.setText(R.id.tv_name, "自定义")
        holder.getView<ShapeTextView>(R.id.tv_use_state).apply {
            setTextColor(selectedColor)
            shapeHelper
                .setStrokeColor(selectedColor)
                .into()
        }
    }

    override fun onClickDeleteCustom(holder: BaseViewHolder, item: ChargeAnimBean) {
        // The custom entry is assumed to sit at index 0, the same slot that onCustomClick fills.
        dataList[0].apply {
            id = -1L
            pureAnimationPicUrl = ""
            animationUrl = ""
            picUrl = ""
        }
        // Clearing both selectedPosition and selectedId stops onResume and the bind methods from
        // still marking the removed item.
        selectedPosition = NONE_POSITION
        selectedId = NONE_SELECTED
        adapter.notifyItemChanged(0)
        // Passing null clears the saved custom animation, so generateCustomBean goes back to the
        // placeholder.
        SPConfig.setCustomChargeAnim(null)
    }

    override fun onCustomClick(holder: BaseViewHolder, item: ChargeAnimBean) {
        // Pick a local file to use as the custom charge animation
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .isDisplayCamera(false)
            .setImageEngine(GlideEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                val loading = LoadingPopup.show(requireContext())
                lifecycleScope.launch(Dispatchers.IO) {
                    // Single selection with direct return means only the first result is used.
                    var customImagePath = File(result[0].realPath)
                    val ext = customImagePath.extension
                    // The copy is named by the current time and keeps the source extension. For
                    // example, clip.mp4 picked at 1234567 ms becomes 1234567.mp4 in the custom
                    // directory.
                    val localPath =
                        Constants.DIR_CHARGE_ANIM_CUSTOM + "/" + System.currentTimeMillis() +
                                "." + ext
                    customImagePath = File(localPath).also {
                        // The target file is created first, and copyTo with overwrite then
                        // replaces its content.
                        FileUtils.createOrExistsFile(it)
                        customImagePath.copyTo(it, overwrite = true)
                    }
                    dataList[0].apply {
                        // The copied file is named by timestamp, which doubles as the id
                        id = customImagePath.nameWithoutExtension.toLong()
                        pureAnimationPicUrl = customImagePath.path
                        animationUrl = customImagePath.path
                        picUrl = customImagePath.path
                    }
                    SPConfig.setCustomChargeAnim(dataList[0])
                    // The adapter update, the popup dismissal and the item click all run on the
                    // main thread after the copy and save finish on IO.
                    withContext(Dispatchers.Main) {
                        adapter.notifyItemChanged(0)
                        loading.dismiss()
                        this@ChargeAnimChildFragment.onItemClick(holder, item)
                    }
                }
            }

            // Cancelling leaves the custom slot and the saved data unchanged.
            override fun onCancel() {}
        })
    }

    override fun onBindViewHolder(holder: BaseViewHolder, item: ChargeAnimBean) {
        super.onBindViewHolder(holder, item)
        val selectedColor = Color.parseColor("#B2C16D")
        if (selectedPosition == holder.layoutPosition) {
            holder.getView<RoundedImageView>(R.id.iv_image).setBorderColor(selectedColor)
        } else {
            holder.getView<RoundedImageView>(R.id.iv_image)
                .setBorderColor(Color.parseColor("#D3D3D3"))
        }
        holder.getView<ShapeTextView>(R.id.tv_use_state).apply {
            // Ordinary rows use a different text colour from the custom row, but both use the same
            // stroke colour.
            setTextColor(Color.parseColor("#8F9F45"))
            shapeHelper
                .setStrokeColor(selectedColor)
                .into()
        }
    }
}
